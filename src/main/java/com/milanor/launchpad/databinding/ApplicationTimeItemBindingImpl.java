/*
 * Binds one row to an IApplicationTimeItemViewModel: it fills a title, an icon, hour/minute/second
 * texts, their visibility and the root's content description, and it drives an included app-icon
 * binding. The setters and the included binding only set bits in mDirtyFlags and request a rebind.
 * A later executeBindings reads and clears those bits under the lock and updates only what they
 * select. Bit 0x1 means the included binding changed, 0x2 means a new view model, and 0x4 means a
 * full invalidation.
 */
package com.milanor.launchpad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.milanor.launchpad.BR;
import com.milanor.launchpad.android.R;

public class ApplicationTimeItemBindingImpl extends ApplicationTimeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots: the app_icon layout is included directly under the root (slot 0),
        // and its binding is stored in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"app_icon"}, new int[] {5}, new int[] {R.layout.app_icon});
        sViewsWithIds = new SparseIntArray();
        // The barrier has an id but no expressions, so it is found by id and put in slot 6.
        sViewsWithIds.put(R.id.barrier, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ApplicationTimeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and fills a 7-element array by the slot
        // numbers above; the private constructor casts that array into the named fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ApplicationTimeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observable fields; field 0 is the included stub, handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.milanor.launchpad.databinding.AppIconBinding) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the layout tags that mapBindings used to find these views.
        this.hours.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.minutes.setTag(null);
        this.seconds.setTag(null);
        this.title.setTag(null);
        // Links the included binding to this one as its container.
        setContainedBinding(this.stub);
        setRootTag(root);
        // Makes sure the first executeBindings writes every value, including the stub's fixed
        // settings guarded by bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x4 also passes the 0x6 mask, so a full
                // invalidation already redoes everything the other bits would.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so it rebinds from scratch along with the row.
        stub.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this row as well.
        if (stub.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and changes nothing. A value
        // of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.milanor.launchpad.ui.binding.model.classes.IApplicationTimeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.milanor.launchpad.ui.binding.model.classes.IApplicationTimeItemViewModel ViewModel) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged informs observers of the bindable viewModel, and requestRebind
        // schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the included binding uses the same lifecycle owner as this row.
        stub.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; no other id is registered, so every other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeStub((com.milanor.launchpad.databinding.AppIconBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStub(com.milanor.launchpad.databinding.AppIconBinding StubBinding, int fieldId) {
        // Only field id 0 marks the row dirty. Bit 0x1 drives no view of its own in
        // executeBindings; it only makes hasPendingBindings report true until the next
        // executeBindings clears it.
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
        // Taking and resetting the bits under the lock means a change that arrives during binding
        // sets a bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        int viewModelHours = 0;
        boolean viewModelIsActive = false;
        int viewModelSeconds = 0;
        int viewModelMinutes = 0;
        java.lang.String hoursAndroidxDatabindingViewDataBindingSafeUnboxViewModelHours = null;
        java.lang.String viewModelDescription = null;
        java.lang.String viewModelIcon = null;
        java.lang.String secondsAndroidxDatabindingViewDataBindingSafeUnboxViewModelSeconds = null;
        java.lang.String viewModelTitle = null;
        boolean viewModelIsActiveinverse = false;
        java.lang.String minutesAndroidxDatabindingViewDataBindingSafeUnboxViewModelMinutes = null;
        com.milanor.launchpad.ui.binding.model.classes.IApplicationTimeItemViewModel viewModel = mViewModel;

        // Runs for a new view model (0x2) or a full invalidation (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model the defaults stay: all counts are 0, isActive is false
                // and the strings are null. The hour text is then the resource formatted with 0.
                if (viewModel != null) {
                    // read viewModel.hours
                    viewModelHours = viewModel.getHours();
                    // read viewModel.seconds
                    viewModelSeconds = viewModel.getSeconds();
                    // read viewModel.minutes
                    viewModelMinutes = viewModel.getMinutes();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.icon
                    viewModelIcon = viewModel.getIcon();
                    // read viewModel.isActive
                    viewModelIsActive = viewModel.isActive();
                }


                // format viewModel.hours with @string/hour
                hoursAndroidxDatabindingViewDataBindingSafeUnboxViewModelHours = this.hours.getResources().getString(R.string.hour, viewModelHours);
                // format viewModel.seconds with @string/seconds
                secondsAndroidxDatabindingViewDataBindingSafeUnboxViewModelSeconds = this.seconds.getResources().getString(R.string.seconds, viewModelSeconds);
                // format viewModel.minutes with @string/minute
                minutesAndroidxDatabindingViewDataBindingSafeUnboxViewModelMinutes = this.minutes.getResources().getString(R.string.minute, viewModelMinutes);
                // read !viewModel.isActive
                viewModelIsActiveinverse = !viewModelIsActive;
        }
        // The condition matches the one above, so the values just computed are the ones written.
        // hours receives !isActive and seconds receives isActive, so exactly one of the two gets
        // true; a null view model gives hours true and seconds false.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hours, hoursAndroidxDatabindingViewDataBindingSafeUnboxViewModelHours);
            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.hours, viewModelIsActiveinverse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minutes, minutesAndroidxDatabindingViewDataBindingSafeUnboxViewModelMinutes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seconds, secondsAndroidxDatabindingViewDataBindingSafeUnboxViewModelSeconds);
            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.seconds, viewModelIsActive);
            this.stub.setIcon(viewModelIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
            // The content description is set only when the build SDK level is at least 4.
            if (getBuildSdkInt() >= 4) {
                 this.mboundView0.setContentDescription(viewModelDescription);
            }
        }
        // Only on a full invalidation: the included icon gets no badge, no stroke and
        // visible=false each time, whatever the view model says.
        if ((dirtyFlags & 0x4L) != 0) {
            this.stub.setBadge(null);
            this.stub.setStroke(false);
            this.stub.setVisible(false);
        }
        // Runs the included binding's pending work now, after its icon and fixed values were set
        // above.
        executeBindingsOn(stub);
    }
}
