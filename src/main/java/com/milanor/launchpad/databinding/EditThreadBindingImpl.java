/*
 * Keeps the edit-thread views in step with an IEditThreadViewModel, and sends edits and clicks
 * back to it. Change notices from the view model and its four observed holders only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits, rereads
 * only the values whose masks match, and pushes them into the views. Text typed into the input
 * field goes back into the content field through an inverse listener. A click on the update button
 * calls clear on whatever view model is current at that moment.
 */
package com.milanor.launchpad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.milanor.launchpad.BR;
import com.milanor.launchpad.android.R;
import com.milanor.launchpad.generated.callback.OnClickListener;
import com.milanor.launchpad.ui.binding.model.classes.IEditThreadViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds the edit-thread layout to an IEditThreadViewModel. mDirtyFlags uses six bits: 0x1 content,
 * 0x2 titleLiveData (avatar), 0x4 repliesLiveData (name), 0x8 saveLiveData, 0x10 the view model itself, 0x20 full
 * rebind. A mask such as 0x31 (0x20 | 0x10 | 0x1) means that part reruns when any of those three
 * bits is set.
 */
public class EditThreadBindingImpl extends EditThreadBinding implements OnClickListener.Listener {

    /**
     * Both static tables are null, so mapBindings finds the views only by their binding tags and
     * there are no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created once in the constructor with source id 1 and attached to the update button only on a
     * full rebind; it forwards clicks to _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback44;
    /**
     * Slots 3 and 4 of the mapped views are not passed to the super constructor, so this class
     * holds them itself.
     */
    @NonNull
    private final TextInputLayout mboundView3;
    @NonNull
    private final TextInputEditText mboundView4;
    /**
     * This is the inverse half of the two-way text binding: on each text change it copies the
     * field's text into viewModel.getContent(). If the view model or its content field is null,
     * the typed text is not stored anywhere. The set call fires onChangeViewModelContent, which
     * marks bit 0x1 and leads to setText on the same view. TextViewBindingAdapter.setText leaves
     * the view alone when the text is unchanged, so this round trip does not loop.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getContent()
            //         is viewModel.getContent().set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            IEditThreadViewModel viewModel = mViewModel;
            ObservableField<String> viewModelContent = null;
            if (viewModel != null) {
                // viewModel.getContent()
                viewModelContent = viewModel.getContent();


                // viewModel.getContent().set((String) callbackArg_0)
                if (viewModelContent != null) {
                    viewModelContent.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, so the binding counts as pending from the start. The
     * constructor's invalidateAll then narrows it to 0x20, which still selects every block because
     * each mask in executeBindings includes 0x20.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Maps the six tagged views (slots 0 to 5) out of root and hands them to the private
     * constructor.
     */
    public EditThreadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private EditThreadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed fields and matches registration ids 0 to 3 in
        // executeBindings. Slots 0, 1, 2 and 5 become container, icon, name and update.
        super(bindingComponent, root, 4
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (com.google.android.material.button.MaterialButton) bindings[5]
        );
        // Each mapped view's binding tag is cleared once it has been picked up; setRootTag then
        // tags the root with this binding.
        this.container.setTag(null);
        this.icon.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.name.setTag(null);
        this.update.setTag(null);
        setRootTag(root);
        // listeners
        mCallback44 = new OnClickListener(this, 1);
        // Schedules the first full pass, so every view gets its first value and its listeners.
        invalidateAll();
    }

    /**
     * Replaces the pending bits with 0x20 instead of adding to them. Since every mask contains
     * 0x20, the next pass rereads and rebinds everything.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True from any change notice or setViewModel until executeBindings takes the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false and changes nothing. A value of
     * the wrong type fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((IEditThreadViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x10 matches every mask except the 0x20-only block. The next pass therefore rereads all
     * four holders and dateText from the new model, but keeps the listeners already attached.
     * Example: 0x10 & 0x31 = 0x10 selects the content block, while 0x10 & 0x20 = 0 skips
     * reattaching listeners.
     */
    public void setViewModel(@Nullable IEditThreadViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Routes a change by the id its holder was registered under in executeBindings: 0 content, 1
     * title, 2 replies, 3 save. A true result makes the base class request a rebind; unknown ids
     * return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelAvatar((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 marks bit 0x1; any other id returns false, so no rebind follows. The three
     * handlers below follow the same rule for bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeViewModelContent(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAvatar(androidx.lifecycle.LiveData<java.lang.String> ViewModelAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelName(androidx.lifecycle.LiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits under the lock means a change that arrives during this pass
        // sets fresh bits and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
        java.lang.String viewModelContent_get = null;
        java.lang.String viewModelDateText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAvatar = null;
        java.lang.Boolean viewModelEnabledGetValue = null;
        boolean viewModelEnabledSafeUnbox = false;
        IEditThreadViewModel viewModel = mViewModel;
        java.lang.String viewModelAvatarGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEnabled = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Runs for a content change, a new view model or a full rebind. With a null view
            // model, viewModelContent stays null, updateRegistration drops the listener on the old
            // field, and the text set below becomes null.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.getContent();
                    }
                    updateRegistration(0, viewModelContent);


                    if (viewModelContent != null) {
                        // read viewModel.content.get()
                        viewModelContent_get = viewModelContent.get();
                    }
            }
            // dateText comes from a plain getter with no registration, so the update button's text
            // refreshes only on a new view model or a full rebind.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dateText
                        viewModelDateText = viewModel.getDateText();
                    }
            }
            // Example: a new title value gives dirty 0x2. Since 0x2 & 0x32 is nonzero, only this
            // read and the image load at the end run.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleLiveData
                        viewModelAvatar = viewModel.getTitleLiveData();
                    }
                    updateLiveDataRegistration(1, viewModelAvatar);


                    if (viewModelAvatar != null) {
                        // read viewModel.titleLiveData.getValue()
                        viewModelAvatarGetValue = viewModelAvatar.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.repliesLiveData
                        viewModelName = viewModel.getRepliesLiveData();
                    }
                    updateLiveDataRegistration(2, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.repliesLiveData.getValue()
                        viewModelNameGetValue = viewModelName.getValue();
                    }
            }
            // safeUnbox turns a missing Boolean into false, so the button is disabled while the
            // view model, saveLiveData or its value is null.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.saveLiveData
                        viewModelEnabled = viewModel.getSaveLiveData();
                    }
                    updateLiveDataRegistration(3, viewModelEnabled);


                    if (viewModelEnabled != null) {
                        // read viewModel.saveLiveData.getValue()
                        viewModelEnabledGetValue = viewModelEnabled.getValue();
                    }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.saveLiveData.getValue())
                viewModelEnabledSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnabledGetValue);
            }
        }
        // batch finished
        if ((0x32L & dirtyFlags) != 0) {

            // default_avatar is looked up from the icon's context each time this block runs and is
            // passed with the title value. The title value is null when the view model or its
            // holder is missing.
            com.milanor.launchpad.ui.binding.adapter.ImageViewBindingAdapter.loadImage(this.icon, viewModelAvatarGetValue, androidx.appcompat.content.res.AppCompatResources.getDrawable(icon.getContext(), R.drawable.default_avatar), null);
        }
        // These setups run only on a full rebind, not on setViewModel, because the inverse
        // listener and the click callback read mViewModel when they fire.
        if ((0x20L & dirtyFlags) != 0) {

            com.milanor.launchpad.ui.binding.adapter.TextInputLayoutBindingAdapter.applyBoldTypeface(this.mboundView3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, mboundView4androidTextAttrChanged);
            this.update.setOnClickListener(mCallback44);
        }
        // Uses the same mask as the read above, so viewModelContent_get is applied only on passes
        // where it was actually read.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelContent_get);
        }
        if ((0x34L & dirtyFlags) != 0) {

            // Shows the current value of repliesLiveData, or null when the view model or that
            // holder is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelNameGetValue);
        }
        if ((0x38L & dirtyFlags) != 0) {

            // Driven by saveLiveData through bit 0x8.
            this.update.setEnabled(viewModelEnabledSafeUnbox);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.update, viewModelDateText);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        IEditThreadViewModel viewModel = mViewModel;


        // viewModel.clear()
        if (viewModel != null) {
            // sourceId is not checked because 1 is the only callback id; with no view model the
            // click does nothing.
            viewModel.clear();
        }
    }
}
// flag mapping
//   flag 0 (0x1L): viewModel.content
//   flag 1 (0x2L): viewModel.avatar
//   flag 2 (0x4L): viewModel.name
//   flag 3 (0x8L): viewModel.enabled
//   flag 4 (0x10L): viewModel
//   flag 5 (0x20L): null
// flag mapping end
