/*
 * Drives the my-apps screen: seven view-model states decide which buttons, cards, blur screen and
 * search header are visible, and what the header says. Nine click callbacks, each tagged with a
 * source id, all funnel into _internalCallbackOnClick, which turns a tap into a view-model event
 * or a dismiss. Each state owns one bit in mDirtyFlags; setting a view model marks 0x80 and a full
 * invalidate marks 0x100. executeBindings snapshots the bits and reruns only the blocks whose
 * masks intersect them. Of the seven sources only blurState is registered for observation; the
 * others are reread whenever a pass runs for their bit.
 */
package com.milanor.launchpad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.milanor.launchpad.BR;
import com.milanor.launchpad.ui.binding.model.apps.IBlurViewModel;
import com.google.android.material.R;

/**
 * Implements the click Listener so that all nine OnClickListener instances can call back into this
 * object with their ids.
 */
public class MyAppsBindingImpl extends MyAppsBinding implements com.milanor.launchpad.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // container and history_container have ids but no expressions; slots 11 and 12 let
        // mapBindings still find them for the base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 11);
        sViewsWithIds.put(com.milanor.launchpad.android.R.id.history_container, 12);
    }
    /**
     * Bits 0x1 to 0x40 map to local fields 0 to 6 in onFieldChange order; 0x80 means the view
     * model was set and 0x100 means a full invalidate.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback35;
    private final View.OnClickListener mCallback33;
    private final View.OnClickListener mCallback29;
    private final View.OnClickListener mCallback30;
    private final View.OnClickListener mCallback28;
    private final View.OnClickListener mCallback36;
    private final View.OnClickListener mCallback34;
    private final View.OnClickListener mCallback32;
    private final View.OnClickListener mCallback31;

    public MyAppsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: 0 is the root ConstraintLayout, 1 to 10 are the bound buttons, cards,
        // screen and header, and 11 and 12 are the two id-only frames.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MyAppsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields, matching cases 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (android.widget.FrameLayout) bindings[11]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.FrameLayout) bindings[12]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        this.add.setTag(null);
        this.appLibrary.setTag(null);
        this.appLibraryCard.setTag(null);
        this.clear.setTag(null);
        this.folder.setTag(null);
        this.folderCard.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newApp.setTag(null);
        this.newAppCard.setTag(null);
        this.screen.setTag(null);
        this.searchHeader.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new com.milanor.launchpad.generated.callback.OnClickListener(this, 8);
        mCallback33 = new com.milanor.launchpad.generated.callback.OnClickListener(this, 6);
        mCallback29 = new com.milanor.launchpad.generated.callback.OnClickListener(this, 2);
        mCallback30 = new com.milanor.launchpad.generated.callback.OnClickListener(this, 3);
        mCallback28 = new com.milanor.launchpad.generated.callback.OnClickListener(this, 1);
        mCallback36 = new com.milanor.launchpad.generated.callback.OnClickListener(this, 9);
        mCallback34 = new com.milanor.launchpad.generated.callback.OnClickListener(this, 7);
        mCallback32 = new com.milanor.launchpad.generated.callback.OnClickListener(this, 5);
        mCallback31 = new com.milanor.launchpad.generated.callback.OnClickListener(this, 4);
        // Marks 0x100 so the first pass sets every value and wires all nine listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x100 lies inside every mask in executeBindings, so this single bit forces a
            // complete pass.
            mDirtyFlags = 0x100L;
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
            setViewModel((com.milanor.launchpad.ui.binding.model.apps.IMyAppsViewModel) variable);
        }
        else {
            // Unknown variable ids are refused with false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.milanor.launchpad.ui.binding.model.apps.IMyAppsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in every value mask but not in the listener block; the callbacks read
            // mViewModel at click time, so they need no rewiring.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map one-to-one onto bits: 0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8, 4 to
        // 0x10, 5 to 0x20 and 6 to 0x40.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelExpanded((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        case 1 :
            return onChangeViewModelHeader((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        case 2 :
            return onChangeViewModelLibrary((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        case 3 :
            return onChangeViewModelCustom((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        case 4 :
            return onChangeViewModelAdd((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        case 5 :
            return onChangeViewModelBlur((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        case 6 :
            return onChangeViewModelSearch((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its bit only for fieldId 0 and returns true so the base class schedules a
     * pass; other field ids are ignored.
     */
    private boolean onChangeViewModelExpanded(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelExpanded, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelHeader(androidx.lifecycle.LiveData<java.lang.String> ViewModelHeader, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelLibrary(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLibrary, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCustom(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCustom, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelAdd(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAdd, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelBlur(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelBlur, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSearch(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSearch, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelExpandedGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLibraryGet = false;
        boolean viewModelCustomGet = false;
        java.lang.String viewModelHeaderGet = null;
        boolean viewModelAddGet = false;
        boolean viewModelBlurGet = false;
        boolean viewModelSearchGet = false;
        com.milanor.launchpad.ui.binding.model.apps.IMyAppsViewModel viewModel = mViewModel;

        // Example: if folderState holds false, this is true and clear, folder and folderCard show;
        // if it holds true they hide; with no view model or no state they hide too.
        if ((dirtyFlags &  0x181L) != 0) {

            androidx.lifecycle.LiveData<java.lang.Boolean> viewModelExpandednull = null;
            androidx.compose.runtime.MutableState<java.lang.Boolean> viewModelFolderState = null;
            if (viewModel != null) {
                // read viewModel.folderState: Compose state holding !expanded, read once per pass
                viewModelFolderState = viewModel.getFolderState();
            }
            // Slot 0 is registered with null, so local field 0 observes nothing here.
            updateLiveDataRegistration(0, viewModelExpandednull);


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.expanded.getValue())
            viewModelExpandedGet = viewModelFolderState != null && !androidx.databinding.ViewDataBinding.safeUnbox(viewModelFolderState.getValue());
        }
        // Mask 0x182: the header bit, a new view model or a full invalidate.
        if ((dirtyFlags &  0x182L) != 0) {

            androidx.compose.runtime.MutableState<java.lang.String> viewModelHeadernull = null;
            if (viewModel != null) {
                // read viewModel.header
                viewModelHeadernull = viewModel.getHeader();
            }
            // With no view model or no value, null reaches the header text. The header is Compose
            // state, read once per pass rather than observed.


            // read viewModel.header.getValue()
            viewModelHeaderGet = viewModelHeadernull != null ? viewModelHeadernull.getValue() : null;
        }
        // Mask 0x184: recentState decides both appLibrary and its card; a null value unboxes to
        // false and hides them.
        if ((dirtyFlags &  0x184L) != 0) {

            androidx.compose.runtime.MutableState<java.lang.Boolean> viewModelLibrarynull = null;
            if (viewModel != null) {
                // read viewModel.recentState: the library panel, Compose state read once per pass
                viewModelLibrarynull = viewModel.getRecentState();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.recentState.getValue())
            androidxDatabindingViewDataBindingSafeUnboxViewModelLibraryGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLibrarynull != null ? viewModelLibrarynull.getValue() : null);
        }
        // Mask 0x188: custom decides both newApp and its card, with null treated as false.
        if ((dirtyFlags &  0x188L) != 0) {

            androidx.compose.runtime.MutableState<java.lang.Boolean> viewModelCustomnull = null;
            if (viewModel != null) {
                // read viewModel.custom
                viewModelCustomnull = viewModel.getCustom();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.custom.getValue())
            viewModelCustomGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCustomnull != null ? viewModelCustomnull.getValue() : null);
        }
        // This reads the same folderState as the 0x181 block but without negating it, so add shows
        // when folderState is true and clear/folder show when it is false.
        if ((dirtyFlags &  0x190L) != 0) {

            androidx.compose.runtime.MutableState<java.lang.Boolean> viewModelAddnull = null;
            if (viewModel != null) {
                // read viewModel.folderState: the add button shows while not expanded
                viewModelAddnull = viewModel.getFolderState();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.folderState.getValue())
            viewModelAddGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAddnull != null ? viewModelAddnull.getValue() : null);
        }
        // Mask 0x1a0: blurState is LiveData, unlike the Compose states read above.
        if ((dirtyFlags &  0x1a0L) != 0) {

            androidx.lifecycle.LiveData<java.lang.Boolean> viewModelBlurnull = null;
            if (viewModel != null) {
                // read viewModel.blurState
                viewModelBlurnull = viewModel.getBlurState();
            }
            // Registering in slot 5 makes blur changes call onChangeViewModelBlur, set 0x20 and
            // schedule a pass; with no view model, null is registered and nothing is observed.
            updateLiveDataRegistration(5, viewModelBlurnull);


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.blur.getValue())
            viewModelBlurGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBlurnull != null ? viewModelBlurnull.getValue() : null);
        }
        // Mask 0x1c0: listState decides whether the search header is visible, with null treated as
        // false.
        if ((dirtyFlags &  0x1c0L) != 0) {

            androidx.compose.runtime.MutableState<java.lang.Boolean> viewModelSearchnull = null;
            if (viewModel != null) {
                // read viewModel.listState: the search header, Compose state read once per pass
                viewModelSearchnull = viewModel.getListState();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.listState.getValue())
            viewModelSearchGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSearchnull != null ? viewModelSearchnull.getValue() : null);
        }
        // Listeners are set only on a full invalidate; the callback objects are final, so setting
        // them once is enough.
        if ((dirtyFlags & 0x100L) != 0) {

            this.add.setOnClickListener(mCallback28);
            this.appLibrary.setOnClickListener(mCallback31);
            this.appLibraryCard.setOnClickListener(mCallback32);
            this.clear.setOnClickListener(mCallback30);
            this.folder.setOnClickListener(mCallback35);
            this.folderCard.setOnClickListener(mCallback36);
            this.newApp.setOnClickListener(mCallback33);
            this.newAppCard.setOnClickListener(mCallback34);
            this.screen.setOnClickListener(mCallback29);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.add, viewModelAddGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.appLibrary, androidxDatabindingViewDataBindingSafeUnboxViewModelLibraryGet);
            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.appLibraryCard, androidxDatabindingViewDataBindingSafeUnboxViewModelLibraryGet);
        }
        // All three views share one value, so they always show or hide together.
        if ((dirtyFlags & 0x181L) != 0) {

            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.clear, viewModelExpandedGet);
            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.folder, viewModelExpandedGet);
            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.folderCard, viewModelExpandedGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.newApp, viewModelCustomGet);
            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.newAppCard, viewModelCustomGet);
        }
        // The screen view is visible only while blurState holds true.
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.screen, viewModelBlurGet);
        }
        // The text is set even while the header is hidden, so it is already current when the
        // header appears.
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchHeader, viewModelHeaderGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.searchHeader, viewModelSearchGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.milanor.launchpad.ui.binding.model.apps.IMyAppsViewModel viewModel = mViewModel;
        // viewModel as blur model
        IBlurViewModel blurViewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // blur model != null
        boolean blurViewModelJavaLangObjectNull = false;



        // sourceId selects the action; ids outside 1 to 9 do nothing.
        switch(sourceId) {
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Sent by the add button (id 1), which is visible only while folderState is
                    // true.
                    viewModel.onEvent(new com.milanor.launchpad.ui.event.ExpandEvent());
                }
                break;
            }
            case 2: {

                // The screen (id 2) and the clear button (id 3) both dismiss through
                // blurViewModel, which is mViewModel typed as IBlurViewModel.
                blurViewModelJavaLangObjectNull = (blurViewModel) != (null);
                if (blurViewModelJavaLangObjectNull) {




                    blurViewModel.onDismiss();
                }
                break;
            }
            case 3: {

                blurViewModelJavaLangObjectNull = (blurViewModel) != (null);
                if (blurViewModelJavaLangObjectNull) {




                    blurViewModel.onDismiss();
                }
                break;
            }
            // Each button shares one call with its card: 4 and 5 send LibraryEvent, 6 and 7 AddAppEvent,
            // 8 and 9 AddFolderEvent.
            case 4: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onEvent(new com.milanor.launchpad.ui.event.LibraryEvent());
                }
                break;
            }
            case 5: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onEvent(new com.milanor.launchpad.ui.event.LibraryEvent());
                }
                break;
            }
            case 6: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onEvent(new com.milanor.launchpad.ui.event.AddAppEvent());
                }
                break;
            }
            case 7: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onEvent(new com.milanor.launchpad.ui.event.AddAppEvent());
                }
                break;
            }
            case 8: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onEvent(new com.milanor.launchpad.ui.event.AddFolderEvent());
                }
                break;
            }
            case 9: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onEvent(new com.milanor.launchpad.ui.event.AddFolderEvent());
                }
                break;
            }
        }
    }
}
