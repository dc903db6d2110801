/*
 * Binds an INavigationViewModel to the navigation layout. The view model drives the name and role
 * text, the up and down arrow images, a menu list and a profile list with a loading spinner, and
 * it shares a selected item id with a NavigationView in both directions. Each observable the view
 * model exposes is registered under a local id from 0 to 7. A change reaches onFieldChange, which
 * sets the matching bit in mDirtyFlags and schedules a rebind. executeBindings then takes and
 * clears those bits under the object lock, re-reads only the observables whose bits are set, and
 * pushes the values to the views through the binding adapters. Clicks on mboundView1 and selection
 * changes in the NavigationView flow back into the view model.
 */
package com.milanor.launchpad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.milanor.launchpad.BR;
import com.milanor.launchpad.android.R;
import com.milanor.launchpad.generated.callback.OnClickListener;
import com.milanor.launchpad.ui.binding.adapter.NavigationViewBindingAdapter;
import com.milanor.launchpad.ui.binding.adapter.RecyclerViewBindingAdapter;
import com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter;
import com.milanor.launchpad.ui.binding.model.navigation.INavigationViewModel;
import com.milanor.launchpad.ui.binding.model.navigation.IProfileItemViewModel;
import com.milanor.launchpad.ui.binding.model.navigation.INavigationItemViewModel;
import com.google.android.material.navigation.NavigationView;

import java.util.List;

/**
 * Implements OnClickListener.Listener so that the shared listener mCallback6, with callback id 1,
 * calls back into _internalCallbackOnClick on this binding.
 */
