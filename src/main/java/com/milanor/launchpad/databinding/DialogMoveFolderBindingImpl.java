/*
 * Keeps the move-folder dialog in step with an IFolderMoveViewModel by watching three LiveData
 * values: loading, an error flag and the folder list. Each change sets one bit in mDirtyFlags
 * through onFieldChange, and executeBindings then takes a snapshot and updates only the views
 * whose masks match. Bit 8 (a new view model) and bit 16 (a full invalidate) sit in every mask, so
 * either one refreshes all three values and moves the registrations. When the error flag is true
 * the empty text is shown and the list hidden, and the reverse when it is false.
 */
package com.milanor.launchpad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.milanor.launchpad.BR;
import com.milanor.launchpad.ui.binding.adapter.RecyclerViewBindingAdapter;
import com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter;
import com.milanor.launchpad.ui.binding.model.apps.IFolderMoveItemViewModel;
import com.milanor.launchpad.ui.binding.model.apps.IFolderMoveViewModel;
import com.milanor.launchpad.android.R;

import java.util.List;

public class DialogMoveFolderBindingImpl extends DialogMoveFolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Its one entry maps R.id.title to slot 4, so the title is found by id rather than by binding
     * tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView emptyText;
    /**
     * Bits 1, 2 and 4 are the observed values, 8 is a new view model and 16 is a full invalidate.
     */
    private long mDirtyFlags;

    public DialogMoveFolderBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Five slots, 0 to 4, matching the casts in the private constructor.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        IFolderMoveViewModel viewModel = this.mViewModel;
        // These defaults are never applied to a view whose mask is not matched, because each
        // setter below runs under the same mask as the read that fills it.
        boolean empty = false;
        boolean notEmpty = false;
        boolean loading = false;
        List items = null;
        // 31 covers all five bits; a change to the folder list alone gives 4, so only the blocks
        // whose mask contains 4 (28) run.
        if ((dirtyFlags & 31) != 0) {
            if ((dirtyFlags & 25) != 0) {
                LiveData loadingLiveData;
                if (viewModel != null) {
                    loadingLiveData = viewModel.getLoading();
                } else {
                    loadingLiveData = null;
                }
                updateLiveDataRegistration(0, loadingLiveData);
                loading = ViewDataBinding.safeUnbox(loadingLiveData != null ? (Boolean) loadingLiveData.getValue() : null);
            }
            if ((dirtyFlags & 26) != 0) {
                LiveData emptyLiveData;
                if (viewModel != null) {
                    emptyLiveData = viewModel.isError();
                } else {
                    emptyLiveData = null;
                }
                updateLiveDataRegistration(1, emptyLiveData);
                // Read from isError; a null value unboxes to false, so the list is shown and the
                // empty text hidden.
                empty = ViewDataBinding.safeUnbox(emptyLiveData != null ? (Boolean) emptyLiveData.getValue() : null);
                // notEmpty is always the inverse of empty, so exactly one of the two views is
                // visible.
                notEmpty = ViewDataBinding.safeUnbox(Boolean.valueOf(!empty));
            }
            if ((dirtyFlags & 28) != 0) {
                LiveData itemsLiveData;
                if (viewModel != null) {
                    itemsLiveData = viewModel.getFolders();
                } else {
                    itemsLiveData = null;
                }
                // Registration id 2 routes later list changes to onChangeViewModelItems and bit 4.
                updateLiveDataRegistration(2, itemsLiveData);
                if (itemsLiveData != null) {
                    items = (List) itemsLiveData.getValue();
                }
            }
        }
        if ((dirtyFlags & 26) != 0) {
            ViewBindingAdapter.setVisible(this.emptyText, empty);
            ViewBindingAdapter.setVisible(this.recyclerView, notEmpty);
        }
        if ((dirtyFlags & 25) != 0) {
            ViewBindingAdapter.setVisible(this.progress, loading);
        }
        if ((dirtyFlags & 28) != 0) {
            // items is null when there is no view model or no value yet, and it is passed to
            // setItems unchanged.
            RecyclerViewBindingAdapter.setItems(this.recyclerView, items);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Setting only bit 16 is enough, because every mask includes it.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1 and 2 map to bits 1, 2 and 4; other ids return false and request no rebind.
        if (localFieldId == 0) {
            return onChangeViewModelProgress((LiveData) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeViewModelEmpty((LiveData) object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangeViewModelItems((LiveData) object, fieldId);
    }

    private boolean onChangeViewModelProgress(LiveData<Boolean> liveData, int fieldId) {
        // Only a whole-value change (fieldId 0) sets the bit; the same rule holds for the two
        // handlers below.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelEmpty(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelItems(LiveData<List<IFolderMoveItemViewModel>> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override // com.milanor.launchpad.databinding.DialogMoveFolderBinding
    public void setViewModel(@Nullable IFolderMoveViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 8 forces all three values to be read again from the new view model.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 8 is handled, and it is forwarded to setViewModel.
        if (8 != variableId) {
            return false;
        }
        setViewModel((IFolderMoveViewModel) variable);
        return true;
    }

    private DialogMoveFolderBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Three local fields cover the three LiveData registrations; bindings[4] is the title,
        // found through sViewsWithIds.
        super(dataBindingComponent, view, 3, (ProgressBar) bindings[1], (RecyclerView) bindings[3], (TextView) bindings[4]);
        // Overwritten by invalidateAll below, which leaves only bit 16.
        this.mDirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyText = (TextView) bindings[2];
        this.emptyText.setTag(null);
        // Only the tagged views are cleared; the title, found by id, is left alone.
        this.progress.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.title, 4);
    }
}
