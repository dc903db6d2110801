/*
 * Binds the feedback screen's 19 views (binding indexes 0 to 18) to an IFeedbackViewModel and
 * keeps them in step through the bitmask mDirtyFlags. setViewModel and the seven field-change
 * handlers set bits in the mask and ask for a rebind. executeBindings then takes and clears the
 * mask under the lock, re-reads only the view-model parts whose bits are set, moves its observers
 * onto them, and pushes text and visibility to the views. Seven click listeners reach view-model
 * actions through _internalCallbackOnClick by source id. An inverse text listener copies what the
 * user types in the message field back into the Message ObservableField.
 */
package com.milanor.launchpad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.milanor.launchpad.BR;
import com.milanor.launchpad.generated.callback.OnClickListener;

/**
 * Implementing the click Listener interface lets each OnClickListener built in the constructor
 * call back into _internalCallbackOnClick, passing the source id it was given.
 */
public class FeedbackBindingImpl extends FeedbackBinding implements com.milanor.launchpad.generated.callback.OnClickListener.Listener {

    /**
     * Both static tables are null, so mapBindings is given no included layouts and no extra
     * id-mapped views, and it collects views only by their binding index.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Each mboundViewN field holds bindings[N] from the private constructor, so the number in the
     * name is the view's binding index.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.Button mboundView13;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView16;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView17;
    @NonNull
    private final android.widget.Button mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.Button mboundView9;
    // listeners
    private final View.OnClickListener mCallback17;
    /**
     * The callback field numbers do not match their source ids: the constructor gives mCallback16
     * id 1 up to mCallback22 id 7, and that id is what selects a case in _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback21;
    private final View.OnClickListener mCallback19;
    private final View.OnClickListener mCallback20;
    private final View.OnClickListener mCallback16;
    private final View.OnClickListener mCallback22;
    private final View.OnClickListener mCallback18;
    /**
     * Runs whenever the text of mboundView17 changes, because executeBindings installs it through
     * setTextWatcher. It reads the current text as a String and stores it in
     * viewModel.getMessage(). If there is no view model, or its Message field is null, the typed
     * text is not stored anywhere.
     */
    private InverseBindingListener mboundView17androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.Message
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView17);
            // localize variables for thread safety
            // viewModel.Message
            androidx.databinding.ObservableField<java.lang.String> viewModelMessage = null;
            // viewModel.Message != null
            boolean viewModelMessageJavaLangObjectNull = false;
            // viewModel
            com.milanor.launchpad.ui.binding.model.IFeedbackViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMessage = viewModel.getMessage();
                viewModelMessageJavaLangObjectNull = (viewModelMessage) != (null);
                if (viewModelMessageJavaLangObjectNull) {




                    // Setting the field notifies its observers, including this binding's own
                    // registration in slot 1. When the value differs, bit 0x2 is set and a rebind
                    // writes the message back into the same EditText.
                    viewModelMessage.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // state
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view and collects 19 views into an array by binding index, and
     * the private constructor then reads that array.
     */
    public FeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed to super is the number of observable slots, matching local field ids 0 to 6
        // in onFieldChange and the registration calls in executeBindings.
        super(bindingComponent, root, 7
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Each view's tag is cleared as soon as the view is captured. setRootTag then tags the
        // root with this binding, so the binding can later be looked up from the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.google.android.material.button.MaterialButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.Button) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.google.android.material.button.MaterialButton) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.google.android.material.textfield.TextInputLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.google.android.material.textfield.TextInputEditText) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.Button) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.button.MaterialButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new OnClickListener(this, 2);
        mCallback21 = new OnClickListener(this, 6);
        mCallback19 = new OnClickListener(this, 4);
        mCallback20 = new OnClickListener(this, 5);
        mCallback16 = new OnClickListener(this, 1);
        mCallback22 = new OnClickListener(this, 7);
        mCallback18 = new OnClickListener(this, 3);
        // Called last, after the listener fields are set, because the first executeBindings
        // installs those listeners under flag 0x100.
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x100 instead of ORing into it. Every condition in executeBindings
     * includes 0x100 (for example 0x100 & 0x181 is 0x100, which is nonzero), so a full pass
     * re-reads every field and also reinstalls the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any bit is set. executeBindings zeroes the mask as its first
     * step.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted. Any other id returns false so the caller knows this layout
     * has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.milanor.launchpad.ui.binding.model.IFeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 is part of every read mask in executeBindings, so a new view model causes all seven
     * fields to be re-read and their observers moved. Bit 0x100 is not set, so the listeners are
     * not reinstalled.
     */
    @Override
    public void setViewModel(@Nullable com.milanor.launchpad.ui.binding.model.IFeedbackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number that executeBindings passed when it registered the object,
     * from 0 to 6. Slot n sets bit 1<<n, for example slot 6 (Name) sets 0x40. An unknown slot
     * returns false and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUsefulQuestion((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFeedback((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelRatingQuestion((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelSendFeedback((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelFeedbackQuestion((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows the same rule: only fieldId 0, the change of the observed object
     * as a whole, sets its bit and returns true. Any other property id is ignored.
     */
    private boolean onChangeViewModelUsefulQuestion(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelUsefulQuestion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFeedback(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelFeedback, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRatingQuestion(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRatingQuestion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendFeedback(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSendFeedback, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFeedbackQuestion(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelFeedbackQuestion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.LiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is copied and cleared inside the lock. A change that arrives while the views are
     * being updated then sets fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelFeedbackBooleanFalseViewModel = false;
        java.lang.Boolean viewModelFeedbackLiveDataGetValue = null;
        java.lang.Boolean viewModelFeedbackQuestionLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFeedbackQuestion = null;
        java.lang.Boolean viewModelSendFeedbackLiveDataGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMessage = null;
        java.lang.String viewModelMessageGet = null;
        boolean viewModelUsefulQuestionBooleanFalseViewModel = false;
        java.lang.Boolean viewModelUsefulQuestionLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFeedback = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelUsefulQuestion = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRatingQuestion = null;
        java.lang.Boolean viewModelRatingQuestionLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelName = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSendFeedback = null;
        java.lang.String viewModelNameLiveDataGetValue = null;
        com.milanor.launchpad.ui.binding.model.IFeedbackViewModel viewModel = mViewModel;
        boolean viewModelRatingQuestionBooleanFalseViewModel = false;
        boolean viewModelFeedbackQuestionBooleanFalseViewModel = false;
        boolean viewModelSendFeedbackBooleanFalseViewModel = false;

        // 0x1ff covers all nine flags. The values read in this section feed the view updates below
        // it.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is UsefulQuestion (0x1), viewModel (0x80) and full rebind (0x100). The block
            // runs when that LiveData changes, when a new view model is set, or on invalidateAll.
            if (((dirtyFlags & 0x181L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.UsefulQuestion
                        viewModelUsefulQuestion = viewModel.getUsefulQuestion();
                    }
                // The registration call runs even when the view model is null. The previous
                // LiveData in slot 0 is then replaced by null and no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelUsefulQuestion);


                // getValue can be null before the LiveData has a value. safeUnbox then turns null
                // into false, and the same happens when there is no view model at all.
                if (viewModelUsefulQuestion != null) {
                    // read viewModel.UsefulQuestion.getValue()
                    viewModelUsefulQuestionLiveDataGetValue = viewModelUsefulQuestion.getValue();
                }


                // read safeUnbox(viewModel.UsefulQuestion.getValue())
                viewModelUsefulQuestionBooleanFalseViewModel = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUsefulQuestionLiveDataGetValue);
            }
            if (((dirtyFlags & 0x182L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.Message
                        viewModelMessage = viewModel.getMessage();
                    }
                // Message is an ObservableField, not LiveData, so it uses the plain
                // updateRegistration in slot 1. This is the field the inverse text listener writes
                // to.
                updateRegistration(1, viewModelMessage);


                if (viewModelMessage != null) {
                    // read viewModel.Message.get()
                    viewModelMessageGet = viewModelMessage.get();
                }
            }
            // 0x184 is the Feedback bit with viewModel and full rebind. Its boolean drives both
            // mboundView11 and mboundView6.
            if (((dirtyFlags & 0x184L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.Feedback
                        viewModelFeedback = viewModel.getFeedback();
                    }
                updateLiveDataRegistration(2, viewModelFeedback);


                if (viewModelFeedback != null) {
                    // read viewModel.Feedback.getValue()
                    viewModelFeedbackLiveDataGetValue = viewModelFeedback.getValue();
                }


                // read safeUnbox(viewModel.Feedback.getValue())
                viewModelFeedbackBooleanFalseViewModel = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFeedbackLiveDataGetValue);
            }
            // 0x188 is the RatingQuestion bit. Its boolean drives mboundView5, mboundView7 and
            // mboundView8 together.
            if (((dirtyFlags & 0x188L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.RatingQuestion
                        viewModelRatingQuestion = viewModel.getRatingQuestion();
                    }
                updateLiveDataRegistration(3, viewModelRatingQuestion);


                if (viewModelRatingQuestion != null) {
                    // read viewModel.RatingQuestion.getValue()
                    viewModelRatingQuestionLiveDataGetValue = viewModelRatingQuestion.getValue();
                }


                // read safeUnbox(viewModel.RatingQuestion.getValue())
                viewModelRatingQuestionBooleanFalseViewModel = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRatingQuestionLiveDataGetValue);
            }
            // 0x190 is the SendFeedback bit. Its boolean drives the message label, the input
            // layout and the submit button mboundView18.
            if (((dirtyFlags & 0x190L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.SendFeedback
                        viewModelSendFeedback = viewModel.getSendFeedback();
                    }
                updateLiveDataRegistration(4, viewModelSendFeedback);


                if (viewModelSendFeedback != null) {
                    // read viewModel.SendFeedback.getValue()
                    viewModelSendFeedbackLiveDataGetValue = viewModelSendFeedback.getValue();
                }


                // read safeUnbox(viewModel.SendFeedback.getValue())
                viewModelSendFeedbackBooleanFalseViewModel = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSendFeedbackLiveDataGetValue);
            }
            // 0x1a0 is the FeedbackQuestion bit and controls only mboundView12.
            if (((dirtyFlags & 0x1a0L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.FeedbackQuestion
                        viewModelFeedbackQuestion = viewModel.getFeedbackQuestion();
                    }
                updateLiveDataRegistration(5, viewModelFeedbackQuestion);


                if (viewModelFeedbackQuestion != null) {
                    // read viewModel.FeedbackQuestion.getValue()
                    viewModelFeedbackQuestionLiveDataGetValue = viewModelFeedbackQuestion.getValue();
                }


                // read safeUnbox(viewModel.FeedbackQuestion.getValue())
                viewModelFeedbackQuestionBooleanFalseViewModel = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFeedbackQuestionLiveDataGetValue);
            }
            // Name is a String LiveData, so it is not unboxed, and a null value reaches setText as
            // null.
            if (((dirtyFlags & 0x1c0L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.Name
                        viewModelName = viewModel.getName();
                    }
                updateLiveDataRegistration(6, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.Name.getValue()
                    viewModelNameLiveDataGetValue = viewModelName.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelNameLiveDataGetValue);
        }
        // Only a full rebind (0x100 alone) installs the listeners. They are final fields, so a
        // view-model swap has no need to reinstall them.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView10.setOnClickListener(mCallback19);
            this.mboundView13.setOnClickListener(mCallback20);
            this.mboundView14.setOnClickListener(mCallback21);
            // Only the after-change inverse listener is passed. Each edit in mboundView17
            // therefore calls mboundView17androidTextAttrChanged, and no other text hooks are
            // attached.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView17, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView17androidTextAttrChanged);
            this.mboundView18.setOnClickListener(mCallback22);
            this.mboundView3.setOnClickListener(mCallback16);
            this.mboundView4.setOnClickListener(mCallback17);
            this.mboundView9.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.mboundView11, viewModelFeedbackBooleanFalseViewModel);
            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.mboundView6, viewModelFeedbackBooleanFalseViewModel);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.mboundView12, viewModelFeedbackQuestionBooleanFalseViewModel);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.mboundView15, viewModelSendFeedbackBooleanFalseViewModel);
            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.mboundView16, viewModelSendFeedbackBooleanFalseViewModel);
            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.mboundView18, viewModelSendFeedbackBooleanFalseViewModel);
        }
        // TextViewBindingAdapter.setText skips the write when the text is unchanged. Echoing typed
        // text back from Message therefore does not reset the field or loop.
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelMessageGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.mboundView2, viewModelUsefulQuestionBooleanFalseViewModel);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.mboundView5, viewModelRatingQuestionBooleanFalseViewModel);
            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.mboundView7, viewModelRatingQuestionBooleanFalseViewModel);
            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.mboundView8, viewModelRatingQuestionBooleanFalseViewModel);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.milanor.launchpad.ui.binding.model.IFeedbackViewModel viewModel = mViewModel;



        // sourceId is the id given to each OnClickListener in the constructor. A click with no
        // view model set does nothing. Ids 4 and 6, on mboundView10 and mboundView14, both call
        // onCancel.
        switch(sourceId) {
            // Id 1 comes from mCallback16 on mboundView3.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showRatingQuestion();
                }
                break;
            }
            // Id 2 comes from mCallback17 on mboundView4.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showFeedbackQuestion();
                }
                break;
            }
            // Id 3 comes from mCallback18 on mboundView9.
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onView();
                }
                break;
            }
            // Id 4 comes from mCallback19 on mboundView10.
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCancel();
                }
                break;
            }
            // Id 5 comes from mCallback20 on mboundView13.
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showSendFeedback();
                }
                break;
            }
            // Id 6 comes from mCallback21 on mboundView14.
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCancel();
                }
                break;
            }
            // Id 7 comes from mCallback22 on mboundView18, the button whose visibility follows
            // SendFeedback.
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.submit();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.UsefulQuestion
        flag 1 (0x2L): viewModel.Message
        flag 2 (0x4L): viewModel.Feedback
        flag 3 (0x8L): viewModel.RatingQuestion
        flag 4 (0x10L): viewModel.SendFeedback
        flag 5 (0x20L): viewModel.FeedbackQuestion
        flag 6 (0x40L): viewModel.Name
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
    //end
}
