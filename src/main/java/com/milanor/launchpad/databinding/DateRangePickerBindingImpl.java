/*
 * Binds the date range picker layout to its view model: three state descriptions, three text
 * colors and three texts, plus two clickable rows that call back into the view model. Seven
 * LiveData getters sit in numbered slots; a change in one sets its own dirty bit from 0x1 to 0x40,
 * a new view model sets 0x80 and invalidateAll sets 0x100. executeBindings copies and clears the
 * bits, re-reads and re-registers each LiveData only when its mask matches, and updates only the
 * views tied to that mask. Clicks pass through two generated OnClickListener objects to
 * _internalCallbackOnClick, which reads the view model at click time.
 */
package com.milanor.launchpad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.milanor.launchpad.BR;

public class DateRangePickerBindingImpl extends DateRangePickerBinding implements com.milanor.launchpad.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;

    public DateRangePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten views are mapped; index 7 is the custom view handed to the base class and the rest
        // fill the mboundView fields, so there is no mboundView7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DateRangePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observable slots, one for each LiveData read in executeBindings, matching the ids
        // 0 to 6 given to updateLiveDataRegistration.
        super(bindingComponent, root, 7
            , (android.widget.LinearLayout) bindings[7]
            );
        this.custom.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new com.milanor.launchpad.generated.callback.OnClickListener(this, 2);
        // The number given to each listener returns as sourceId: 1 for the row in mboundView1, 2
        // for the row in mboundView4.
        mCallback33 = new com.milanor.launchpad.generated.callback.OnClickListener(this, 1);
        // Comes after the listeners are created because the full pass it schedules attaches them;
        // it also replaces the all-ones starting flags with 0x100.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 is part of every mask in executeBindings, so this one bit refreshes
                // every view and attaches the listeners, and any bits already set can be dropped.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the binding untouched.
        if (BR.viewModel == variableId) {
            setViewModel((com.milanor.launchpad.ui.binding.model.classes.IDateRangePickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.milanor.launchpad.ui.binding.model.classes.IDateRangePickerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every LiveData and text mask but not the listener mask, so a new view
            // model re-reads all values and re-registers all seven slots while the listeners stay,
            // the callback reading mViewModel when clicked.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number decides the dirty bit: slot 0 holds previousState, 1 customState, 2
        // previousColor, 3 endLiveData, 4 currentColor, 5 currentState and 6
        // customColor. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPreviousState((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelCustomState((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelPreviousColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelCustom((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCurrentColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelCurrentState((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelCustomColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    // field id 0 means any property changed
    private boolean onChangeViewModelPreviousState(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPreviousState, int fieldId) {
        // Sets bit 0x1, which only mask 0x181 tests, so only the state description of mboundView4
        // is redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCustomState(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCustomState, int fieldId) {
        // Bit 0x2 reaches only mask 0x182, the state description of the custom view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPreviousColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPreviousColor, int fieldId) {
        // Bit 0x4 reaches only mask 0x184, the text color of mboundView5.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCustom(androidx.lifecycle.LiveData<java.lang.String> ViewModelCustom, int fieldId) {
        // Slot 3 is registered with endLiveData in executeBindings; bit 0x8 reaches only mask
        // 0x188, the text of mboundView9.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCurrentColor, int fieldId) {
        // Bit 0x10 reaches only mask 0x190, the text color of mboundView2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentState(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCurrentState, int fieldId) {
        // Bit 0x20 reaches only mask 0x1a0, the state description of mboundView1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCustomColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCustomColor, int fieldId) {
        // Bit 0x40 reaches only mask 0x1c0, the text color of mboundView8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing in one locked step lets a LiveData change during the writes set
            // new bits for a later pass.
            mDirtyFlags = 0;
        }
        com.milanor.launchpad.ui.binding.model.classes.IDateRangePickerViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEndLiveData = null;
        java.lang.Integer viewModelCurrentStateGetValue = null;
        java.lang.String viewModelEndLiveDataGetValue = null;
        java.lang.String viewModelEndText = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCustomState = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCurrentState = null;
        java.lang.Integer viewModelCustomStateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPreviousColor = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCurrentColor = null;
        java.lang.Integer viewModelPreviousColorGetValue = null;
        java.lang.Integer viewModelCurrentColorGetValue = null;
        java.lang.String viewModelStartText = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPreviousState = null;
        java.lang.Integer viewModelPreviousStateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCustomColor = null;
        java.lang.Integer viewModelCustomColorGetValue = null;

        // 0x1ff is the union of all nine bits; with none set no getter is called.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Example: 0x181 is previousState 0x1 plus view model 0x80 plus full 0x100.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.previousState
                        viewModelPreviousState = viewModel.getPreviousState();
                    }
                    // Runs even when the getter gave null, so slot 0 always follows what the
                    // current view model returns, including nothing.
                    updateLiveDataRegistration(0, viewModelPreviousState);


                    // A missing LiveData or an unset value leaves the Integer null, and that null
                    // is passed on to the adapter below.
                    if (viewModelPreviousState != null) {
                        // read viewModel.previousState.getValue()
                        viewModelPreviousStateGetValue = viewModelPreviousState.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.customState
                        viewModelCustomState = viewModel.getCustomState();
                    }
                    updateLiveDataRegistration(1, viewModelCustomState);


                    if (viewModelCustomState != null) {
                        // read viewModel.customState.getValue()
                        viewModelCustomStateGetValue = viewModelCustomState.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.previousColor
                        viewModelPreviousColor = viewModel.getPreviousColor();
                    }
                    updateLiveDataRegistration(2, viewModelPreviousColor);


                    if (viewModelPreviousColor != null) {
                        // read viewModel.previousColor.getValue()
                        viewModelPreviousColorGetValue = viewModelPreviousColor.getValue();
                    }
            }
            // startText and endText are plain getters with no slot, so they change on screen only
            // when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.startText
                        viewModelStartText = viewModel.getStartText();
                        // read viewModel.endText
                        viewModelEndText = viewModel.getEndText();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.endLiveData
                        viewModelEndLiveData = viewModel.getEndLiveData();
                    }
                    updateLiveDataRegistration(3, viewModelEndLiveData);


                    if (viewModelEndLiveData != null) {
                        // read viewModel.endLiveData.getValue()
                        viewModelEndLiveDataGetValue = viewModelEndLiveData.getValue();
                    }
            }
            // Trace: when only currentColor changes, its handler sets 0x10; 0x10 & 0x190 is
            // non-zero, so this block alone re-reads that LiveData, and below only the color of
            // mboundView2 is set again.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentColor
                        viewModelCurrentColor = viewModel.getCurrentColor();
                    }
                    updateLiveDataRegistration(4, viewModelCurrentColor);


                    if (viewModelCurrentColor != null) {
                        // read viewModel.currentColor.getValue()
                        viewModelCurrentColorGetValue = viewModelCurrentColor.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentState
                        viewModelCurrentState = viewModel.getCurrentState();
                    }
                    updateLiveDataRegistration(5, viewModelCurrentState);


                    if (viewModelCurrentState != null) {
                        // read viewModel.currentState.getValue()
                        viewModelCurrentStateGetValue = viewModelCurrentState.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.customColor
                        viewModelCustomColor = viewModel.getCustomColor();
                    }
                    updateLiveDataRegistration(6, viewModelCustomColor);


                    if (viewModelCustomColor != null) {
                        // read viewModel.customColor.getValue()
                        viewModelCustomColorGetValue = viewModelCustomColor.getValue();
                    }
            }
        }
        // Writes follow all reads, each guarded by the same mask as the read that feeds it, so no
        // view takes a value from a variable its read skipped.
        if ((dirtyFlags & 0x182L) != 0) {

            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setStateDescriptionResource(this.custom, viewModelCustomStateGetValue);
        }
        // Only the full-refresh bit attaches the listeners, so they are set once per
        // invalidateAll.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView1.setOnClickListener(mCallback33);
            this.mboundView4.setOnClickListener(mCallback34);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setStateDescriptionResource(this.mboundView1, viewModelCurrentStateGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            com.milanor.launchpad.ui.binding.adapter.TextViewBindingAdapter.setTextColorResource(this.mboundView2, viewModelCurrentColorGetValue);
        }
        // mboundView3 takes endText and mboundView6 takes startText.
        if ((dirtyFlags & 0x180L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelEndText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelStartText);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setStateDescriptionResource(this.mboundView4, viewModelPreviousStateGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            com.milanor.launchpad.ui.binding.adapter.TextViewBindingAdapter.setTextColorResource(this.mboundView5, viewModelPreviousColorGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            com.milanor.launchpad.ui.binding.adapter.TextViewBindingAdapter.setTextColorResource(this.mboundView8, viewModelCustomColorGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // A null endLiveData or value is passed to setText as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelEndLiveDataGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // mViewModel is read at click time, so a replaced view model gets clicks without new
        // listeners; with no view model the click does nothing, and ids other than 1 and 2 are
        // ignored.
        if (sourceId == 1) {
            com.milanor.launchpad.ui.binding.model.classes.IDateRangePickerViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.onCurrentClick();
            }
        } else if (sourceId == 2) {
            com.milanor.launchpad.ui.binding.model.classes.IDateRangePickerViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.onPreviousClick();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
