/*
 * Binds the avatar list layout to an IAvatarListViewModel. It shows or hides the progress bar from
 * progress, enables the action button from actionEnabled, feeds the recycler view from getAvatars,
 * and calls submit when the button is clicked. Changes arrive through setViewModel or through
 * LiveData observers registered in executeBindings, and each change sets a bit in mDirtyFlags
 * before a rebind is requested. executeBindings takes and clears those bits under the lock and
 * refreshes only the views whose inputs changed. The bits are 0x1 progress, 0x2 actionEnabled, 0x4
 * items, 0x8 view model and 0x10 full invalidation.
 */
package com.milanor.launchpad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milanor.launchpad.BR;
import com.milanor.launchpad.android.R;

public class FragmentAvatarListBindingImpl extends FragmentAvatarListBinding implements com.milanor.launchpad.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The header is located by its id and placed at index 4 of the bindings array, which is
        // the slot the constructor casts to TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView3;
    /**
     * This is the single click listener for the action button; it routes to
     * _internalCallbackOnClick with source id 1.
     */
    private final android.view.View.OnClickListener mCallback68;

    // holder for flag bits. these flag bits indicate which properties or listeners are dirty.
    private long mDirtyFlags = -1L;

    public FragmentAvatarListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAvatarListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three local fields match the LiveData slots used by updateLiveDataRegistration and
        // onFieldChange: 0 progress, 1 actionEnabled, 2 items.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags of the views mapped here, while the header, which was found by id, is
        // left alone.
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.google.android.material.button.MaterialButton) bindings[3];
        this.mboundView3.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback68 = new com.milanor.launchpad.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty and requests the first rebind, and that rebind is also what
        // attaches mCallback68 to the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x10 alone already matches every mask in
                // executeBindings: all views are refreshed and the click listener is set.
                mDirtyFlags = 0x10L;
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
        // Any variable id other than BR.viewModel returns false, and a value of the wrong type
        // fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.milanor.launchpad.ui.binding.model.settings.IAvatarListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.milanor.launchpad.ui.binding.model.settings.IAvatarListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies inside all three read masks 0x19, 0x1a and 0x1c, so a new view model, or
            // null, makes every LiveData be re-read and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration; an unknown slot
        // returns false and sets no flag.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelActionEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelItems((androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.settings.AvatarViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgress(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProgress, int fieldId) {
        // Only fieldId 0 sets the progress bit and returns true to ask for a rebind; any other id
        // leaves the flags as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActionEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelActionEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.settings.AvatarViewModel>> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, and the views are then updated outside it,
        // so a change arriving mid-pass sets new bits for the next rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelActionEnabled = null;
        java.lang.Boolean viewModelActionEnabledGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.settings.AvatarViewModel>> viewModelItems = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProgress = null;
        boolean viewModelActionEnabledGetValueBoolean = false;
        java.util.List<com.milanor.launchpad.ui.binding.model.settings.AvatarViewModel> viewModelItemsGetValue = null;
        java.lang.Boolean viewModelProgressGetValue = null;
        boolean androidxLifecycleLiveDataGetValueBoolean1 = false;
        com.milanor.launchpad.ui.binding.model.settings.IAvatarListViewModel viewModel = mViewModel;
        java.util.List<com.milanor.launchpad.ui.binding.model.settings.AvatarViewModel> androidxLifecycleLiveDataGetValueViewModelItems = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1, so progress is re-read on full invalidation, on a new view
            // model or on a progress change. For example, a progress update sets only 0x1, which
            // misses 0x1a and 0x1c, so only the progress bar is touched.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progress
                        viewModelProgress = viewModel.getProgress();
                    }
                    // With no view model, a null is registered in slot 0 and no observer remains;
                    // otherwise later progress changes reach onFieldChange with slot 0.
                    updateLiveDataRegistration(0, viewModelProgress);


                    // A missing view model or a null LiveData value leaves the Boolean null, and
                    // safeUnbox turns that into false.
                    if (viewModelProgress != null) {
                        // read viewModel.progress.getValue()
                        viewModelProgressGetValue = viewModelProgress.getValue();
                    }


                    // read androidx.lifecycle.LiveData<java.lang.Boolean>.getValue()
                    androidxLifecycleLiveDataGetValueBoolean1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressGetValue);
            }
            // 0x1a covers actionEnabled changes plus the two shared bits, and the same mask gates
            // the setEnabled call further down.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.actionEnabled
                        viewModelActionEnabled = viewModel.getActionEnabled();
                    }
                    updateLiveDataRegistration(1, viewModelActionEnabled);


                    if (viewModelActionEnabled != null) {
                        // read viewModel.actionEnabled.getValue()
                        viewModelActionEnabledGetValue = viewModelActionEnabled.getValue();
                    }


                    // read androidx.lifecycle.LiveData<java.lang.Boolean>.getValue()
                    viewModelActionEnabledGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelActionEnabledGetValue);
            }
            // 0x1c gates the items read; the list value from getAvatars, possibly null, is passed
            // on to setItems unchanged.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.getAvatars();
                    }
                    updateLiveDataRegistration(2, viewModelItems);


                    if (viewModelItems != null) {
                        // read viewModel.items.getValue()
                        viewModelItemsGetValue = viewModelItems.getValue();
                    }


                    // read androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.settings.AvatarViewModel>>.getValue()
                    androidxLifecycleLiveDataGetValueViewModelItems = viewModelItemsGetValue;
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView3.setEnabled(viewModelActionEnabledGetValueBoolean);
        }
        // Only the full-invalidation bit sets the listener, so it is attached on each
        // invalidateAll and not on every view model change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView3.setOnClickListener(mCallback68);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.progressBar, androidxLifecycleLiveDataGetValueBoolean1);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.milanor.launchpad.ui.binding.adapter.RecyclerViewBindingAdapter.setItems(this.recyclerView, androidxLifecycleLiveDataGetValueViewModelItems);
        }
    }
    /**
     * sourceId is ignored because mCallback68 is the only callback. mViewModel is read into a
     * local once so it cannot turn null between the check and submit, and with no view model a
     * click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.milanor.launchpad.ui.binding.model.settings.IAvatarListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.submit();
        }
    }
}
