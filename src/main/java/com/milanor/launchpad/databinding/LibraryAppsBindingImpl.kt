/*
 * Binds a library apps screen to its view model: a LiveData flag toggles the empty view and a
 * LiveData of paging data is handed to the recycler view's adapter. Changes in those two LiveData,
 * watched at slots 0 and 1, OR bits 0x1 and 0x2 into mDirtyFlags; a new view model adds 0x4 and
 * invalidateAll sets 0x8. executeBindings clears the flags under a lock and reruns only the part
 * whose own bit, or 0x4 or 0x8, is set.
 */
package com.milanor.launchpad.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.milanor.launchpad.BR
import com.milanor.launchpad.adapter.base.IBindingPageAdapter
import com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter
import com.milanor.launchpad.ui.binding.model.library.ILibraryAppItemViewModel
import com.milanor.launchpad.ui.binding.model.library.ILibraryAppsViewModel
import com.milanor.launchpad.ui.view.ScrollRecyclerView

/**
 * The 2 passed up is the observer slot count; index 0, the swipe refresh layout, is the root view.
 */
class LibraryAppsBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : LibraryAppsBinding(
    bindingComponent, root, 2,
    bindings[2] as TextView,
    bindings[1] as ScrollRecyclerView,
    bindings[0] as SwipeRefreshLayout
) {

    // dirty flag
    private var mDirtyFlags = -1L
    /* flag mapping
        flag 0 (0x1L): viewModel.empty
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds)
    )

    init {
        this.emptyView.setTag(null)
        this.recyclerView.setTag(null)
        this.swipeRefreshLayout.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Sets exactly 0x8, which lies in both the 0xd and 0xe masks, so the first pass binds the
     * empty view and the list.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.viewModel == variableId) {
            setViewModel(variable as ILibraryAppsViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * ORs in 0x4, also in both masks, so a swapped view model re-registers both LiveData without
     * losing pending bits.
     */
    override fun setViewModel(ViewModel: ILibraryAppsViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelEmpty(`object` as LiveData<Boolean>?, fieldId)
            1 -> return onChangeViewModelItems(`object` as LiveData<PagingData<ILibraryAppItemViewModel>>?, fieldId)
        }
        return false
    }

    /**
     * fieldId 0 is the whole-value change of the LiveData at slot 0; other ids return false and
     * cause no rebind.
     */
    private fun onChangeViewModelEmpty(ViewModelEmpty: LiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelItems(ViewModelItems: LiveData<PagingData<ILibraryAppItemViewModel>>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    /**
     * Example: only the items LiveData emitted, so dirtyFlags is 0x2; 0x2 and 0xd is zero while
     * 0x2 and 0xe is not, so the empty view is left alone and only the page data is re-read and
     * submitted.
     */
    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        var viewModelItems: LiveData<PagingData<ILibraryAppItemViewModel>>?
        var viewModelEmptyGetValueUnboxed = false
        var viewModelEmpty: LiveData<Boolean>?
        val ViewModel = mViewModel
        var viewModelEmptyGetValue: Boolean? = null
        var viewModelItemsGetValue: PagingData<ILibraryAppItemViewModel>? = null
        var adapter: IBindingPageAdapter<ILibraryAppItemViewModel>? = null

        if ((dirtyFlags and 0xfL) != 0L) {
            if ((dirtyFlags and 0xdL) != 0L) {
                viewModelEmpty = null
                if (ViewModel != null) {
                    // read viewModel.empty
                    viewModelEmpty = ViewModel.emptyLiveData
                }

                updateLiveDataRegistration(0, viewModelEmpty)

                if (viewModelEmpty != null) {
                    // read viewModel.empty.getValue()
                    viewModelEmptyGetValue = viewModelEmpty.value
                }

                // A null or unset value unboxes to false, so the empty view is hidden until the
                // LiveData holds true.
                viewModelEmptyGetValueUnboxed = ViewDataBinding.safeUnbox(viewModelEmptyGetValue)
            }
            if ((dirtyFlags and 0xeL) != 0L) {
                viewModelItems = null
                if (ViewModel != null) {
                    // read viewModel.items
                    @Suppress("UNCHECKED_CAST")
                    viewModelItems = ViewModel.getLiveData() as LiveData<PagingData<ILibraryAppItemViewModel>>
                }

                // With no view model this registers null, removing the slot 1 observer and leaving
                // the page value null.
                updateLiveDataRegistration(1, viewModelItems)

                if (viewModelItems != null) {
                    // read viewModel.items.getValue()
                    viewModelItemsGetValue = viewModelItems.value
                }
            }
        }
        if ((dirtyFlags and 0xdL) != 0L) {
            ViewBindingAdapter.setVisible(this.emptyView, viewModelEmptyGetValueUnboxed)
        }
        if ((dirtyFlags and 0xeL) != 0L) {
            // hand the page data to the list's adapter if it accepts paging data
            if (viewModelItemsGetValue != null) {
                val recyclerAdapter = this.recyclerView.adapter
                if (recyclerAdapter is IBindingPageAdapter<*>) {
                    @Suppress("UNCHECKED_CAST")
                    adapter = recyclerAdapter as IBindingPageAdapter<ILibraryAppItemViewModel>
                }
                if (adapter != null) {
                    adapter.submitPagingData(viewModelItemsGetValue)
                }
            }
        }
    }

    /**
     * No included layouts and no id-only views, so all three views are found through their tags.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
