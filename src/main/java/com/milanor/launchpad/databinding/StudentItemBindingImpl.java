/*
 * Fills one student_item view from an IStudentItemViewModel. setViewModel sets dirty bit 1 and
 * requests a rebind. executeBindings then reads email, initials, name and isSelected together and
 * pushes them into the three views. No observable slot is registered, so changes inside the model
 * reach these views only through another setViewModel or invalidateAll.
 */
package com.milanor.launchpad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.milanor.launchpad.BR;
import com.milanor.launchpad.android.R;
import com.milanor.launchpad.ui.binding.adapter.ImageViewBindingAdapter;
import com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter;
import com.milanor.launchpad.ui.binding.model.classes.IStudentItemViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public class StudentItemBindingImpl extends StudentItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout mboundView0;
    // Bits: 1 = view model, 2 = initial binding
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // There are no views found by id alone, so mapBindings finds all four views by their tags.
        sViewsWithIds = null;
    }

    public StudentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 4 entries: the root at 0, icon at 1, name at 2 and email at 3.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private StudentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0, (TextView) bindings[3], (CircleImageView) bindings[1], (TextView) bindings[2]);
        email.setTag(null);
        icon.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 2 alone falls inside mask 3 in executeBindings, so the first pass binds all the
        // views.
        synchronized (this) { mDirtyFlags = 2; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) { return true; }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) { setViewModel((IStudentItemViewModel) variable); }
        else { variableSet = false; }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable IStudentItemViewModel viewModel) {
        mViewModel = viewModel;
        // Bit 1 also falls inside mask 3, so a model swap refreshes all four values, the same as
        // the first pass.
        synchronized (this) { mDirtyFlags |= 1; }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelEmail = null;
        String viewModelInitials = null;
        String viewModelName = null;
        IStudentItemViewModel viewModel = mViewModel;
        boolean viewModelIsSelected = false;
        // 3 is bit 1 or bit 2, so either bit refreshes everything. With a null model the texts
        // become null and the email's visibility gets false.
        if ((dirtyFlags & 3L) != 0) {
            if (viewModel != null) {
                viewModelEmail = viewModel.getEmail();
                viewModelInitials = viewModel.getInitials();
                viewModelName = viewModel.getName();
                viewModelIsSelected = viewModel.isSelected();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.email, viewModelEmail);
            ViewBindingAdapter.setVisible(this.email, viewModelIsSelected);
            CircleImageView icon = this.icon;
            // The default_avatar drawable is fetched from the icon's context on every pass and
            // passed along with the initials. The last argument is null.
            ImageViewBindingAdapter.loadImage(icon, viewModelInitials,
                    AppCompatResources.getDrawable(icon.getContext(), R.drawable.default_avatar), null);
            TextViewBindingAdapter.setText(this.name, viewModelName);
        }
    }
}
