/*
 * Binds an icon-picker screen to an ISelectIconViewModel. An empty flag toggles the no-results
 * text, a loading flag toggles the progress bar, and paged icon data is handed to the list's
 * adapter. Each of the three LiveData sources has its own slot (0 empty, 1 loading, 2 items) and
 * its own bit in mDirtyFlags. setViewModel adds 0x8 and invalidateAll sets 0x10. executeBindings
 * clears the flags under a lock and reapplies only the parts whose masks match.
 */
package com.milanor.launchpad.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import com.milanor.launchpad.BR
import com.milanor.launchpad.adapter.base.IBindingPageAdapter
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter
import com.milanor.launchpad.ui.binding.model.apps.IIconViewModel
import com.milanor.launchpad.ui.binding.model.apps.ISelectIconViewModel
import com.milanor.launchpad.ui.view.ScrollRecyclerView

/**
 * The 3 given to the superclass is the number of observed slots, matching localFieldId 0 to 2 in
 * onFieldChange.
 */
@Suppress("UNCHECKED_CAST")
class SelectAppIconBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : SelectAppIconBinding(
    bindingComponent,
    root,
    3,
    bindings[4] as Guideline?,
    bindings[2] as TextView?,
    bindings[3] as ProgressBar?,
    bindings[1] as ScrollRecyclerView?,
    bindings[5] as Toolbar?
) {

    /**
     * mapBindings fills a 6-slot array. The guideline and toolbar have ids only and reach slots 4
     * and 5 through sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds)
    )

    /**
     * Bits: 0x1 empty, 0x2 loading, 0x4 items, 0x8 new view model, 0x10 full rebind. The value
     * starts at -1, and invalidateAll in init replaces it with 0x10.
     */
    private var mDirtyFlags: Long = -1L

    private val mboundView0: ConstraintLayout

    init {
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.setTag(null)
        noResultsFound.setTag(null)
        progress.setTag(null)
        recyclerView.setTag(null)
        setRootTag(root)
        // 0x10 is part of every mask, so the first pass applies all three values.
        invalidateAll()
    }

    /**
     * Slot 0. Only fieldId 0 sets bit 0x1 and returns true so a rebind follows.
     */
    private fun onChangeViewModelEmpty(viewModelEmpty: LiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * Slot 2 sets bit 0x4, which is out of numeric order with the slots: slot 1 uses 0x2.
     */
    private fun onChangeViewModelItems(
        viewModelItems: LiveData<PagingData<IIconViewModel>>?, fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    /**
     * Slot 1 sets bit 0x2, which drives the progress bar.
     */
    private fun onChangeViewModelProgress(viewModelProgress: LiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        // Reads and zeroes the flags atomically, so changes that arrive during the pass are kept
        // for the next one.
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val viewModelObject = mViewModel
        var emptyValue = false
        var progressValue = false
        var items: PagingData<IIconViewModel>? = null
        if ((dirtyFlags and 0x1fL) != 0L) {
            // 0x19 means empty change, new view model, or full rebind. For example, an empty
            // change sets 0x1 only, so only this block and the noResultsFound update run, and the
            // progress bar and list are untouched.
            if ((dirtyFlags and 0x19L) != 0L) {
                val emptyLiveData = viewModelObject?.emptyLiveData
                updateLiveDataRegistration(0, emptyLiveData)
                // A null LiveData or value unboxes to false, which hides the no-results text.
                emptyValue = ViewDataBinding.safeUnbox(emptyLiveData?.value)
            }
            if ((dirtyFlags and 0x1aL) != 0L) {
                val progressLiveData = viewModelObject?.loading
                updateLiveDataRegistration(1, progressLiveData)
                progressValue = ViewDataBinding.safeUnbox(progressLiveData?.value)
            }
            if ((dirtyFlags and 0x1cL) != 0L) {
                // Re-registering slot 2 makes a new view model's icon stream drive later updates.
                val itemsLiveData = viewModelObject?.iconsLiveData
                updateLiveDataRegistration(2, itemsLiveData)
                if (itemsLiveData != null) {
                    items = itemsLiveData.value
                }
            }
        }
        if ((dirtyFlags and 0x19L) != 0L) {
            ViewBindingAdapter.setVisible(noResultsFound, emptyValue)
        }
        if ((dirtyFlags and 0x1aL) != 0L) {
            ViewBindingAdapter.setVisible(progress, progressValue)
        }
        // If the value is null, the adapter keeps its current data. If the adapter is missing, the
        // safe cast yields null and nothing is submitted.
        if ((dirtyFlags and 0x1cL) != 0L) {
            // Hand the new page data to the list's adapter, if it is a paging one
            if (items != null) {
                val adapter = recyclerView.adapter as? IBindingPageAdapter<IIconViewModel>
                adapter?.submitPagingData(items)
            }
        }
    }

    /**
     * Returns true while any bit is still set.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces the flags with 0x10, which every mask contains, so the next pass redoes
            // everything.
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    /**
     * The slot numbers match the registration calls: 0 empty, 1 loading, 2 items. Any other id
     * returns false.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeViewModelEmpty(`object` as LiveData<Boolean>?, fieldId)
            1 -> onChangeViewModelProgress(`object` as LiveData<Boolean>?, fieldId)
            2 -> onChangeViewModelItems(`object` as LiveData<PagingData<IIconViewModel>>?, fieldId)
            else -> false
        }
    }

    /**
     * Only BR.viewModel is accepted. Any other id returns false.
     */
    override fun setVariable(variableId: Int, variableValue: Any?): Boolean {
        var variableSet = true
        if (BR.viewModel == variableId) {
            setViewModel(variableValue as ISelectIconViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setViewModel(viewModel: ISelectIconViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            // Bit 0x8 sits in every mask, so a new view model re-registers and reapplies all three
            // values.
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Views with an id but no expression: the guideline goes to slot 4 and the toolbar to slot
         * 5.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.guideline, 4)
            sViewsWithIds.put(R.id.toolbar, 5)
        }
    }
}
