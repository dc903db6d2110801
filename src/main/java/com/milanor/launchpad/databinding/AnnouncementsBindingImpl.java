/*
 * Drives the announcements screen from IAnnouncementsViewModel. Four LiveData values (empty,
 * visible, unfilled, items) plus the plain isEditable flag decide which of the list, the two texts
 * and the add button show, and what the list holds. mDirtyFlags keeps one bit per source: 0x1
 * empty, 0x2 visible, 0x4 unfilled, 0x8 items, 0x10 a new view model and 0x20 a full refresh.
 * LiveData changes arrive through onFieldChange, while setViewModel and invalidateAll set their
 * own bits. executeBindings then re-reads, re-registers and applies only the sources whose bits
 * are set.
 */
package com.milanor.launchpad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.milanor.launchpad.BR;
import com.milanor.launchpad.generated.callback.OnClickListener;
import com.milanor.launchpad.ui.binding.adapter.RecyclerViewBindingAdapter;
import com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter;
import com.milanor.launchpad.ui.binding.model.classes.IAnnouncementItemViewModel;
import com.milanor.launchpad.ui.binding.model.classes.IAnnouncementsViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

public class AnnouncementsBindingImpl extends AnnouncementsBinding implements OnClickListener.Listener {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id lookups, all five views are taken by slot index: 0 the swipe container, 1 the
        // list, 2 and 3 the two texts, 4 the add button.
        sViewsWithIds = null;
    }

    @Nullable
    private final View.OnClickListener addCallback;
    @NonNull
    private final TextView announcementsText;
    @NonNull
    private final TextView errorText;
    /**
     * Starts fully set, but the constructor's invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;

    public AnnouncementsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AnnouncementsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one per observed LiveData; their ids 0 to 3 match the onFieldChange
        // cases and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 4
            , (FloatingActionButton) bindings[4]
            , (RecyclerView) bindings[1]
            , (SwipeRefreshLayout) bindings[0]
            );
        this.add.setTag(null);
        this.announcementsText = (TextView) bindings[2];
        this.announcementsText.setTag(null);
        this.errorText = (TextView) bindings[3];
        this.errorText.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        addCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough, because every mask tested in executeBindings includes it.
                mDirtyFlags = 0x20L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is recognised; other ids return false with no change.
        if (BR.viewModel == variableId) {
            setViewModel((IAnnouncementsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable IAnnouncementsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 appears in every per-source mask but not in the listener-only 0x20 test, so a
            // new model re-reads all five sources without reattaching the click listener.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; each handler marks its
        // source dirty only for fieldId 0 and returns false otherwise.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmpty((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelVisible((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelUnfilled((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelItems((LiveData<List<IAnnouncementItemViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmpty(LiveData<Boolean> ViewModelEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Example: empty emits a new value, which sets 0x1; executeBindings then matches
                // only the 0x31 test, so it refreshes errorText and leaves the other views alone.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisible(LiveData<Boolean> ViewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnfilled(LiveData<Boolean> ViewModelUnfilled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(LiveData<List<IAnnouncementItemViewModel>> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and zeroed under the lock, so changes that arrive mid-pass set new bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelEmptyGetValueBoolean = false;
        boolean viewModelVisibleGetValueBoolean = false;
        boolean viewModelUnfilledGetValueBoolean = false;
        boolean viewModelCanAdd = false;
        List<IAnnouncementItemViewModel> viewModelItemsGetValue = null;
        LiveData<List<IAnnouncementItemViewModel>> viewModelItems = null;
        LiveData<Boolean> viewModelEmpty = null;
        LiveData<Boolean> viewModelVisible = null;
        LiveData<Boolean> viewModelUnfilled = null;
        IAnnouncementsViewModel viewModel = mViewModel;

        // 0x3f is every bit, so this outer test passes whenever anything is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.empty
                        viewModelEmpty = viewModel.getEmptyLiveData();
                    }
                    // Passing null clears whatever slot 0 observed before, so a replaced or
                    // missing model stops updating the view.
                    updateLiveDataRegistration(0, viewModelEmpty);


                    // safeUnbox turns a null value into false, so an unset LiveData leaves its
                    // view hidden.
                    if (viewModelEmpty != null) {
                        // read viewModel.empty.getValue()
                        viewModelEmptyGetValueBoolean = ViewDataBinding.safeUnbox(viewModelEmpty.getValue());
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visible
                        viewModelVisible = viewModel.getVisible();
                    }
                    updateLiveDataRegistration(1, viewModelVisible);


                    if (viewModelVisible != null) {
                        // read viewModel.visible.getValue()
                        viewModelVisibleGetValueBoolean = ViewDataBinding.safeUnbox(viewModelVisible.getValue());
                    }
            }
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // isEditable is a plain call, not LiveData, so it is re-read only when a
                        // model is set or everything is invalidated.
                        viewModelCanAdd = viewModel.isEditable();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unfilled
                        viewModelUnfilled = viewModel.getUnfilled();
                    }
                    updateLiveDataRegistration(2, viewModelUnfilled);


                    if (viewModelUnfilled != null) {
                        // read viewModel.unfilled.getValue()
                        viewModelUnfilledGetValueBoolean = ViewDataBinding.safeUnbox(viewModelUnfilled.getValue());
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.getItems();
                    }
                    updateLiveDataRegistration(3, viewModelItems);


                    if (viewModelItems != null) {
                        // read viewModel.items.getValue()
                        viewModelItemsGetValue = viewModelItems.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // A null model, a null LiveData or a null value all reach setItems as null.
            RecyclerViewBindingAdapter.setItems(this.recyclerView, viewModelItemsGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The listener reads mViewModel on each click, so it needs attaching only on a full
            // refresh.
            this.add.setOnClickListener(addCallback);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The add button shows only when isEditable returned true; with no model it is hidden.
            ViewBindingAdapter.setVisible(this.add, viewModelCanAdd);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // unfilled drives the announcements text, empty the error text and visible the list;
            // each is false when its source is missing.
            ViewBindingAdapter.setVisible(this.announcementsText, viewModelUnfilledGetValueBoolean);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            ViewBindingAdapter.setVisible(this.errorText, viewModelEmptyGetValueBoolean);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ViewBindingAdapter.setVisible(this.recyclerView, viewModelVisibleGetValueBoolean);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        IAnnouncementsViewModel viewModel = mViewModel;



        // The add button's only callback. With no model the click does nothing; otherwise it calls
        // onAdd.
        viewModelJavaLangObjectNull = (viewModel) != null;
        if (viewModelJavaLangObjectNull) {


            viewModel.onAdd();
        }
    }
}
