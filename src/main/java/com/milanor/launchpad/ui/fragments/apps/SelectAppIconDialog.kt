/*
 * Shows a full-screen, searchable grid of icons as a dialog; the icons are paged in from the icon
 * repository. onAttach injects the repositories, then picks the delegate: the parent fragment if
 * it implements ISelectIconDelegate, otherwise the host activity. onCreate subscribes to the view
 * model's event, error and paged icon streams. onCreateDialog then inflates the data-bound layout
 * and sizes the grid to the screen width. It also feeds paging load states back into the view
 * model's loading flag. The view model is a plain object held by this dialog, not one kept by a
 * ViewModelProvider.
 */
package com.milanor.launchpad.ui.fragments.apps

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.launchpad.LaunchpadApplication
import com.milanor.launchpad.adapter.IconsAdapter
import com.milanor.launchpad.android.R
import com.milanor.launchpad.databinding.SelectAppIconBinding
import com.milanor.launchpad.repository.IAppIconsRepository
import com.milanor.launchpad.ui.binding.model.apps.ISelectIconViewModel
import com.milanor.launchpad.ui.binding.model.apps.SelectIconViewModel
import com.milanor.launchpad.ui.view.bindSearchMenu
import com.milanor.launchpad.utils.NavigationUtils
import com.grzegorzojdana.spacingitemdecoration.Spacing
import com.grzegorzojdana.spacingitemdecoration.SpacingItemDecoration
import javax.inject.Inject
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.roundToInt

class SelectAppIconDialog: DialogFragment() {

    @Inject
    lateinit var appIconsRepository: IAppIconsRepository

    @Inject
    lateinit var resourceManager: IResourceManager

    /**
     * Stays null when neither the parent fragment nor the host context implements the interface.
     */
    var selectIconDelegate: ISelectIconDelegate? = null

    private val viewModel by lazy { SelectIconViewModel(appIconsRepository, resourceManager) }

    private val iconsAdapter by lazy { IconsAdapter(this) }

    override fun onAttach(context: Context) {
        val component = (context.applicationContext as LaunchpadApplication).userComponent
        if (component != null) {
            component.injectSelectAppIconDialog(this)
        } else {
            NavigationUtils.navigateToSplash(context as Activity)
        }

        if (parentFragment != null && parentFragment is ISelectIconDelegate) {
            selectIconDelegate = parentFragment as ISelectIconDelegate
        } else if (context is ISelectIconDelegate) {
            selectIconDelegate = context
        }

        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding: SelectAppIconBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_select_icon, null, false)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        binding.toolbar.inflateMenu(R.menu.menu_search)
        // The !! throws if the inflated search menu has no search_menu item.
        binding.toolbar.menu.findItem(R.id.search_menu)!!.bindSearchMenu(this, viewModel)

        val gap = resources.getDimension(R.dimen.appIcon_spacing).roundToInt()
        val avatarSize = resources.getDimension(R.dimen.avatar_size)
        // The column count is how many cells, each one avatar wide plus a gap on each side, fit
        // across the screen, truncated toward zero. For example, 1080 px over 144 + 2 × 8 = 160
        // gives 6.75, so 6 columns.
        val numberOfColumns = (resources.displayMetrics.widthPixels.toFloat() / (avatarSize + gap * 2))
            .let { if (it.isNaN() || it.isInfinite()) it else if (it > 0) floor(it) else ceil(it) }
            .toInt()

        binding.recyclerView.layoutManager = GridLayoutManager(context, numberOfColumns)
        binding.recyclerView.addItemDecoration(SpacingItemDecoration(
            Spacing(
                item = Rect(gap, gap, gap, gap)
            )
        ))

        binding.recyclerView.adapter = iconsAdapter.apply {
            addLoadStateListener { load ->
                viewModel.loading.value = load.mediator?.refresh is LoadState.Loading
                SelectAppIconDialogCallbacks(this@SelectAppIconDialog, 2)(load)
            }
        }

        // Applies the bound values now rather than on the next frame, before the view is placed in
        // the dialog.
        binding.executePendingBindings()

        // Tapping outside the icon list closes the dialog
        binding.root.setOnClickListener { dismiss() }

        val dialog = Dialog(requireContext(), R.style.Launchpad_DialogTheme)
        dialog.setContentView(binding.root)

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Filling the whole window lets the root, which dismisses on click, cover all the area
        // around the list.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.event.observe(this, SelectAppIconDialogCallbacks(this, 0)::invoke)
        viewModel.error.observe(this, SelectAppIconDialogCallbacks(this, 1)::invoke)
        // Each page of icons goes to the list's adapter.
        viewModel.iconsLiveData.observe(this) {
            // The pages are collected within the dialog's lifecycle, and each new stream replaces
            // what the adapter showed before.
            iconsAdapter.submitData(lifecycle, it)
        }
    }
}
