/*
 * Keeps an avatar layout in step with an IAvatarViewModel. Calling setViewModel, or a change in
 * the observed selected LiveData, sets bits in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits, re-reads only the view-model values whose bits are set, and
 * passes them to the binding adapters. The constructor maps four views, clears their tags and
 * calls invalidateAll, so the first pass applies the fixed styling and click listener as well as
 * the view-model values. Clicks on the image go through mCallback11 to _internalCallbackOnClick,
 * which sends a ClickEvent to the current view model.
 */
package com.milanor.launchpad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milanor.launchpad.BR;
import com.milanor.launchpad.android.R;
import com.milanor.launchpad.generated.callback.OnClickListener;

/**
 * Binds {@link com.milanor.launchpad.ui.binding.model.settings.IAvatarViewModel}
 * to an underlying view.
 */
public class AvatarImageBindingImpl extends AvatarImageBinding implements OnClickListener.Listener {

    /**
     * Both lookup tables stay null because the layout has no included layouts and no views found
     * by id, so mapBindings finds all four views by their binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final View mboundView1;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final View.OnClickListener mCallback11;

    /**
     * The array has four entries: index 0 is the root ConstraintLayout, 1 is the view shown when
     * selected, 2 is the card and 3 is the image.
     */
    public AvatarImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AvatarImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for viewModel.selectedLiveData. bindings[2] becomes the base class's
        // icon.
        super(bindingComponent, root, 1, (CardView) bindings[2]);
        // Tags were needed only to find the views in mapBindings, so they are cleared once the
        // fields hold the views.
        this.icon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Source id 1 is the only id this binding creates, which is why the click handler never
        // looks at sourceId.
        mCallback11 = new OnClickListener(this, 1);
        // Replaces the all-ones starting flags with 0x4 and schedules the first executeBindings
        // pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and reset under the lock, so a change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        boolean viewModelSelectedLiveData = false;
        com.milanor.launchpad.ui.binding.model.settings.IAvatarViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSelectedLiveDataAndroidxLifecycleLiveDataJavaLangBoolean = null;
        java.lang.String viewModelUrl = null;
        boolean viewModelSelectedLiveDataGetValue = false;

        // Mask 7 matches any bit, while mask 6 leaves out 0x1. So a change in selectedLiveData
        // alone (dirtyFlags 0x1) re-reads and reapplies visibility, but it does not call getUrl or
        // reload the image.
        if ((dirtyFlags & 7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.selectedLiveData
                    viewModelSelectedLiveDataAndroidxLifecycleLiveDataJavaLangBoolean = viewModel.getSelectedLiveData();
                }
                // Registering slot 0, even with null when there is no view model, is what sends
                // later value changes to onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, viewModelSelectedLiveDataAndroidxLifecycleLiveDataJavaLangBoolean);


                // safeUnbox turns a null Boolean into false, so a missing LiveData or a missing
                // value passes false to setVisible.
                if (viewModelSelectedLiveDataAndroidxLifecycleLiveDataJavaLangBoolean != null) {
                    // read viewModel.selectedLiveData.getValue()
                    viewModelSelectedLiveDataGetValue = safeUnbox(viewModelSelectedLiveDataAndroidxLifecycleLiveDataJavaLangBoolean.getValue());
                }
            if ((dirtyFlags & 6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.url
                    viewModelUrl = viewModel.getUrl();
                }
            }
        }
        // Only invalidateAll sets bit 0x4, so the corner radius, accent background and click
        // listener are applied on the first pass and after a full invalidation, not when the view
        // model changes.
        if ((dirtyFlags & 4L) != 0) {

            com.milanor.launchpad.ui.binding.adapter.CardViewBindingAdapter.setRadiusPercent(this.icon, this.icon.getResources().getDimension(R.dimen.app_radius_percent));
            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setRoundedBackground(this.mboundView1, this.mboundView1.getResources().getDimension(R.dimen.app_radius_percent), getColorFromResource(this.mboundView1, R.color.accent));
            this.mboundView3.setOnClickListener(mCallback11);
        }

        if ((dirtyFlags & 7L) != 0) {

            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.mboundView1, viewModelSelectedLiveDataGetValue);
        }
        if ((dirtyFlags & 6L) != 0) {

            // The default avatar drawable is passed with the URL on every call, including when the
            // URL is null because no view model is set.
            com.milanor.launchpad.ui.binding.adapter.ImageViewBindingAdapter.loadImage(this.mboundView3, viewModelUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView3.getContext(), R.drawable.default_avatar), null);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.milanor.launchpad.ui.binding.model.settings.IAvatarViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel was copied to a local first, so the null check and the call use the same
        // object even if setViewModel runs in between.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onEvent(new com.milanor.authentication.ui.event.ClickEvent());
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet used up a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.milanor.launchpad.ui.binding.model.settings.IAvatarViewModel) variable);
        }
        else {
            // Returning false tells the caller that this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.milanor.launchpad.ui.binding.model.settings.IAvatarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls under masks 7 and 6 but not under 4, so a new view model re-reads
            // selection and URL without reapplying the fixed styling.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one registered for viewModel.selectedLiveData in executeBindings.
                return onChangeViewModelSelectedLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSelectedLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSelectedLiveData, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true to report the change as handled; any other
        // id returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel.selectedLiveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
