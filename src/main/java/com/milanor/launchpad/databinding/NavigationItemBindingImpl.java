/*
 * Binds one INavigationItemViewModel to a navigation_item card. The icon resource and tint go to
 * icon, the selected flag sets the visibility of mboundView1, the title resource and text color go
 * to mboundView3, and a click on the card sends a NavigationEvent to the view model. Observable
 * sources register under local ids 0 to 3, and their changes set bits in mDirtyFlags through
 * onFieldChange. executeBindings clears those bits under the lock and updates only the views the
 * bits touch. A new view model (0x10) or a full invalidate (0x20) re-reads every value.
 */
package com.milanor.launchpad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.milanor.authentication.ui.model.base.IItemViewModel;
import com.milanor.launchpad.BR;
import com.milanor.launchpad.generated.callback.OnClickListener;
import com.milanor.launchpad.ui.binding.adapter.ImageViewBindingAdapter;
import com.milanor.launchpad.ui.binding.adapter.TextViewBindingAdapter;
import com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter;
import com.milanor.launchpad.ui.binding.model.navigation.INavigationItemViewModel;

/**
 * Implements OnClickListener.Listener so that mCallback107, with callback id 1, calls back into
 * _internalCallbackOnClick.
 */
public class NavigationItemBindingImpl extends NavigationItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView3;
    /**
     * Created once in the constructor and attached to the card only on a full-invalidate pass. It
     * resolves mViewModel at click time.
     */
    private final View.OnClickListener mCallback107;

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x20.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // There are no id-only views, so every view is reached through its binding tag in slots 0
        // to 3.
        sViewsWithIds = null;
    }

    public NavigationItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private NavigationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observable local fields, ids 0 to 3 as in onFieldChange. icon
        // comes from slot 2 of the mapped array.
        super(bindingComponent, root, 4
                , (android.widget.ImageView) bindings[2]
        );
        // Clears the binding tags that mapBindings used to find these views.
        this.icon.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback107 = new OnClickListener(this, 1);
        // Schedules the first full bind, which also attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is in every mask in executeBindings, so this bit alone re-reads all values and
            // reattaches the listener.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((INavigationItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable INavigationItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x10 is in every read mask but not in the listener mask 0x20. A new model therefore
            // re-reads selected, icon, titleRes, color and tint without reattaching the click
            // listener.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers must match the ids passed to updateStateRegistration and
        // updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSelected((androidx.compose.runtime.MutableState<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelIcon((androidx.compose.runtime.MutableState<java.lang.Integer>) object, fieldId);
            case 2:
                return onChangeViewModelColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3:
                return onChangeViewModelTint((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * Reacts only to fieldId 0, the whole-value change. It sets 0x1, which re-evaluates the
     * visibility of mboundView1, and returns true to schedule a rebind.
     */
    private boolean onChangeViewModelSelected(androidx.compose.runtime.MutableState<java.lang.Boolean> ViewModelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 re-applies the icon resource.
     */
    private boolean onChangeViewModelIcon(androidx.compose.runtime.MutableState<java.lang.Integer> ViewModelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 re-applies the text color.
     */
    private boolean onChangeViewModelColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 re-applies the icon tint.
     */
    private boolean onChangeViewModelTint(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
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
        INavigationItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);

        // viewModel != null
        if (viewModelJavaLangObjectNull) {


            // The click sends a NavigationEvent for the item's own type. When no view model is set,
            // the click does nothing.
            viewModel.onEvent(new com.milanor.launchpad.ui.event.NavigationEvent(viewModel.getId()));
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot of the flags and clears them under the lock. A change during this
            // pass sets new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views when there is no view model: text resource 0, selected
        // false, and a null icon, color and tint.
        int viewModelText = 0;
        LiveData<Integer> viewModelColor = null;
        androidx.compose.runtime.MutableState<Boolean> viewModelSelected = null;
        androidx.compose.runtime.MutableState<Integer> viewModelIcon = null;
        LiveData<Integer> viewModelTint = null;
        boolean viewModelSelectedGetValue = false;
        Integer viewModelTintGetValue = null;
        INavigationItemViewModel viewModel = mViewModel;
        Integer viewModelIconGetValue = null;
        Integer viewModelColorGetValue = null;


        // 0x3f spans all six flags.
        if ((dirtyFlags & 0x3fL) != 0) {


            // For example, when selected changes, dirtyFlags becomes 0x1. Only this block and the
            // mboundView1 visibility update then run.
            if ((dirtyFlags & 0x31L) != 0) {
                // read viewModel.selected
                viewModelSelected = (viewModel != null) ? viewModel.getSelected() : null;
                // Registration id 0 ties this state to case 0 of onFieldChange; ids 1 to 3 follow
                // the same rule.
                androidx.databinding.ViewDataBindingCompose.updateStateRegistration(this, 0, viewModelSelected);
                // read viewModel.selected.getValue()
                viewModelSelectedGetValue = ViewDataBinding.safeUnbox(viewModelSelected != null ? viewModelSelected.getValue() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                // read viewModel.icon
                viewModelIcon = (viewModel != null) ? viewModel.getIcon() : null;
                androidx.databinding.ViewDataBindingCompose.updateStateRegistration(this, 1, viewModelIcon);
                // read viewModel.icon.getValue()
                viewModelIconGetValue = viewModelIcon != null ? viewModelIcon.getValue() : null;
            }
            // titleRes is not observed; it is reread only when the view model is
            // replaced or on a full invalidate. A later change shows only after one of those events.
            // Without a view model the text argument is 0.
            if ((dirtyFlags & 0x30L) != 0) {
                // read viewModel.titleRes
                viewModelText = ((viewModel != null ? viewModel.getTitleRes() : 0));
            }
            if ((dirtyFlags & 0x34L) != 0) {
                // read viewModel.color
                viewModelColor = null; // no view model holds a text color; the current color is kept
                updateLiveDataRegistration(2, viewModelColor);

                // read viewModel.color.getValue()
                viewModelColorGetValue = viewModelColor != null ? viewModelColor.getValue() : null;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                // read viewModel.tint
                viewModelTint = null; // no view model holds a tint; the icon keeps its own colors
                updateLiveDataRegistration(3, viewModelTint);

                // read viewModel.tint.getValue()
                viewModelTintGetValue = viewModelTint != null ? viewModelTint.getValue() : null;
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Receives null when there is no view model or no icon state.
            ImageViewBindingAdapter.setImageResource(this.icon, viewModelIconGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            ImageViewBindingAdapter.setTint(this.icon, viewModelTintGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only on a full invalidate, so the listener is attached once after construction.
            this.mboundView0.setOnClickListener(mCallback107);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // mboundView1 gets true only when selected holds true; a null state or a null value
            // gives false.
            ViewBindingAdapter.setVisible(this.mboundView1, viewModelSelectedGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setTextColorResource(this.mboundView3, viewModelColorGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            TextViewBindingAdapter.setTextResource(this.mboundView3, viewModelText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.selected
        flag 1 (0x2L): viewModel.icon
        flag 2 (0x4L): viewModel.color
        flag 3 (0x8L): viewModel.tint
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
