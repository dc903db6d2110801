/*
 * Binds a ConstraintLayout-rooted navigation panel to an INavigationViewModel. The panel holds
 * header text and an avatar, a progress bar, two RecyclerViews (navigators and profiles) with up
 * and down arrows, and a NavigationView whose selected item is kept in step in both directions.
 * Each of the model's nine observables (LiveData, Compose MutableState or ObservableField) owns a
 * local field id from 0 to 8 and a dirty bit from 0x1 to 0x100; a new model sets 0x200 and
 * invalidateAll sets 0x400. onFieldChange and setViewModel only set bits and request a rebind.
 * executeBindings later reads, re-registers and applies each observable whose own bit, 0x200 or
 * 0x400 is set, and it installs the listeners only on the 0x400 pass.
 */
package com.milanor.launchpad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milanor.launchpad.BR;
import com.milanor.launchpad.android.R;

/**
 * Implementing the click Listener interface lets the four OnClickListener objects built in the
 * constructor be given this binding together with ids 1 to 4, the values _internalCallbackOnClick
 * switches on.
 */
public class NavigationBindingH450dpImpl extends NavigationBinding implements com.milanor.launchpad.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 11 to 15, after the
        // bound views at 0 to 10 (root, icon, role, name, down, up, navigators, profilesFrame,
        // profiles, navigation, progress).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 11);
        sViewsWithIds.put(R.id.background, 12);
        sViewsWithIds.put(R.id.barrier, 13);
        sViewsWithIds.put(R.id.navigators_frame, 14);
        sViewsWithIds.put(R.id.divider, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    @Nullable
    private final android.view.View.OnClickListener mCallback85;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener navigationandroidItemIdAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the item selected in the navigation view back to viewModel.itemId
            int itemIdGet = com.milanor.launchpad.ui.binding.adapter.NavigationViewBindingAdapter.getSelectedItemId(navigation);
            // localize variables for thread safety
            // viewModel.itemId
            androidx.databinding.ObservableField<java.lang.Integer> viewModelItemId = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.itemId != null
            boolean viewModelJavaLangObjectNull_1 = false;
            // viewModel
            com.milanor.launchpad.ui.binding.model.navigation.INavigationViewModel viewModel = mViewModel;

            // Nothing is written when the model or its itemId field is null, so a selection made
            // before a model is set is not kept anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelItemId = viewModel.getItemId();
                viewModelJavaLangObjectNull_1 = (viewModelItemId) != (null);
                if (viewModelJavaLangObjectNull_1) {

                    // If the field reports this change, onChangeViewModelItemId sets bit 0x20, and
                    // the next pass calls setSelectedItemId with the same id.
                    viewModelItemId.set(((java.lang.Integer) (itemIdGet)));
                }
            }
        }
    };

    public NavigationBindingH450dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: bound views 0 to 10 plus the five id-only views 11 to 15 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private NavigationBindingH450dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots, one for each local field id 0 to 8 dispatched
        // in onFieldChange; the array indices are placed in the base constructor's parameter
        // order, so for example bindings[12] becomes background and bindings[9] becomes
        // navigation.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.navigation.NavigationView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            );
        // Tags are cleared only on views reached by binding expressions; the id-only views
        // (background, barrier, divider, header, navigatorsFrame) are located through
        // sViewsWithIds, and their tags are not touched here.
        this.down.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.navigation.setTag(null);
        this.navigators.setTag(null);
        this.profiles.setTag(null);
        this.profilesFrame.setTag(null);
        this.progress.setTag(null);
        this.role.setTag(null);
        this.up.setTag(null);
        setRootTag(root);
        // listeners
        mCallback82 = new com.milanor.launchpad.generated.callback.OnClickListener(this, 1);
        // The ids given here tie each listener to its view on the 0x400 pass: 1 to role, 2 to
        // name, 3 to down and 4 to up.
        mCallback83 = new com.milanor.launchpad.generated.callback.OnClickListener(this, 2);
        mCallback84 = new com.milanor.launchpad.generated.callback.OnClickListener(this, 3);
        mCallback85 = new com.milanor.launchpad.generated.callback.OnClickListener(this, 4);
        // Called last, after the four listeners exist, because the pass it schedules (bit 0x400)
        // is the one that attaches them; it also replaces the all-ones starting value of
        // mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 alone runs every section, since each section mask includes it, and it also
                // runs the listener block, which tests only 0x400.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the lone 0x400 that invalidateAll leaves before
            // the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is recognised; other ids return false and change nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.milanor.launchpad.ui.binding.model.navigation.INavigationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.milanor.launchpad.ui.binding.model.navigation.INavigationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 is part of every section mask (0x601 up to 0x700), so a new model makes all
            // nine observables be read and registered again; the listeners are not attached again,
            // because that block needs 0x400.
            mDirtyFlags |= 0x200L;
        }
        // Observers of this binding's viewModel property hear of the replacement before the views
        // are rebound.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to the registration calls in executeBindings: 0
        // progress, 1 role, 2 arrowDown, 3 image, 4 profiles, 5 itemId, 6 menus, 7 name, 8
        // arrowUp; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelRole((androidx.compose.runtime.MutableState<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelArrowDown((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelImage((androidx.compose.runtime.MutableState<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelProfiles((androidx.compose.runtime.MutableState<java.util.List<com.milanor.launchpad.ui.binding.model.navigation.IProfileItemViewModel>>) object, fieldId);
            case 5 :
                return onChangeViewModelItemId((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelMenus((androidx.compose.runtime.MutableState<java.util.List<com.milanor.launchpad.ui.binding.model.navigation.NavigationItemViewModel>>) object, fieldId);
            case 7 :
                return onChangeViewModelName((androidx.compose.runtime.MutableState<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelArrowUp((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    // In the handlers below a fieldId of 0 means all properties changed
    private boolean onChangeViewModelProgress(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProgress, int fieldId) {
        // Each handler ORs in one bit, which doubles with each local field id from 0x1 here to
        // 0x100 for arrowUp, and returns true so the change is treated as needing a rebind; any
        // non-zero fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRole(androidx.compose.runtime.MutableState<java.lang.String> ViewModelRole, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelArrowDown(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelArrowDown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImage(androidx.compose.runtime.MutableState<java.lang.String> ViewModelImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfiles(androidx.compose.runtime.MutableState<java.util.List<com.milanor.launchpad.ui.binding.model.navigation.IProfileItemViewModel>> ViewModelProfiles, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemId(androidx.databinding.ObservableField<java.lang.Integer> ViewModelItemId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMenus(androidx.compose.runtime.MutableState<java.util.List<com.milanor.launchpad.ui.binding.model.navigation.NavigationItemViewModel>> ViewModelMenus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.compose.runtime.MutableState<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelArrowUp(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelArrowUp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared under the lock, so changes landing while views are being
        // updated set new bits for a later pass rather than being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts as null, false or 0 and is assigned only inside the section whose mask
        // later applies it, so a section that was skipped pushes nothing to its views.
        androidx.compose.runtime.MutableState<? extends java.util.List<? extends com.milanor.launchpad.ui.binding.model.navigation.IProfileItemViewModel>> viewModelProfiles = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelArrowDown = null;
        com.milanor.launchpad.ui.binding.model.navigation.INavigationViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProgress = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelProgressGetValue = false;
        boolean viewModelProgressGetValueJavaLangBooleanFalse = false;
        androidx.compose.runtime.MutableState<java.lang.String> viewModelRole = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelArrowDownGetValue = false;
        androidx.compose.runtime.MutableState<java.lang.String> viewModelImage = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelItemId = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelArrowUp = null;
        java.lang.Boolean viewModelArrowUpGetValue = null;
        androidx.compose.runtime.MutableState<java.lang.String> viewModelName = null;
        androidx.compose.runtime.MutableState<? extends java.util.List<? extends com.milanor.launchpad.ui.binding.model.navigation.INavigationItemViewModel>> viewModelMenus = null;
        java.lang.String viewModelRoleGetValue = null;
        java.util.List<? extends com.milanor.launchpad.ui.binding.model.navigation.IProfileItemViewModel> viewModelProfilesGetValue = null;
        java.lang.Boolean viewModelProgressGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelArrowUpGetValue = false;
        java.lang.Integer viewModelItemIdGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelItemIdGet = 0;
        java.lang.String viewModelImageGetValue = null;
        java.lang.Boolean viewModelArrowDownGetValue = null;
        java.lang.String viewModelNameGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelProgressGetValueJavaLangBooleanFalse = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelArrowUpGetValue1 = false;
        java.util.List<? extends com.milanor.launchpad.ui.binding.model.navigation.INavigationItemViewModel> viewModelMenusGetValue = null;

        // 0x7ff covers the nine observable bits plus 0x200 and 0x400, and each inner section tests
        // its own bit together with 0x600. For example, a name change sets 0x80, so only the 0x680
        // section reads viewModel.name and only the name TextView is updated.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // getLoading() drives two opposite visibilities: progress gets the unboxed value and
            // profilesFrame its negation. safeUnbox maps null to false, so before any value
            // arrives progress gets false and profilesFrame true.
            if ((dirtyFlags & 0x601L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.progress
                            viewModelProgress = viewModel.getLoading();
                        }
                        // The slot is registered again on each pass, so the observer follows
                        // whichever LiveData the current model returns; passing null leaves slot 0
                        // with nothing to observe.
                        updateLiveDataRegistration(0, viewModelProgress);


                        if (viewModelProgress != null) {
                            // read viewModel.progress.getValue()
                            viewModelProgressGetValue = viewModelProgress.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progress.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressGetValue);
                        // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progress.getValue())
                        viewModelProgressGetValueJavaLangBooleanFalse = !androidxDatabindingViewDataBindingSafeUnboxViewModelProgressGetValue;
                // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progress.getValue()))
                androidxDatabindingViewDataBindingSafeUnboxViewModelProgressGetValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressGetValueJavaLangBooleanFalse);
            }
            if ((dirtyFlags & 0x602L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.role
                        viewModelRole = viewModel.getRole();
                    }
                    // Compose MutableState values use the same slot scheme through
                    // ViewDataBindingCompose; slot 1 here corresponds to bit 0x2 in
                    // onChangeViewModelRole.
                    androidx.databinding.ViewDataBindingCompose.updateStateRegistration(this, 1, viewModelRole);

                    if (viewModelRole != null) {
                        // read viewModel.role.getValue()
                        viewModelRoleGetValue = viewModelRole.getValue();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.arrowDown
                        viewModelArrowDown = viewModel.getArrowDown();
                    }
                    // arrowDown only controls the down arrow's visibility; a null value or missing
                    // model gives false.
                    updateLiveDataRegistration(2, viewModelArrowDown);


                    if (viewModelArrowDown != null) {
                        // read viewModel.arrowDown.getValue()
                        viewModelArrowDownGetValue = viewModelArrowDown.getValue();
                    }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.arrowDown.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelArrowDownGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelArrowDownGetValue);
            }
            if ((dirtyFlags & 0x608L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.image
                        viewModelImage = viewModel.getImage();
                    }
                    androidx.databinding.ViewDataBindingCompose.updateStateRegistration(this, 3, viewModelImage);

                    if (viewModelImage != null) {
                        // read viewModel.image.getValue()
                        viewModelImageGetValue = viewModelImage.getValue();
                    }
            }
            // Profiles go to the profiles RecyclerView and, like menus, are passed to setItems as
            // they are, null included.
            if ((dirtyFlags & 0x610L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.profiles
                        viewModelProfiles = viewModel.getProfiles();
                    }
                    androidx.databinding.ViewDataBindingCompose.updateStateRegistration(this, 4, viewModelProfiles);

                    if (viewModelProfiles != null) {
                        // read viewModel.profiles.getValue()
                        viewModelProfilesGetValue = viewModelProfiles.getValue();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.itemId
                        viewModelItemId = viewModel.getItemId();
                    }
                    // itemId is an ObservableField, so it uses updateRegistration rather than the
                    // LiveData or state variants; a null Integer unboxes to 0.
                    updateRegistration(5, viewModelItemId);


                    if (viewModelItemId != null) {
                        // read viewModel.itemId.get()
                        viewModelItemIdGet = viewModelItemId.get();
                    }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.itemId.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelItemIdGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelItemIdGet);
            }
            // Menus feed the navigators RecyclerView; a missing model or state passes null to
            // setItems.
            if ((dirtyFlags & 0x640L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.menus
                        viewModelMenus = viewModel.getMenus();
                    }
                    androidx.databinding.ViewDataBindingCompose.updateStateRegistration(this, 6, viewModelMenus);

                    if (viewModelMenus != null) {
                        // read viewModel.menus.getValue()
                        viewModelMenusGetValue = viewModelMenus.getValue();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    androidx.databinding.ViewDataBindingCompose.updateStateRegistration(this, 7, viewModelName);

                    if (viewModelName != null) {
                        // read viewModel.name.getValue()
                        viewModelNameGetValue = viewModelName.getValue();
                    }
            }
            // Both the plain and the negated unboxed value are kept, because three views use this
            // one flag in opposite senses.
            if ((dirtyFlags & 0x700L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.arrowUp
                        viewModelArrowUp = viewModel.getArrowUp();
                    }
                    updateLiveDataRegistration(8, viewModelArrowUp);


                    if (viewModelArrowUp != null) {
                        // read viewModel.arrowUp.getValue()
                        viewModelArrowUpGetValue = viewModelArrowUp.getValue();
                    }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.arrowUp.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelArrowUpGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelArrowUpGetValue);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.arrowUp.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelArrowUpGetValue1 = !androidxDatabindingViewDataBindingSafeUnboxViewModelArrowUpGetValue;
            }

        }
        // Runs only on an invalidateAll pass, so listeners are attached after construction and on
        // later full refreshes, not on every model or value change.
        if ((dirtyFlags & 0x400L) != 0) {

            this.down.setOnClickListener(mCallback84);
            this.name.setOnClickListener(mCallback83);
            // Hooks the inverse listener, so a selection made in the NavigationView is written
            // back into viewModel.itemId.
            com.milanor.launchpad.ui.binding.adapter.NavigationViewBindingAdapter.setSelectedItemIdAttrChanged(this.navigation, navigationandroidItemIdAttrChanged);
            this.role.setOnClickListener(mCallback82);
            this.up.setOnClickListener(mCallback85);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.down, androidxDatabindingViewDataBindingSafeUnboxViewModelArrowDownGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // The same default_avatar drawable is passed for both trailing arguments, and a null
            // image string from a missing model or state is still handed to loadImage.
            com.milanor.launchpad.ui.binding.adapter.ImageViewBindingAdapter.loadImage(this.icon, viewModelImageGetValue, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.icon.getContext(), R.drawable.default_avatar), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.icon.getContext(), R.drawable.default_avatar));
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // With no model, no itemId field or a null value, this passes 0 to setSelectedItemId.
            com.milanor.launchpad.ui.binding.adapter.NavigationViewBindingAdapter.setSelectedItemId(this.navigation, androidxDatabindingViewDataBindingSafeUnboxViewModelItemIdGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            com.milanor.launchpad.ui.binding.adapter.RecyclerViewBindingAdapter.setItems(this.navigators, viewModelMenusGetValue);
        }
        // When arrowUp is true, profiles and up get true and navigators gets false; when it is
        // false or null, the values are reversed.
        if ((dirtyFlags & 0x700L) != 0) {

            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.navigators, androidxDatabindingViewDataBindingSafeUnboxViewModelArrowUpGetValue1);
            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.profiles, androidxDatabindingViewDataBindingSafeUnboxViewModelArrowUpGetValue);
            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.up, androidxDatabindingViewDataBindingSafeUnboxViewModelArrowUpGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            com.milanor.launchpad.ui.binding.adapter.RecyclerViewBindingAdapter.setItems(this.profiles, viewModelProfilesGetValue);
        }
        // Both views share mask 0x601, so they always change together and never show the same
        // value.
        if ((dirtyFlags & 0x601L) != 0) {

            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.profilesFrame, androidxDatabindingViewDataBindingSafeUnboxViewModelProgressGetValueJavaLangBooleanFalse);
            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.progress, androidxDatabindingViewDataBindingSafeUnboxViewModelProgressGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // The role text becomes null when the model or its role state is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.role, viewModelRoleGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull_1 = false;
        // viewModel
        com.milanor.launchpad.ui.binding.model.navigation.INavigationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull_2 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull_3 = false;


        // sourceId is the id given to each listener in the constructor (1 role, 2 name, 3 down, 4
        // up). Every case calls the same viewModel.onClick() and does nothing when no model is
        // set, and any other id falls through without effect.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull_1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_1) {


                    viewModel.onClick();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull_2 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_2) {


                    viewModel.onClick();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull_3 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_3) {


                    viewModel.onClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
