/*
 * Binds a library-details view model onto a scroll view whose content layout holds text views and
 * one included app-icon binding. Setting the view model or invalidating raises bits in mDirtyFlags
 * and requests a rebind. executeBindings then takes those bits under the lock. When bit 0x2 or 0x4
 * is set, it reads every view-model getter once and pushes the texts, visibility flags and icon
 * values to the views; on every pass it finishes by running the icon's own pending bindings. The
 * icon binding is the single observed local field, so a change it reports only sets bit 0x1, which
 * on its own leads just to that final icon pass.
 */
package com.milanor.launchpad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.milanor.launchpad.BR;

public class LibraryDetailsBindingImpl extends LibraryDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots in the bindings array; the view in slot 1 (the content layout) includes
        // the app_icon layout, whose binding is stored in slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"app_icon"},
            new int[] {9},
            new int[] {com.milanor.launchpad.android.R.layout.app_icon});
        // Views that have an ID but no binding expression get fixed slots 10 to 13 through this
        // table, so mapBindings can still hand them to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.milanor.launchpad.android.R.id.bullet, 10);
        sViewsWithIds.put(com.milanor.launchpad.android.R.id.overview_label, 11);
        sViewsWithIds.put(com.milanor.launchpad.android.R.id.more, 12);
        sViewsWithIds.put(com.milanor.launchpad.android.R.id.type_label, 13);
    }
    @NonNull
    private final android.widget.ScrollView scrollView;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    public LibraryDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root into a 14-slot array using the include and ID
        // tables above; the private constructor then casts each slot by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LibraryDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the included icon binding, which
        // onFieldChange routes to onChangeIcon; the slot casts are passed positionally, so their
        // order must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.milanor.launchpad.databinding.AppIconBinding) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            );
        this.category.setTag(null);
        this.data.setTag(null);
        this.dataLabel.setTag(null);
        // Attaches the included icon binding to this binding as its container.
        setContainedBinding(this.icon);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.overview.setTag(null);
        this.privacy.setTag(null);
        this.privacyLabel.setTag(null);
        this.type.setTag(null);
        // invalidateAll runs last, once every view field is assigned, to schedule the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 is the full-invalidate bit, and because
                // executeBindings tests 0x6 it triggers all view-model reads as well as the
                // one-off icon stroke setting.
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own dirty state, so it has to be invalidated separately.
        icon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the included icon binding counts, since
            // executeBindings also runs the icon's bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (icon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false without changing state, and a
        // value of the wrong type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.milanor.launchpad.ui.binding.model.library.ILibraryDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.milanor.launchpad.ui.binding.model.library.ILibraryDetailsViewModel ViewModel) {
        // Bit 0x2 makes the next executeBindings re-read every getter; a null model leaves all
        // values at their defaults of null or false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding is given the same lifecycle owner as this one.
        icon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included icon binding; no other local field ids exist here.
        switch (localFieldId) {
            case 0 :
                return onChangeIcon((com.milanor.launchpad.databinding.AppIconBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIcon(com.milanor.launchpad.databinding.AppIconBinding Icon, int fieldId) {
        // Only fieldId 0 marks bit 0x1; any other property id returns false and marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so changes arriving during the bind set fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOverview = null;
        com.milanor.launchpad.ui.binding.model.library.ILibraryDetailsViewModel viewModel = mViewModel;
        java.lang.String viewModelPrivacy = null;
        boolean viewModelDataVisible = false;
        java.lang.String viewModelType = null;
        boolean viewModelPrivacyVisible = false;
        java.lang.String viewModelIcon = null;
        java.lang.Integer viewModelBadge = null;
        java.lang.String viewModelData = null;
        java.lang.String viewModelCategory = null;
        boolean viewModelIconVisible = false;

        // Bits 0x2 (view model set) and 0x4 (full invalidate) both need every value. Example:
        // after only setViewModel, dirtyFlags is 0x2, so 0x2 & 0x6 is nonzero and all ten getters
        // run, but 0x2 & 0x4 is zero, so the stroke is left alone.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model the locals keep their defaults, so every text is set to
                // null and every visibility flag to false.
                if (viewModel != null) {
                    // read viewModel.badge
                    viewModelBadge = viewModel.getSsoIcon();
                    // read viewModel.category
                    viewModelCategory = viewModel.getCategory();
                    // read viewModel.privacy
                    viewModelPrivacy = viewModel.getPrivacy();
                    // read viewModel.dataVisible
                    viewModelDataVisible = viewModel.hasDataAgreement();
                    // read viewModel.iconVisible
                    viewModelIconVisible = viewModel.isSso();
                    // read viewModel.data
                    viewModelData = viewModel.getData();
                    // read viewModel.overview
                    viewModelOverview = viewModel.getOverview();
                    // read viewModel.icon
                    viewModelIcon = viewModel.getIcon();
                    // read viewModel.privacyVisible
                    viewModelPrivacyVisible = viewModel.hasPrivacy();
                    // read viewModel.type
                    viewModelType = viewModel.getType();
                }
        }
        // Each visibility flag drives a value view and its label together, for example dataVisible
        // applies to both data and dataLabel.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.category, viewModelCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.data, viewModelData);
            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.data, viewModelDataVisible);
            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.dataLabel, viewModelDataVisible);
            this.icon.setBadge(viewModelBadge);
            this.icon.setIcon(viewModelIcon);
            this.icon.setVisible(viewModelIconVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.overview, viewModelOverview);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.privacy, viewModelPrivacy);
            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.privacy, viewModelPrivacyVisible);
            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.privacyLabel, viewModelPrivacyVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.type, viewModelType);
        }
        if ((dirtyFlags & 0x4L) != 0) {

                // Stroke is a constant false, so it is set only on a full invalidate (bit 0x4),
                // not on each model change.
                this.icon.setStroke(java.lang.Boolean.FALSE);
        }
        // Runs the icon's pending bindings on every pass, including a pass triggered only by bit
        // 0x1.
        executeBindingsOn(icon);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icon
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
