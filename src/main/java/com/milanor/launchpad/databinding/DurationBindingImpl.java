/*
 * Binds a SwipeRefreshLayout screen to an IDurationViewModel. It fills a header (icon, name and
 * email text), a list in a RecyclerView, and a view whose visibility follows the empty LiveData.
 * setViewModel and the two LiveData observers only set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits and pushes only the affected values into
 * the views. The two LiveData fields are observed as local field ids 0 (empty) and 1 (items), so
 * their changes arrive through onFieldChange.
 */
package com.milanor.launchpad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.milanor.launchpad.BR;
import com.milanor.launchpad.android.R;
import com.milanor.launchpad.ui.binding.model.classes.IApplicationTimeItemViewModel;

import java.util.List;

public class DurationBindingImpl extends DurationBinding {

    /**
     * Null means this layout has no included layouts with their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by id rather than by binding tag; the ConstraintLayout with
        // id student lands in slot 6 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.student, 6);
    }
    // views
    @NonNull
    private final TextView mboundView5;

    public DurationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 7-slot array: slots 0 to 5 come from
        // binding-tagged views and slot 6 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DurationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, matching the two LiveData ids 0 and 1 handled in
        // onFieldChange; slot 0 is the root SwipeRefreshLayout.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.email.setTag(null);
        this.icon.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.name.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        // Stores this binding on the root view so the root can be mapped back to it.
        setRootTag(root);
        // Sets the full-invalidation bit so the first executeBindings fills every view, even
        // before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is assigned rather than OR-ed because it already lies inside every mask used
                // in executeBindings (0xc, 0xd and 0xe).
                mDirtyFlags = 0x8L;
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
        // Only BR.viewModel is accepted; any other id returns false and changes nothing. An object
        // of the wrong type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.milanor.launchpad.ui.binding.model.classes.IDurationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.milanor.launchpad.ui.binding.model.classes.IDurationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in all three masks, so a new view model refreshes the header, the empty
            // view and the list, and re-registers both LiveData observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Case 0 is the empty LiveData and case 1 the items LiveData, matching the ids
                // passed to updateLiveDataRegistration; any other id reports no change.
                return onChangeViewModelEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelItems((androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.classes.IApplicationTimeItemViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmpty(LiveData<Boolean> ViewModelEmpty, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 counts as a value change; it sets 0x1, which only the 0xd mask
            // contains, so just mboundView5 is refreshed.
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelItems(LiveData<List<IApplicationTimeItemViewModel>> ViewModelItems, int fieldId) {
        switch (fieldId) {
            // 0x2 falls only in the 0xe mask, so an items update re-reads the list and resends it
            // without touching the header views.
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the same lock the setters use, so a change that
        // arrives during binding sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTotalText = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyGetValue = false;
        java.lang.String viewModelName = null;
        androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.classes.IApplicationTimeItemViewModel>> viewModelItems = null;
        java.lang.String viewModelSummaryText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmpty = null;
        com.milanor.launchpad.ui.binding.model.classes.IDurationViewModel viewModel = mViewModel;
        java.util.List<com.milanor.launchpad.ui.binding.model.classes.IApplicationTimeItemViewModel> viewModelItemsGetValue = null;

        // 0xf covers all four flags; when none is set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {



                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.empty
                            viewModelEmpty = viewModel.getEmptyLiveData();
                        }
                        // Runs even when viewModelEmpty is null, moving observation on field 0 to
                        // the current LiveData or dropping it, so a replaced view model stops
                        // driving updates.
                        updateLiveDataRegistration(0, viewModelEmpty);


                        // safeUnbox turns a null Boolean into false, so a LiveData with no value
                        // yet passes false to setVisible.
                        if (viewModelEmpty != null) {
                            // read viewModel.empty.getValue()
                            androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmpty.getValue());
                        }
                }
                // With a null view model all three strings stay null and are still pushed to the
                // views.
                if ((dirtyFlags & 0xcL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.imageUrl
                            viewModelSummaryText = viewModel.getImageUrl();
                            // read viewModel.name
                            viewModelName = viewModel.getName();
                            // read viewModel.dateText
                            viewModelTotalText = viewModel.getDateText();
                        }
                }
                // Example: the items LiveData fires and dirtyFlags is 0x2, so the 0xd and 0xc
                // tests fail and only this block reads getDurations, re-registers field 1 and
                // takes the list.
                if ((dirtyFlags & 0xeL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.items
                            viewModelItems = viewModel.getDurations();
                        }
                        updateLiveDataRegistration(1, viewModelItems);


                        if (viewModelItems != null) {
                            // read viewModel.items.getValue()
                            viewModelItemsGetValue = viewModelItems.getValue();
                        }
                }
        }
        // imageUrl, name and dateText are plain getters that nothing observes. They only
        // refresh on a new view model (0x4) or a full invalidation (0x8).
        if ((dirtyFlags & 0xcL) != 0) {

            // The email view shows dateText, and the icon loads imageUrl with the default_avatar
            // drawable passed alongside the URL.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, viewModelTotalText);
            com.milanor.launchpad.ui.binding.adapter.ImageViewBindingAdapter.loadImage(this.icon, viewModelSummaryText, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.icon.getContext(), R.drawable.default_avatar), null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The flag comes from the empty LiveData, defaulting to false.
            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null LiveData or a LiveData with no value passes null to setItems.
            com.milanor.launchpad.ui.binding.adapter.RecyclerViewBindingAdapter.setItems(this.recyclerView, viewModelItemsGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.empty
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
