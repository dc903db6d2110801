/*
 * Keeps a drive card's views in step with an IDriveItemViewModel and forwards taps on the card's
 * root to that model. setViewModel stores the model, sets dirty bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2. executeBindings later takes and clears the bits under the
 * object lock and pushes the model's size, progress, icon, name and visibility into the views. The
 * root click listener is installed only on the 0x2 pass and looks up mViewModel at click time, so
 * swapping the model needs no new listener.
 */
package com.milanor.launchpad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milanor.launchpad.BR;
import com.milanor.launchpad.android.R;

public class DriveCardBindingImpl extends DriveCardBinding implements com.milanor.launchpad.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 12 are found through these view ids rather than binding tags, so the
        // constructor clears tags only on slots 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 6);
        sViewsWithIds.put(R.id.top_margin_guideline, 7);
        sViewsWithIds.put(R.id.bottom_margin_guideline, 8);
        sViewsWithIds.put(R.id.start_margin_guideline, 9);
        sViewsWithIds.put(R.id.end_margin_guideline, 10);
        sViewsWithIds.put(R.id.progress_start_margin_guideline, 11);
        sViewsWithIds.put(R.id.progress_end_margin_guideline, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;

    public DriveCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: indices 0 to 5 come from the layout's binding tags, 6 to 12 from the ids
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DriveCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: container is slot 1, name 2, icon 3, progress 4
        // and status 5. A local field count of 0 means nothing is observed, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            );
        // Clears the tags that mapBindings used to locate slots 0 to 5.
        this.container.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.progress.setTag(null);
        this.status.setTag(null);
        // Tags the root with this binding, so a later lookup from the view returns this instance.
        setRootTag(root);
        // listeners
        mCallback44 = new com.milanor.launchpad.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than OR-ing into them, so bit 0x1 is dropped. Bit
                // 0x2 alone still passes both 0x3 tests, so every view is rebound and the click
                // listener is attached again.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has work to do. The read takes the same lock the
            // setters write under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is recognised; for any other id the variable is ignored, and false
        // tells the caller it was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((com.milanor.launchpad.ui.binding.model.files.IDriveItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.milanor.launchpad.ui.binding.model.files.IDriveItemViewModel ViewModel) {
        // Stored before the flag is raised, so the pass that sees 0x1 reads this model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that its viewModel property changed; this is separate
        // from rebinding the views.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change can dirty the views; updates arrive only
        // through setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so a setter running during this pass
            // raises fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStatus = null;
        int viewModelIcon = 0;
        // Read once, so the whole pass uses one model even if setViewModel runs meanwhile.
        com.milanor.launchpad.ui.binding.model.files.IDriveItemViewModel viewModel = mViewModel;
        int viewModelProgress = 0;
        int viewModelName = 0;
        boolean viewModelProgressVisible = false;
        int viewModelVisibility = 0;

        // With a null model every value keeps its default: status text null, icon and name 0,
        // progress 0 and hidden, and visibility 0, which equals View.VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {



                // Example: a fraction of 0.456 becomes 45.6 and the int cast truncates it to 45.
                // The status text comes from formatShortFileSize using the status view's context.
                if (viewModel != null) {
                    // the size as text
                    viewModelStatus = android.text.format.Formatter.formatShortFileSize(this.status.getContext(), viewModel.getSize());
                    viewModelVisibility = View.VISIBLE;
                    // progress in percent of the used share
                    viewModelProgress = (int) (viewModel.getProgressFraction() * 100);
                    // a drive of unknown size shows neither
                    viewModelProgressVisible = viewModel.getSize() > 0;
                    // read viewModel.icon
                    viewModelIcon = viewModel.getIcon();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
        }
        // Every view write shares this 0x3 test, so a model change or a full invalidation rewrites
        // all of them together.
        if ((dirtyFlags & 0x3L) != 0) {

            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisibility(this.container, viewModelVisibility);
            com.milanor.launchpad.ui.binding.adapter.ImageViewBindingAdapter.setImageResource(this.icon, viewModelIcon);
            com.milanor.launchpad.ui.binding.adapter.TextViewBindingAdapter.setTextResource(this.name, viewModelName);
            // progress and status both follow the size, so they are always shown or hidden together.
            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.progress, viewModelProgressVisible);
            // Progress is set whether or not the bar is currently shown.
            this.progress.setProgress(viewModelProgress);
            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.status, viewModelProgressVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, viewModelStatus);
        }
        // Only invalidateAll sets 0x2, so the listener is set once per full invalidation, not on
        // every model change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback44);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // Read at click time, so a tap goes to whichever model is current. sourceId is not checked
        // because this binding has only one callback.
        com.milanor.launchpad.ui.binding.model.files.IDriveItemViewModel viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no model the tap is dropped; otherwise each tap sends the model a new ClickEvent.
        if (viewModelJavaLangObjectNull) {


            viewModel.onEvent(new com.milanor.authentication.ui.event.ClickEvent());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