public class NavigationBindingImpl extends NavigationBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds views that have ids but no binding expression, so mapBindings finds them by id rather
     * than by binding tag. sIncludes is null because no included layouts are tracked.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    /**
     * Created once in the constructor and attached to mboundView1 only on a full-invalidate pass.
     * It reads mViewModel at click time, so replacing the view model needs no new listener.
     */
    private final View.OnClickListener mCallback6;
    /**
     * Inverse half of the two-way itemId binding. It is registered on navigation through
     * setSelectedItemIdAttrChanged in executeBindings, and when it runs it copies the
     * NavigationView's selected id into viewModel.itemId.
     */
    private InverseBindingListener navigationandroidItemIdAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            int callbackArg_0 = NavigationViewBindingAdapter.getSelectedItemId(navigation);
            // Reads mViewModel once into a local, so the null check and the later use see the same
            // object.
            INavigationViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model, or with one whose getItemId returns null, the selection is
            // dropped and nothing is written.
            if (viewModelJavaLangObjectNull) {
                androidx.databinding.ObservableField<java.lang.Integer> viewModelItemId = viewModel.getItemId();

                boolean viewModelItemIdJavaLangObjectNull = (viewModelItemId) != (null);
                if (viewModelItemIdJavaLangObjectNull) {
                    // Setting the field fires onChangeViewModelItemId (flag 0x8), and the next
                    // executeBindings pushes the same id back to navigation through
                    // setSelectedItemId.
                    viewModelItemId.set((callbackArg_0));
                }
            }
        }
    };

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x200.
     * Each bit marks one binding source as stale.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // The tagged views fill slots 0 to 10 and these id-only views fill slots 11 to 14, which
        // gives the 15 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 11);
        sViewsWithIds.put(R.id.barrier, 12);
        sViewsWithIds.put(R.id.navigators_frame, 13);
        sViewsWithIds.put(R.id.divider, 14);
    }

    public NavigationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private NavigationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the count of observable local fields, matching ids 0 to 7 in onFieldChange and
        // in the registration calls in executeBindings.
        super(bindingComponent, root, 8
                , null
                , (Barrier) bindings[12]
                , (View) bindings[14]
                , (ImageView) bindings[4]
                , (CardView) bindings[11]
                , null
                , (TextView) bindings[3]
                , (NavigationView) bindings[9]
                , (RecyclerView) bindings[6]
                , (FrameLayout) bindings[13]
                , (RecyclerView) bindings[8]
                , (FrameLayout) bindings[7]
                , (ProgressBar) bindings[10]
                , (TextView) bindings[2]
                , (ImageView) bindings[5]
        );
        // Clears the binding tags that mapBindings used to locate each bound view, leaving the
        // views' tags free.
        this.down.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.name.setTag(null);
        this.navigation.setTag(null);
        this.navigators.setTag(null);
        this.profiles.setTag(null);
        this.profilesFrame.setTag(null);
        this.progress.setTag(null);
        this.role.setTag(null);
        this.up.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 1);
        // Schedules the first full bind. Until that bind runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Every mask tested in executeBindings contains 0x200, so
            // this bit alone forces every value to be re-read and both listeners to be reattached.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards mDirtyFlags, which the observers, setViewModel and executeBindings all
        // write.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable exists in this layout. Any other id returns false and the
        // value is ignored.
        if (BR.viewModel == variableId) {
            setViewModel((INavigationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x100 appears in all eight read masks but not in the listener mask 0x200. A new view
     * model therefore re-reads and re-registers all eight observables without reattaching the
     * listeners, and passing null makes every value fall back to its default of false, 0 or null.
     */
    public void setViewModel(@Nullable INavigationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id the object was registered under in executeBindings. An id outside
        // 0 to 7 returns false, so no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelArrowDown((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelProfiles((androidx.compose.runtime.MutableState<java.util.List<com.milanor.launchpad.ui.binding.model.navigation.IProfileItemViewModel>>) object, fieldId);
            case 3:
                return onChangeViewModelItemId((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4:
                return onChangeViewModelMenus((androidx.compose.runtime.MutableState<java.util.List<com.milanor.launchpad.ui.binding.model.navigation.NavigationItemViewModel>>) object, fieldId);
            case 5:
                return onChangeViewModelName((androidx.compose.runtime.MutableState<java.lang.String>) object, fieldId);
            case 6:
                return onChangeViewModelRole((androidx.compose.runtime.MutableState<java.lang.String>) object, fieldId);
            case 7:
                return onChangeViewModelArrowUp((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Each onChange handler reacts only to fieldId 0, the whole-value change of its observable. It
     * sets its own dirty bit and returns true so a rebind is scheduled; here bit 0x1 re-evaluates
     * the visibility of down.
     */
    private boolean onChangeViewModelArrowDown(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelArrowDown, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 drives the visibility of both profilesFrame and progress.
     */
    private boolean onChangeViewModelProgress(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 re-reads the profile list into the profiles RecyclerView.
     */
    private boolean onChangeViewModelProfiles(androidx.compose.runtime.MutableState<java.util.List<com.milanor.launchpad.ui.binding.model.navigation.IProfileItemViewModel>> ViewModelProfiles, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 re-applies the selected id to navigation, including after the inverse listener has
     * written it.
     */
    private boolean onChangeViewModelItemId(androidx.databinding.ObservableField<java.lang.Integer> ViewModelItemId, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 re-reads the menu list into navigators.
     */
    private boolean onChangeViewModelMenus(androidx.compose.runtime.MutableState<java.util.List<com.milanor.launchpad.ui.binding.model.navigation.NavigationItemViewModel>> ViewModelMenus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 refreshes the name text.
     */
    private boolean onChangeViewModelName(androidx.compose.runtime.MutableState<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 refreshes the role text.
     */
    private boolean onChangeViewModelRole(androidx.compose.runtime.MutableState<java.lang.String> ViewModelRole, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 toggles navigators, profiles and up together.
     */
    private boolean onChangeViewModelArrowUp(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelArrowUp, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        INavigationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);

        // viewModel != null
        if (viewModelJavaLangObjectNull) {


            // A click on mboundView1 (callback id 1) reaches onClick only when a view model is set.
            // With none, the click does nothing.
            viewModel.onClick();
        }
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A change that arrives during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or an observable is null.
        // safeUnbox maps a null Boolean to false and a null Integer to 0.
        String viewModelNameGetValue = null;
        List<? extends IProfileItemViewModel> viewModelProfilesGetValue = null;
        androidx.compose.runtime.MutableState<? extends List<? extends INavigationItemViewModel>> viewModelMenus = null;
        LiveData<Boolean> viewModelProgress = null;
        LiveData<Boolean> viewModelArrowDown = null;
        int viewModelItemIdGetValue = 0;
        androidx.compose.runtime.MutableState<? extends List<? extends IProfileItemViewModel>> viewModelProfiles = null;
        boolean viewModelArrowUpGetValue = false;
        List<? extends INavigationItemViewModel> viewModelMenusGetValue = null;
        LiveData<Boolean> viewModelArrowUp = null;
        boolean viewModelArrowDownGetValue = false;
        androidx.compose.runtime.MutableState<String> viewModelRole = null;
        String viewModelRoleGetValue = null;
        boolean viewModelProgressGetValue = false;
        boolean viewModelProgressNot = false;
        ObservableField<Integer> viewModelItemId = null;
        androidx.compose.runtime.MutableState<String> viewModelName = null;
        INavigationViewModel viewModel = mViewModel;
        boolean viewModelArrowUpNot = false;


        // 0x3ff covers all ten flag bits, so a pass with none of them set skips every read.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each read block tests its own bit plus 0x100 and 0x200. For example, a name change
            // gives dirtyFlags 0x20, which matches only 0x320, so only name is read and set while
            // the other observables keep their registrations and views.
            if ((dirtyFlags & 0x301L) != 0) {
                // read viewModel.arrowDown
                viewModelArrowDown = (viewModel != null) ? viewModel.getArrowDown() : null;
                // Registering under id 0 routes this LiveData's changes to case 0 of
                // onFieldChange. A different LiveData replaces the earlier registration under that
                // id.
                updateLiveDataRegistration(0, viewModelArrowDown);

                // read viewModel.arrowDown.getValue()
                viewModelArrowDownGetValue = ViewDataBinding.safeUnbox(viewModelArrowDown != null ? viewModelArrowDown.getValue() : null);
            }
            // The progress value comes from getLoading.
            if ((dirtyFlags & 0x302L) != 0) {
                // read viewModel.progress
                viewModelProgress = (viewModel != null) ? viewModel.getLoading() : null;
                updateLiveDataRegistration(1, viewModelProgress);

                // read viewModel.progress.getValue()
                viewModelProgressGetValue = ViewDataBinding.safeUnbox((viewModelProgress != null ? viewModelProgress.getValue() : null));
                // read !viewModel.progress.getValue()
                viewModelProgressNot = !viewModelProgressGetValue;
            }
            if ((dirtyFlags & 0x304L) != 0) {
                // read viewModel.profiles
                viewModelProfiles = (viewModel != null) ? viewModel.getProfiles() : null;
                // Compose MutableState objects use a separate registration helper; this one
                // registers under id 2.
                androidx.databinding.ViewDataBindingCompose.updateStateRegistration(this, 2, viewModelProfiles);
                // read viewModel.profiles.getValue()
                viewModelProfilesGetValue = viewModelProfiles != null ? viewModelProfiles.getValue() : null;
            }
            if ((dirtyFlags & 0x308L) != 0) {
                // read viewModel.itemId
                viewModelItemId = (viewModel != null) ? viewModel.getItemId() : null;
                // ObservableField is registered with updateRegistration, not with the LiveData or
                // state helpers; it uses id 3.
                updateRegistration(3, viewModelItemId);

                // read viewModel.itemId.get()
                viewModelItemIdGetValue = ViewDataBinding.safeUnbox((viewModelItemId != null ? viewModelItemId.get() : null));
            }
            if ((dirtyFlags & 0x310L) != 0) {
                // read viewModel.menus
                viewModelMenus = (viewModel != null) ? viewModel.getMenus() : null;
                androidx.databinding.ViewDataBindingCompose.updateStateRegistration(this, 4, viewModelMenus);
                // read viewModel.menus.getValue()
                viewModelMenusGetValue = viewModelMenus != null ? viewModelMenus.getValue() : null;
            }
            if ((dirtyFlags & 0x320L) != 0) {
                // read viewModel.name
                viewModelName = (viewModel != null) ? viewModel.getName() : null;
                androidx.databinding.ViewDataBindingCompose.updateStateRegistration(this, 5, viewModelName);
                // read viewModel.name.getValue()
                viewModelNameGetValue = viewModelName != null ? viewModelName.getValue() : null;
            }
            if ((dirtyFlags & 0x340L) != 0) {
                // read viewModel.role
                viewModelRole = (viewModel != null) ? viewModel.getRole() : null;
                androidx.databinding.ViewDataBindingCompose.updateStateRegistration(this, 6, viewModelRole);
                // read viewModel.role.getValue()
                viewModelRoleGetValue = viewModelRole != null ? viewModelRole.getValue() : null;
            }
            // For example, arrowUp holding true gives viewModelArrowUpGetValue true and
            // viewModelArrowUpNot false.
            if ((dirtyFlags & 0x380L) != 0) {
                // read viewModel.arrowUp
                viewModelArrowUp = (viewModel != null) ? viewModel.getArrowUp() : null;
                updateLiveDataRegistration(7, viewModelArrowUp);

                // read viewModel.arrowUp.getValue()
                viewModelArrowUpGetValue = ViewDataBinding.safeUnbox(viewModelArrowUp != null ? viewModelArrowUp.getValue() : null);
                // read !viewModel.arrowUp.getValue()
                viewModelArrowUpNot = !viewModelArrowUpGetValue;
            }
        }
        // down receives true exactly when arrowDown holds true. A null LiveData or a null value
        // passes false.
        if ((dirtyFlags & 0x301L) != 0) {

            ViewBindingAdapter.setVisible(this.down, viewModelArrowDownGetValue);
        }
        // Runs only on a full invalidate, as after construction, and attaches the click listener
        // and the inverse selection listener there.
        if ((dirtyFlags & 0x200L) != 0) {

            this.mboundView1.setOnClickListener(mCallback6);
            NavigationViewBindingAdapter.setSelectedItemIdAttrChanged(this.navigation, navigationandroidItemIdAttrChanged);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // A null view model or a null name passes null text.
            TextViewBindingAdapter.setText(this.name, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // With no itemId, the selected id passed is 0.
            NavigationViewBindingAdapter.setSelectedItemId(this.navigation, viewModelItemIdGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // Passes null items when there is no view model or no menu list.
            RecyclerViewBindingAdapter.setItems(this.navigators, viewModelMenusGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // With arrowUp true, profiles and up get true and navigators gets false. False
            // reverses this, so exactly one of the two lists gets true.
            ViewBindingAdapter.setVisible(this.navigators, viewModelArrowUpNot);
            ViewBindingAdapter.setVisible(this.profiles, viewModelArrowUpGetValue);
            ViewBindingAdapter.setVisible(this.up, viewModelArrowUpGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            RecyclerViewBindingAdapter.setItems(this.profiles, viewModelProfilesGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // The spinner and the profile frame are opposites: progress true passes true to
            // progress and false to profilesFrame.
            ViewBindingAdapter.setVisible(this.profilesFrame, viewModelProgressNot);
            ViewBindingAdapter.setVisible(this.progress, viewModelProgressGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // A null view model or a null role passes null text.
            TextViewBindingAdapter.setText(this.role, viewModelRoleGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.arrowDown
        flag 1 (0x2L): viewModel.progress
        flag 2 (0x4L): viewModel.profiles
        flag 3 (0x8L): viewModel.itemId
        flag 4 (0x10L): viewModel.menus
        flag 5 (0x20L): viewModel.name
        flag 6 (0x40L): viewModel.role
        flag 7 (0x80L): viewModel.arrowUp
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): invalidate all
    flag mapping end*/
}
