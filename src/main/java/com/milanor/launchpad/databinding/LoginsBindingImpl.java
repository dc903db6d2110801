/*
 * Binds an ILoginsViewModel to the logins screen by observing four LiveData values from it: an
 * empty flag and three item lists. mDirtyFlags holds one bit per LiveData (0x1 to 0x8), one for
 * the view model itself (0x10) and one for full invalidation (0x20). executeBindings reads only
 * the parts whose bits are set. It re-registers each LiveData it reads under its local field id,
 * so later value changes come back through onFieldChange. It then pushes each list to its recycler
 * view and the empty flag to the visibility of the loading text and the motion layout. Bits 0x10
 * and 0x20 are in every mask, so a new model or an invalidation refreshes everything.
 */
package com.milanor.launchpad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.milanor.launchpad.BR;

public class LoginsBindingImpl extends LoginsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes; the swipe-refresh layout, both guidelines and the arrow get fixed slots 6
        // to 9 through their IDs.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.milanor.launchpad.android.R.id.swipe_refresh_layout, 6);
        sViewsWithIds.put(com.milanor.launchpad.android.R.id.guideline_collapsed, 7);
        sViewsWithIds.put(com.milanor.launchpad.android.R.id.guideline_expanded, 8);
        sViewsWithIds.put(com.milanor.launchpad.android.R.id.arrow, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView loadingText;

    public LoginsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 to 5 come from tagged views and 6 to 9 from the ID table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LoginsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 reserves ids 0 to 3 for the empty, dates, attendances and items
        // LiveData registered in executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.milanor.launchpad.ui.view.GridRecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            );
        this.dates.setTag(null);
        this.grid.setTag(null);
        this.list.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingText = (android.widget.TextView) bindings[5];
        this.loadingText.setTag(null);
        this.motionLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-invalidate bit. Every mask in executeBindings (0x31, 0x32,
                // 0x34, 0x38) includes it, so all four reads and all view updates run.
                mDirtyFlags = 0x20L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.milanor.launchpad.ui.binding.model.classes.ILoginsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.milanor.launchpad.ui.binding.model.classes.ILoginsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is also in every mask, so a new model, or null, re-reads and re-registers all
            // four LiveData, replacing the registrations held for the previous model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case maps a local field id to that LiveData's dirty bit, id n setting bit 1 << n;
        // for example, id 2 (attendances) sets 0x4 and so reaches only the grid update.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDates((androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.classes.IExtendedDateItemViewModel>>) object, fieldId);
            case 2 :
                return onChangeViewModelAttendances((androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.classes.IAttendanceItemViewModel>>) object, fieldId);
            case 3 :
                return onChangeViewModelItems((androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.classes.IStudentItemViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEmpty, int fieldId) {
        // Only fieldId 0 marks the bit; any other id returns false and leaves the flags unchanged,
        // and the three handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDates(androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.classes.IExtendedDateItemViewModel>> ViewModelDates, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAttendances(androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.classes.IAttendanceItemViewModel>> ViewModelAttendances, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.classes.IStudentItemViewModel>> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so a LiveData change arriving mid-bind sets a
            // fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.milanor.launchpad.ui.binding.model.classes.IExtendedDateItemViewModel> viewModelDatesGetValue = null;
        java.lang.Boolean viewModelEmptyGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.classes.IExtendedDateItemViewModel>> viewModelDates = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmpty = null;
        com.milanor.launchpad.ui.binding.model.classes.ILoginsViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxNotViewModelEmptyGetValue = false;
        java.util.List<com.milanor.launchpad.ui.binding.model.classes.IStudentItemViewModel> viewModelItemsGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.classes.IStudentItemViewModel>> viewModelItems = null;
        androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.classes.IAttendanceItemViewModel>> viewModelAttendances = null;
        java.util.List<com.milanor.launchpad.ui.binding.model.classes.IAttendanceItemViewModel> viewModelAttendancesGetValue = null;

        // 0x3f covers all six bits, and each nested block then tests its own bit plus 0x30.
        // Example: if only the attendances LiveData changed, dirtyFlags is 0x4; 0x4 & 0x34 is
        // nonzero while 0x31, 0x32 and 0x38 give zero, so only the grid is rebound.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Both visibility values come from one read of empty: loadingText gets the unboxed
            // value and motionLayout its negation, so the two always receive opposite values.
            if ((dirtyFlags & 0x31L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.empty
                        viewModelEmpty = viewModel.getEmpty();
                    }
                    // Called even when viewModel is null, in which case null is passed and no
                    // LiveData stays registered for id 0.
                    updateLiveDataRegistration(0, viewModelEmpty);


                    // A null LiveData or a null value leaves viewModelEmptyGetValue null, which
                    // safeUnbox turns into false. So with no data yet, loadingText gets false and
                    // motionLayout gets true.
                    if (viewModelEmpty != null) {
                        // read viewModel.empty.getValue()
                        viewModelEmptyGetValue = viewModelEmpty.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.empty.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyGetValue);
                // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.empty.getValue()))
                androidxDatabindingViewDataBindingSafeUnboxNotViewModelEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyGetValue);
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    // getDatesLiveData's result is cast to raw LiveData so that it fits the
                    // local's element type.
                    if (viewModel != null) {
                        // read viewModel.dates
                        viewModelDates = (androidx.lifecycle.LiveData) viewModel.getDatesLiveData();
                    }
                    // Registers the dates LiveData as local field 1, so that its changes set bit
                    // 0x2.
                    updateLiveDataRegistration(1, viewModelDates);


                    if (viewModelDates != null) {
                        // read viewModel.dates.getValue()
                        viewModelDatesGetValue = viewModelDates.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.attendances
                        viewModelAttendances = (androidx.lifecycle.LiveData) viewModel.getAttendancesLiveData();
                    }
                    // Registers the attendances LiveData as local field 2, so that its changes set
                    // bit 0x4.
                    updateLiveDataRegistration(2, viewModelAttendances);


                    if (viewModelAttendances != null) {
                        // read viewModel.attendances.getValue()
                        viewModelAttendancesGetValue = viewModelAttendances.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    // The items list is read from getStudents.
                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = (androidx.lifecycle.LiveData) viewModel.getStudents();
                    }
                    // Registers the items LiveData as local field 3, so that its changes set bit
                    // 0x8.
                    updateLiveDataRegistration(3, viewModelItems);


                    if (viewModelItems != null) {
                        // read viewModel.items.getValue()
                        viewModelItemsGetValue = viewModelItems.getValue();
                    }
            }
        }
        // Each list is passed as-is; it is null when the model, its LiveData or the current value
        // is null.
        if ((dirtyFlags & 0x32L) != 0) {

            com.milanor.launchpad.ui.binding.adapter.RecyclerViewBindingAdapter.setItems(this.dates, viewModelDatesGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.milanor.launchpad.ui.binding.adapter.RecyclerViewBindingAdapter.setItems(this.grid, viewModelAttendancesGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.milanor.launchpad.ui.binding.adapter.RecyclerViewBindingAdapter.setItems(this.list, viewModelItemsGetValue);
        }
        // Applied after the lists are set, and only when the empty flag, the model or a full
        // invalidate is dirty.
        if ((dirtyFlags & 0x31L) != 0) {

            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.loadingText, androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyGetValue);
            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.motionLayout, androidxDatabindingViewDataBindingSafeUnboxNotViewModelEmptyGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.empty
        flag 1 (0x2L): viewModel.dates
        flag 2 (0x4L): viewModel.attendances
        flag 3 (0x8L): viewModel.items
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
