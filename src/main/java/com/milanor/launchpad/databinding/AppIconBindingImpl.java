/*
 * Binds four values onto an app icon layout: an icon string, a badge Integer, a stroke flag and a
 * visible flag. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock and updates only the views whose
 * bits are set. Bit 0x10 is the setup bit; invalidateAll sets it alone and every check includes
 * it, so a full invalidate refreshes every view. The same bit also runs the rounded-background and
 * card-radius setup, which reads only resources. setVariable routes a variable by its BR id to the
 * matching setter.
 */
package com.milanor.launchpad.databinding;

import android.view.View;
import com.milanor.launchpad.BR;

@SuppressWarnings("unchecked") public class AppIconBindingImpl extends AppIconBinding {

    /**
     * Null here means mapBindings gets no included layouts and no id-to-index map, so each view is
     * found through its binding tag.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    @androidx.annotation.NonNull
    private final android.view.View boundView1;
    @androidx.annotation.NonNull
    private final androidx.cardview.widget.CardView boundView2;

    public AppIconBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings returns a 5-slot array, and indices 0 to 4 are all read by the constructor
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AppIconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding observes nothing, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        // Clears the tag each view carried for mapping, now that mapBindings has read it into the
        // bindings array.
        this.image.setTag(null);
        this.indicator.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (android.view.View) bindings[1];
        this.boundView1.setTag(null);
        this.boundView2 = (androidx.cardview.widget.CardView) bindings[2];
        this.boundView2.setTag(null);
        // Stores this binding on the root view so a later bind call on that view can find it.
        setRootTag(root);
        // Runs last, after every view field is assigned, because the first executeBindings reads
        // them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so pending variable bits are replaced. Nothing is
                // lost, since each check in executeBindings includes 0x10; for example, 0x10 &
                // 0x14 is non-zero, so the stroke view updates too.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.icon == variableId) {
            setIcon((java.lang.String) variable);
        }
        else if (BR.badge == variableId) {
            setBadge((java.lang.Integer) variable);
        }
        else if (BR.stroke == variableId) {
            setStroke((java.lang.Boolean) variable);
        }
        else if (BR.visible == variableId) {
            setVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIcon(@androidx.annotation.Nullable java.lang.String Icon) {
        // The value is stored outside the lock; only the dirty bit update is synchronized.
        // executeBindings reads the value after it has taken the bits.
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }
    @Override
    public void setBadge(@androidx.annotation.Nullable java.lang.Integer Badge) {
        this.mBadge = Badge;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.badge);
        super.requestRebind();
    }
    @Override
    public void setStroke(@androidx.annotation.Nullable java.lang.Boolean Stroke) {
        this.mStroke = Stroke;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.stroke);
        super.requestRebind();
    }
    @Override
    public void setVisible(@androidx.annotation.Nullable java.lang.Boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a setter that runs during this pass sets
        // a fresh bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String icon = mIcon;
        java.lang.Integer badge = mBadge;
        java.lang.Boolean stroke_ = mStroke;
        java.lang.Boolean visible_ = mVisible;
        // safeUnbox turns a null Boolean into false, so an unset stroke or visible flag hides its
        // view.
        boolean androidxDatabindingViewDataBindingSafeUnboxVisible = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxStroke = false;
        // 0x14 is the stroke bit 0x4 plus the setup bit 0x10, so the stroke value is unboxed only
        // when a later step will use it.
        if ((dirtyFlags & 0x14L) != 0) {

                // read stroke
                androidxDatabindingViewDataBindingSafeUnboxStroke = androidx.databinding.ViewDataBinding.safeUnbox(stroke_);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // read visible
                androidxDatabindingViewDataBindingSafeUnboxVisible = androidx.databinding.ViewDataBinding.safeUnbox(visible_);
        }
        // Runs when the icon bit 0x1 or setup is set. A placeholder drawable is resolved on each
        // such pass and passed to loadImage alongside the icon string.
        if ((dirtyFlags & 0x11L) != 0) {

            com.milanor.launchpad.ui.binding.adapter.ImageViewBindingAdapter.loadImage(this.image, icon, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.image.getContext(), com.milanor.launchpad.android.R.drawable.ic_app_placeholder));
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The badge Integer is passed as is and may be null.
            com.milanor.launchpad.ui.binding.adapter.ImageViewBindingAdapter.setImageResource(this.indicator, badge);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The indicator view follows the visible flag, while boundView1 below follows the
            // stroke flag.
            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.indicator, androidxDatabindingViewDataBindingSafeUnboxVisible);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.boundView1, androidxDatabindingViewDataBindingSafeUnboxStroke);
        }
        // Runs only when the setup bit is set, never for variable changes alone. It adds a
        // layout-change listener that builds a rounded background from a percent dimension and the
        // accent color, then applies the same percent as the card's corner radius.
        if ((dirtyFlags & 0x10L) != 0) {

            android.view.View boundView1View = this.boundView1;
            float percentage = boundView1View.getResources().getDimension(com.milanor.launchpad.android.R.dimen.app_radius_percent);
            @androidx.annotation.ColorInt int color = androidx.databinding.ViewDataBinding.getColorFromResource(this.boundView1, com.milanor.launchpad.android.R.color.accent);
            android.view.View.OnLayoutChangeListener boundView1Androidx = new com.milanor.launchpad.ui.binding.adapter.RoundedBackgroundListener(percentage, color);
            boundView1View.addOnLayoutChangeListener(boundView1Androidx);
            androidx.cardview.widget.CardView boundView2View = this.boundView2;
            float boundView2ViewGetResourcesGetDimension2 = boundView2View.getResources().getDimension(com.milanor.launchpad.android.R.dimen.app_radius_percent);
            com.milanor.launchpad.ui.binding.adapter.CardViewBindingAdapter.setRadiusPercent(this.boundView2, boundView2ViewGetResourcesGetDimension2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icon
        flag 1 (0x2L): badge
        flag 2 (0x4L): stroke
        flag 3 (0x8L): visible
        flag 4 (0x10L): null
    flag mapping end*/
}
