/*
 * Pushes four nullable inputs (locked, empty, items, stroke) onto the views of a folder icon
 * layout. Each setter stores its value, ORs its own bit into mDirtyFlags, notifies the property
 * and requests a rebind. executeBindings later takes and clears those bits under the object lock
 * and updates only the views tied to the bits it found. Bit 0x10 means a full refresh:
 * invalidateAll sets it and every mask contains it, so the constructor's first pass applies every
 * input plus a one-time background and corner setup. No input is observed, so new values arrive
 * only through the setters.
 */
package com.milanor.launchpad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milanor.launchpad.BR;
import com.milanor.launchpad.android.R;
import com.milanor.launchpad.ui.binding.adapter.RoundedBackgroundListener;

public class FolderIconBindingImpl extends FolderIconBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The guidelines carry ids rather than binding tags, so these entries tell mapBindings to
        // put them in slots 6 to 9 of the ten-slot array; slots 0 to 5 come from tagged views.
        sViewsWithIds.put(R.id.start_guideline, 6);
        sViewsWithIds.put(R.id.end_guideline, 7);
        sViewsWithIds.put(R.id.top_guideline, 8);
        sViewsWithIds.put(R.id.bottom_guideline, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public FolderIconBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns the ten-slot view array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FolderIconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing here is observed. The slots are handed to the
        // superclass in its parameter order, not index order: bindings[9] comes first and
        // bindings[8] last.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.milanor.launchpad.ui.view.DisabledRecyclerView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            );
        // The binding tags were needed only for mapBindings to find these views, so they are
        // cleared once the fields hold the views.
        this.indicator.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.subApps.setTag(null);
        this.subAppsContainer.setTag(null);
        setRootTag(root);
        // Queues the first full pass. With every input still null, each safeUnbox yields false, so
        // indicator, mboundView1 and mboundView3 get setVisible(false) and subApps gets
        // setVisible(true) until the setters run.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, because 0x10 is in every mask and any other bits would add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll call until the next executeBindings clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for ids this layout doesn't declare; a value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.locked == variableId) {
            setLocked((java.lang.Boolean) variable);
        }
        else if (BR.empty == variableId) {
            setEmpty((java.lang.Boolean) variable);
        }
        else if (BR.items == variableId) {
            setItems((java.util.List<com.milanor.launchpad.ui.binding.model.apps.SubAppViewModel>) variable);
        }
        else if (BR.stroke == variableId) {
            setStroke((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same steps with its own bit: locked 0x1, empty 0x2, items 0x4,
     * stroke 0x8.
     */
    @Override
    public void setLocked(@Nullable java.lang.Boolean Locked) {
        this.mLocked = Locked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.locked);
        super.requestRebind();
    }
    @Override
    public void setEmpty(@Nullable java.lang.Boolean Empty) {
        this.mEmpty = Empty;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.empty);
        super.requestRebind();
    }
    @Override
    public void setItems(@Nullable java.util.List<com.milanor.launchpad.ui.binding.model.apps.SubAppViewModel> Items) {
        this.mItems = Items;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.items);
        super.requestRebind();
    }
    @Override
    public void setStroke(@Nullable java.lang.Boolean Stroke) {
        this.mStroke = Stroke;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.stroke);
        super.requestRebind();
    }

    /**
     * Returns false because this binding registers no observable fields, so no field change can
     * mark it dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags in one synchronized block means a setter that runs during
        // this pass sets a fresh bit and gets a later pass of its own, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean locked = mLocked;
        java.lang.Boolean empty = mEmpty;
        java.util.List<com.milanor.launchpad.ui.binding.model.apps.SubAppViewModel> items = mItems;
        java.lang.Boolean stroke = mStroke;
        // These locals default to false and are recomputed only when their mask matches; each one
        // is read only under that same mask.
        boolean androidxDatabindingViewDataBindingSafeUnboxLocked = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxEmpty = false;
        boolean aBooleanN = false;
        boolean androidxDatabindingViewDataBindingSafeUnbox = false;

        // 0x11 means locked changed or a full refresh. Example: after only setLocked(true),
        // dirtyFlags is 0x1, so this block and the indicator update run while the empty, stroke,
        // background and items blocks are skipped.
        if ((dirtyFlags & 0x11L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(locked)
                    androidxDatabindingViewDataBindingSafeUnboxLocked = androidx.databinding.ViewDataBinding.safeUnbox(locked);
        }
        // One input drives two opposite visibilities: empty true shows mboundView3 and hides
        // subApps, while false or null hides mboundView3 and shows subApps.
        if ((dirtyFlags & 0x12L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(empty)
                    androidxDatabindingViewDataBindingSafeUnboxEmpty = androidx.databinding.ViewDataBinding.safeUnbox(empty);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(empty)
                    aBooleanN = !androidxDatabindingViewDataBindingSafeUnboxEmpty;
        }
        if ((dirtyFlags & 0x18L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(stroke)
                    androidxDatabindingViewDataBindingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(stroke);
        }

        if ((dirtyFlags & 0x18L) != 0) {

            // mboundView1 is shown only while stroke is true; a null stroke hides it.
            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.mboundView1, androidxDatabindingViewDataBindingSafeUnbox);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.indicator, androidxDatabindingViewDataBindingSafeUnboxLocked);
        }
        // Setup that depends on no input runs only when bit 0x10 is set, which happens in the
        // constructor's pass and after any invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
                // rounded background in the accent colour, sized once the view is laid out
                {
                    android.view.View view = mboundView1;
                    // The radius comes from the app_radius_percent dimension and the colour from
                    // the accent colour resource; both are handed to the listener registered
                    // below.
                    final float radius = view.getResources().getDimension(R.dimen.app_radius_percent);
                    final int color = getColorFromResource(mboundView1, R.color.accent);

                    view.addOnLayoutChangeListener(new RoundedBackgroundListener(radius, color));
                }
            // The card's corners take the same app_radius_percent dimension through the adapter,
            // so they follow the same value as mboundView1's background.
            com.milanor.launchpad.ui.binding.adapter.CardViewBindingAdapter.setRadiusPercent(this.subAppsContainer, this.subAppsContainer.getResources().getDimension(R.dimen.app_radius_percent));
        }
        if ((dirtyFlags & 0x12L) != 0) {

            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxEmpty);
            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.subApps, aBooleanN);
        }
        // The list reaches subApps only when items changed (0x4) or on a full refresh; a null list
        // is passed to the adapter as it is.
        if ((dirtyFlags & 0x14L) != 0) {

            com.milanor.launchpad.ui.binding.adapter.RecyclerViewBindingAdapter.setItems(this.subApps, items);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
