/*
 * Binds a file item view model to a list row: name text, an icon with an optional tint, a section
 * header's text and visibility, a "more" view's visibility and popup menu, and the row's state
 * description from a LiveData. Setting the view model, or a change in that LiveData seen through
 * observer slot 0 and onFieldChange, ORs a bit into mDirtyFlags under a lock and requests a
 * rebind. executeBindings later takes and clears the bits and updates only the views tied to them.
 * A click on the row reaches _internalCallbackOnClick, which calls update() on the current view
 * model.
 */
package com.milanor.launchpad.databinding

import android.graphics.PorterDuff
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import com.milanor.authentication.ui.model.base.IItemViewModel
import com.milanor.launchpad.BR
import com.milanor.launchpad.generated.callback.OnClickListener
import com.milanor.launchpad.ui.binding.adapter.ImageViewBindingAdapter
import com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter
import com.milanor.launchpad.ui.binding.model.files.FileMenuHandler
import com.milanor.launchpad.ui.binding.model.files.IFileItemViewModel

/**
 * Receives the views mapBindings found, by index: index 4 becomes more and index 1 becomes
 * section, and the 1 passed up is the observer slot count, matching the single slot 0 used for
 * stateDescription.
 */
class DriveFileBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : DriveFileBinding(
    bindingComponent, root, 1,
    bindings[4] as ImageView,
    bindings[1] as TextView
), OnClickListener.Listener {

    // views
    private val mboundView0: LinearLayout
    private val mboundView2: ImageView
    private val mboundView3: TextView
    /**
     * Routes row clicks to _internalCallbackOnClick with source id 1; it is made once here and
     * attached only on a full invalidation.
     */
    private val mCallback30: View.OnClickListener?

    // dirty flag
    private var mDirtyFlags = -1L
    /* flag mapping
        flag 0 (0x1L): viewModel.stateDescription
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds)
    )

    /**
     * mDirtyFlags starts at -1 (all bits set), but invalidateAll at the end narrows it to 0x4, so
     * the first pass attaches the click listener and binds every view.
     */
    init {
        this.mboundView0 = bindings[0] as LinearLayout
        this.mboundView0.setTag(null)
        this.mboundView2 = bindings[2] as ImageView
        this.mboundView2.setTag(null)
        this.mboundView3 = bindings[3] as TextView
        this.mboundView3.setTag(null)
        this.more.setTag(null)
        this.section.setTag(null)
        setRootTag(root)
        mCallback30 = OnClickListener(this, 1)
        invalidateAll()
    }

    /**
     * Overwrites rather than ORs the flags with 0x4, which lies inside both the 0x7 and 0x6 masks
     * and alone sets the click listener, so one pass rebinds everything.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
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
            setViewModel(variable as IFileItemViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * ORs in 0x2 instead of overwriting, so a pending stateDescription bit survives; requestRebind
     * schedules the pass rather than running it here.
     */
    override fun setViewModel(ViewModel: IFileItemViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelStateDescription(`object` as LiveData<String>?, fieldId)
        }
        return false
    }

    /**
     * Only fieldId 0, the whole-value change a LiveData reports, sets bit 0x1; any other id
     * returns false and causes no rebind.
     */
    private fun onChangeViewModelStateDescription(ViewModelStateDescription: LiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * Flags are copied and cleared under the lock before binding, so a change arriving mid-pass
     * sets fresh bits and schedules another pass instead of being wiped.
     */
    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        var viewModelSectionVisibility = 0
        var viewModelStateDescriptionGetValue: String? = null
        var viewModelSection: String? = null
        var viewModelIconInt1 = 0
        var viewModelPopupMenuRes: Int? = null
        var viewModelStateDescription: LiveData<String>? = null
        val ViewModel = mViewModel
        var viewModelTintRes: Int? = null
        var viewModelActions: FileMenuHandler? = null
        var viewModelName: String? = null
        var viewModelSelected = false
        var viewModelMenuItems: FileMenuHandler? = null

        // Example: a stateDescription-only change gives dirtyFlags 0x1; 0x1 and 0x7 is non-zero
        // but 0x1 and 0x6 is zero, so only the state description is re-read and set.
        if ((dirtyFlags and 0x7L) != 0L) {
            if ((dirtyFlags and 0x6L) != 0L && ViewModel != null) {
                // read viewModel.sectionVisibility
                viewModelSectionVisibility = ViewModel.sectionVisibility
                // read viewModel.section
                viewModelSection = ViewModel.section
                // read viewModel.actions
                viewModelActions = ViewModel.actions
                // read viewModel.menuItems
                viewModelMenuItems = ViewModel.menuItems
                // read viewModel.icon
                viewModelIconInt1 = ViewModel.icon
                // read viewModel.selected
                viewModelSelected = ViewModel.isSelected
                // read viewModel.name
                viewModelName = ViewModel.name
                // read viewModel.popupMenuRes
                viewModelPopupMenuRes = ViewModel.popupMenuRes
                // read viewModel.tintRes
                viewModelTintRes = ViewModel.tintRes
            }

            if (ViewModel != null) {
                // read viewModel.stateDescription
                viewModelStateDescription = ViewModel.stateDescription
            }

            // Runs on every pass with a dirty bit, moving the slot 0 observer to the current
            // LiveData; with a null view model it passes null, dropping the observer, and the
            // state description becomes null.
            updateLiveDataRegistration(0, viewModelStateDescription)

            if (viewModelStateDescription != null) {
                // read viewModel.stateDescription.getValue()
                viewModelStateDescriptionGetValue = viewModelStateDescription.value
            }
        }
        // The listener object never changes, so it is attached only on the 0x4 full invalidation,
        // not when the view model is swapped.
        if ((dirtyFlags and 0x4L) != 0L) {
            this.mboundView0.setOnClickListener(mCallback30)
        }
        if ((dirtyFlags and 0x7L) != 0L) {
            ViewBindingAdapter.setStateDescription(this.mboundView0, viewModelStateDescriptionGetValue)
        }
        // Runs only when the view model was replaced (0x2) or everything was invalidated (0x4), so
        // a stateDescription-only change (0x1) leaves icon, name and menu untouched. With a null
        // view model the defaults apply: icon 0, name null, selected false, tintRes null.
        if ((dirtyFlags and 0x6L) != 0L) {
            ImageViewBindingAdapter.setImageResource(this.mboundView2, viewModelIconInt1)
            // tint the icon with the given color resource, or clear the tint
            if (viewModelTintRes != null) {
                this.mboundView2.setColorFilter(
                    ContextCompat.getColor(this.mboundView2.context, viewModelTintRes),
                    PorterDuff.Mode.SRC_IN
                )
            } else {
                this.mboundView2.setColorFilter(null)
            }
            TextViewBindingAdapter.setText(this.mboundView3, viewModelName)
            ViewBindingAdapter.setVisible(this.more, viewModelSelected)
            // actions fills the (Int) -> Boolean parameter and menuItems the (Int) -> Unit
            // parameter through casts; the remaining three parameters are null.
            ViewBindingAdapter.setPopupVisible(this.more, viewModelPopupMenuRes, null, viewModelActions as ((Int) -> Boolean)?, viewModelMenuItems as ((Int) -> Unit)?, null, null)
            TextViewBindingAdapter.setText(this.section, viewModelSection)
            // sectionVisibility goes straight to setVisibility; with a null view model it stays 0,
            // which is View.VISIBLE.
            this.section.setVisibility(viewModelSectionVisibility)
        }
    }

    /**
     * sourceId is not checked because mCallback30, id 1, is the only callback; with no view model
     * bound the click does nothing.
     */
    final override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // localize variables for thread safety
        val ViewModel: IItemViewModel<*>? = mViewModel

        if (ViewModel != null) {
            ViewModel.update()
        }
    }

    /**
     * No included layouts and no id-only views, so mapBindings finds all five views through their
     * tags.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
