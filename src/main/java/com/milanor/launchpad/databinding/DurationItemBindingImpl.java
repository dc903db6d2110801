/*
 * Fills one duration row from an IDurationItemViewModel. It sets hour and second texts formatted
 * from string resources, the minutes text, marker views shown or hidden by the active and
 * highlighted states, an alpha and a content description. Nothing is observed (local field count
 * 0), so views refresh only when setViewModel or invalidateAll sets a bit and executeBindings
 * runs. A click on the card calls update() on whichever view model is current at click time.
 */
package com.milanor.launchpad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.milanor.authentication.ui.model.base.IItemViewModel;
import com.milanor.launchpad.BR;
import com.milanor.launchpad.android.R;
import com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter;
import com.milanor.launchpad.ui.binding.model.classes.IDurationItemViewModel;

public class DurationItemBindingImpl extends DurationItemBinding implements com.milanor.launchpad.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // sign has an id but no binding expression, so it is found by id into slot 8.
        sViewsWithIds.put(R.id.sign, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.view.View mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public DurationItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 to 7 come from binding-tagged views and 8 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DurationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means this layout observes nothing, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            );
        this.hours.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.minutes.setTag(null);
        this.seconds.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.milanor.launchpad.generated.callback.OnClickListener(this, 1);
        // The click listener is created first, so the full-invalidation pass can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; it lies in the 0x3 mask and is the only bit
                // that attaches the click listener.
                mDirtyFlags = 0x2L;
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
            setViewModel((com.milanor.launchpad.ui.binding.model.classes.IDurationItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.milanor.launchpad.ui.binding.model.classes.IDurationItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 reruns all value updates but not the listener attachment, which stays valid
            // because the callback reads mViewModel at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock the setters use, so a change during binding is kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float viewModelAlpha = 0.0f;
        java.lang.String viewModelMinutes = null;
        boolean viewModelIsChecked = false;
        boolean notViewModelIsChecked = false;
        boolean viewModelIsActive = false;
        boolean notViewModelIsActive = false;
        boolean viewModelIsActiveViewModelIsCheckedBooleanFalse = false;
        java.lang.String viewModelDescription = null;
        int viewModelSeconds = 0;
        int viewModelHours = 0;
        IDurationItemViewModel viewModel = mViewModel;
        java.lang.String stringHourViewModelHours = null;
        java.lang.String stringSecondsViewModelSeconds = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null view model every value keeps its default: hours and seconds 0,
                // minutes and description null, both states false, alpha 0.
                if (viewModel != null) {
                    // read viewModel.hours
                    viewModelHours = viewModel.getHours();
                    // read viewModel.seconds
                    viewModelSeconds = viewModel.getSeconds();
                    // read viewModel.minutes
                    viewModelMinutes = viewModel.getMinutes();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                    // read viewModel.isChecked
                    viewModelIsChecked = viewModel.isHighlighted();
                    // read viewModel.isActive
                    viewModelIsActive = viewModel.isActive();
                    // read viewModel.alpha
                    viewModelAlpha = viewModel.getAlpha();
                }
            // Bits 0x8 and 0x4 record which branch of isActive ? isHighlighted : false applies;
            // they live only in the local copy and never reach mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsActive) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read @string/hour + viewModel.hours
                stringHourViewModelHours = this.hours.getResources().getString(R.string.hour, viewModelHours);
                // read @string/seconds + viewModel.seconds
                stringSecondsViewModelSeconds = this.seconds.getResources().getString(R.string.seconds, viewModelSeconds);
                // read !viewModel.isChecked
                notViewModelIsChecked = !viewModelIsChecked;
                // read !viewModel.isActive
                notViewModelIsActive = !viewModelIsActive;
        }
        // Example: isActive true and isHighlighted true set 0x8, so the value becomes true; with
        // isActive false only 0x4 is set and the value stays false whatever isHighlighted is.
        if ((dirtyFlags & 0x8L) != 0) {

                // read viewModel.isActive ? viewModel.isChecked : false
                viewModelIsActiveViewModelIsCheckedBooleanFalse = viewModelIsChecked;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // hours gets true for setVisible when the item is not active, while seconds gets true
            // when it is active, so the two texts swap.
            TextViewBindingAdapter.setText(this.hours, stringHourViewModelHours);
            ViewBindingAdapter.setVisible(this.hours, notViewModelIsActive);
            ViewBindingAdapter.setVisible(this.mboundView2, viewModelIsActiveViewModelIsCheckedBooleanFalse);
            // mboundView3 and mboundView7 receive opposite values of isHighlighted.
            ViewBindingAdapter.setVisible(this.mboundView3, viewModelIsChecked);
            ViewBindingAdapter.setVisible(this.mboundView7, notViewModelIsChecked);
            TextViewBindingAdapter.setText(this.minutes, viewModelMinutes);
            TextViewBindingAdapter.setText(this.seconds, stringSecondsViewModelSeconds);
            ViewBindingAdapter.setVisible(this.seconds, viewModelIsActive);
            // View.setAlpha exists from API 11 and setContentDescription from API 4, hence the two
            // level checks.
            if(getBuildSdkInt() >= 11) {

                this.mboundView2.setAlpha(viewModelAlpha);
            }
            if(getBuildSdkInt() >= 4) {

                this.mboundView3.setContentDescription(viewModelDescription);
            }
        }
        // Only 0x2 attaches the listener, meaning the first pass after construction or a later
        // invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback12);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize instance field
        IItemViewModel viewModel = mViewModel;
        // null check viewModel != null
        if (viewModel != null) {
            // Runs only when a view model is set at click time; sourceId is not checked because
            // the single callback is created with id 1.
            viewModel.update();
        }
        return;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.isActive ? viewModel.isChecked : false (inactive)
        flag 3 (0x8L): viewModel.isActive ? viewModel.isChecked : false (active)
    flag mapping end*/
}
