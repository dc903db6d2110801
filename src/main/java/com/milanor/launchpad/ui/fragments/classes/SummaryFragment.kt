/*
 * Shows a class summary in Compose, lets the user pick a date range in a separate activity and
 * opens announcements. A result launcher registered in onCreate feeds the picked range back to the
 * view model. The view model's loading LiveData drives the announcements menu item: each change
 * invalidates the menu and onPrepareMenu reads the current value. Injection in onAttach must
 * happen before the lazy view model is first read.
 */
package com.milanor.launchpad.ui.fragments.classes

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.Surface
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.authentication.ui.model.base.INetworkViewModel
import com.milanor.launchpad.LaunchpadApplication
import com.milanor.launchpad.activity.classes.AnnouncementsActivity
import com.milanor.launchpad.activity.classes.DateRangePickerActivity
import com.milanor.launchpad.android.R
import com.milanor.launchpad.repository.IAnalyticsRepository
import com.milanor.launchpad.repository.IBackpackRepository
import com.milanor.launchpad.ui.binding.model.classes.ISummaryViewModel
import com.milanor.launchpad.ui.binding.model.classes.SummaryViewModel
import com.milanor.launchpad.ui.binding.model.classes.SummaryViewModelFactory
import com.milanor.launchpad.ui.compose.classes.Summary
import com.milanor.launchpad.ui.compose.theme.launchpadTheme
import com.milanor.launchpad.ui.fragments.base.BaseFragment
import com.milanor.launchpad.ui.view.setLifecycleState
import com.milanor.launchpad.ui.view.setupSearchMenuItem
import com.milanor.launchpad.utils.NavigationUtils
import java.util.Date
import javax.inject.Inject

class SummaryFragment : BaseFragment() {

    companion object

    @Inject
    lateinit var backpackRepository: IBackpackRepository

    @Inject
    lateinit var analyticsRepository: IAnalyticsRepository

    @Inject
    lateinit var resourceManager: IResourceManager

    /**
     * Assigned in onCreate; using it before then throws because it is lateinit.
     */
    lateinit var launcher: ActivityResultLauncher<Intent>

    /**
     * Created on first read from the three injected dependencies and scoped to this fragment, so
     * every later read returns the same instance.
     */
    val viewModel: ISummaryViewModel by lazy {
        val factory = SummaryViewModelFactory(
            backpackRepository,
            analyticsRepository,
            resourceManager,
        )
        ViewModelProvider(this, factory)[SummaryViewModel::class.java]
    }

    override val networkViewModel
        get() = summaryViewModel

    /**
     * Alias of viewModel, used for the network view model, refresh, the menu and the screen.
     */
    val summaryViewModel: ISummaryViewModel
        get() = viewModel

    override fun onRefresh() {
        summaryViewModel.reload()
    }

    override fun onPrepareMenu(menu: Menu) {
        // Enabled only while loadingLiveData holds true, with a null value counting as false; if
        // the menu lacks the item, nothing changes.
        menu.findItem(R.id.announcements_menu)?.isEnabled = summaryViewModel.loadingLiveData.value ?: false
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.date_range_menu -> {
                // The picker's answer comes back through the callback registered in onCreate.
                launcher.launch(Intent(activity, DateRangePickerActivity::class.java))
                return true
            }
            R.id.announcements_menu -> {
                val intent = Intent(activity, AnnouncementsActivity::class.java)
                // From this screen the console flag is always true, whereas
                // ClassesFragmentCallback reads it from the fragment's arguments.
                intent.putExtra("console", true)
                startActivity(intent)
                return true
            }
            else -> return super.onMenuItemSelected(menuItem)
        }
    }

    override fun onAttach(context: Context) {
        (context.applicationContext as LaunchpadApplication).userComponent?.injectSummaryFragment(
            this
        )
            ?: NavigationUtils.navigateToSplash(context as Activity)
        super.onAttach(context)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Result launchers have to be registered before the fragment is started, which is why this
        // happens in onCreate.
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            // A picked range is shown.
            result.data?.extras?.takeIf { result.resultCode == Activity.RESULT_OK }?.let {
                summaryViewModel.onRangeChanged(
                    Date(it.getLong(DateRangePickerActivity.START_DATE_KEY)) to Date(it.getLong(DateRangePickerActivity.END_DATE_KEY))
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                launchpadTheme {
                    Surface {
                        Summary(summaryViewModel)
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setLifecycleState(Lifecycle.State.RESUMED)
        // Each loading change invalidates the menu so that onPrepareMenu recomputes the
        // announcements item.
        summaryViewModel.loadingLiveData.observe(viewLifecycleOwner) {
            requireActivity().invalidateOptionsMenu()
        }
    }

    override fun onCreateMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateMenu(menu, inflater)
        inflater.inflate(R.menu.menu_summary, menu)
        // menu_summary must contain the search item, or the non-null assertion throws.
        val searchMenuItem = menu.findItem(R.id.search_menu)!!
        searchMenuItem.setupSearchMenuItem(this, summaryViewModel)
    }

}
