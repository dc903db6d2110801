/*
 * Shared base for the app's screens. It injects dependencies on attach, logs each lifecycle step
 * and reports every resume to the event manager. In onViewCreated it sets up the toolbar and
 * connects whichever optional view models a subclass overrides. Observers use viewLifecycleOwner,
 * so they end with the view. Network loading drives showProgress and dismissProgress, which work
 * alongside any swipe refresh layout in the view. Permission results, whether granted already or
 * requested through the launcher, all reach permissionsViewModel.handlePermissions, and both the
 * swipe gesture and the refresh menu item go to onRefresh.
 */
package com.milanor.launchpad.ui.fragments.base

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.milanor.authentication.network.error.RetrofitException
import com.milanor.authentication.ui.model.base.IKeyboardViewModel
import com.milanor.authentication.ui.model.base.INetworkViewModel
import com.milanor.authentication.ui.model.base.IPermissionsViewModel
import com.milanor.launchpad.LaunchpadApplication
import com.milanor.launchpad.android.R
import com.milanor.launchpad.callback.ToolbarDelegate
import com.milanor.launchpad.manager.IEventManager
import com.milanor.launchpad.ui.binding.model.apps.FolderAppViewModel
import com.milanor.launchpad.ui.binding.model.base.ITitleIconViewModel
import com.milanor.launchpad.ui.binding.model.base.ITitleViewModel
import com.milanor.launchpad.ui.binding.model.base.IDatePickerViewModel
import com.milanor.launchpad.ui.fragments.myfiles.FileOperationFragment
import com.milanor.launchpad.ui.view.hideKeyboard
import com.milanor.launchpad.utils.Logger
import com.milanor.launchpad.utils.handleErrorInFragment

abstract class BaseFragment : Fragment(), OnBackListener, SwipeRefreshLayout.OnRefreshListener,
    MenuProvider {

    /**
     * Read in onResume; as a lateinit it throws UninitializedPropertyAccessException if the
     * injection in onAttach has not set it.
     */
    lateinit var eventManager: IEventManager

    /**
     * Stays null when the layout has no R.id.swipe_refresh_layout, and then only the toolbar shows
     * progress.
     */
    private var swipeRefreshLayout: SwipeRefreshLayout? = null

    /**
     * Stays null unless the host implements ToolbarDelegate; every toolbar call is null-safe, so
     * the fragment still works in other hosts.
     */
    private var toolbarDelegate: ToolbarDelegate? = null

    // Registered in onCreate
    lateinit var permissionsLauncher: ActivityResultLauncher<Array<String>>

    /**
     * These view models default to null, which turns off the matching wiring; a subclass turns a
     * feature on by overriding the property.
     */
    open val titleViewModel: ITitleViewModel? = null

    open val titleIconViewModel: ITitleIconViewModel? = null

    open val networkViewModel: INetworkViewModel<*>? = null

    open val permissionsViewModel: IPermissionsViewModel? = null

    open val keyboardViewModel: IKeyboardViewModel? = null

    /**
     * Read in onAttach, before any view exists, so an override must already be usable at attach
     * time.
     */
    open val datePickerViewModel: IDatePickerViewModel? = null

    /**
     * Uses the runtime class, so log lines name the concrete subclass.
     */
    internal val logTag: String = javaClass.simpleName

    /**
     * Applied first in onViewCreated; a title from titleViewModel, set later, replaces it.
     */
    open val screenTitle: String? = null

    override fun onAttach(context: Context) {
        // Inject dependencies through the application component
        val application = context.applicationContext as LaunchpadApplication
        // Runs before anything else so eventManager is set for the later lifecycle calls.
        application.applicationComponent.injectBaseFragment(this)

        // Added to childFragmentManager so that a date picker shown as a child fragment gets the
        // listener as it attaches.
        datePickerViewModel?.let { datePickerViewModel ->
            childFragmentManager.addFragmentOnAttachListener(
                DatePickerAttachListener(datePickerViewModel)
            )
        }

        super.onAttach(context)
        Logger.log("$logTag.onAttach()")
    }

    override fun onBackPressed(): Boolean {
        // Asks only the children that implement OnBackListener, and any stops at the first one
        // returning true. With no such children the result is false, leaving the press to the
        // caller.
        return childFragmentManager.fragments.mapNotNull { it as? OnBackListener }
            .takeIf { it.isNotEmpty() }?.any { it.onBackPressed() } ?: false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Logger.log("$logTag.onCreate()")
        // The activity is taken as the toolbar delegate only when the host context implements
        // ToolbarDelegate.
        if (context is ToolbarDelegate) {
            toolbarDelegate = activity as ToolbarDelegate?
        }

        // Activity result launchers must be registered before the fragment is started, hence
        // onCreate; launching happens later from the permission observer.
        permissionsLauncher = this.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) {
            // Forward the permission results to the view model
            permissionsViewModel?.handlePermissions(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        Logger.log("$logTag.onDestroy()")
    }

    override fun onDestroyView() {
        super.onDestroyView()

        Logger.log("$logTag.onDestroyView()")
    }

    override fun onPause() {
        super.onPause()
        Logger.log("$logTag.onPause()")
    }

    override fun onResume() {
        super.onResume()

        Logger.log("$logTag.onResume()")

        // Runs on every resume, so returning to the screen reports it again.
        eventManager.openScreen(requireActivity(), javaClass)
    }

    /**
     * Final, so subclasses cannot replace the start step.
     */
    final override fun onStart() {
        super.onStart()

        Logger.log("$logTag.onStart()")
    }

    override fun onStop() {
        super.onStop()

        Logger.log("$logTag.onStop()")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        screenTitle?.let { toolbarDelegate?.setTitle(it) }

        // Loading values toggle the progress indicators, and each error value must be a
        // RetrofitException; anything else fails the cast.
        networkViewModel?.let {
            // Observe the loading and error events
            it.loading.observe(viewLifecycleOwner) { loading ->
                if (loading!!) {
                    showProgress()
                } else {
                    dismissProgress()
                }
            }

            it.error.observe(viewLifecycleOwner, Observer<Any?> { error ->
                (error as RetrofitException).handleErrorInFragment(this)
            })
        }

        // Observe and handle permissions
        permissionsViewModel?.permissionEvent?.observe(viewLifecycleOwner) {
            // An already granted permission skips the dialog and is reported as a one-entry map.
            // For example, "android.permission.CAMERA" gives mapOf("android.permission.CAMERA" to
            // true), the same shape as a launcher result.
            if (ContextCompat.checkSelfPermission(requireContext(), it as String) == PackageManager.PERMISSION_GRANTED) {
                permissionsViewModel?.handlePermissions(mapOf(it to true))
            } else {
                permissionsLauncher.launch(arrayOf(it))
            }
        }

        titleViewModel?.getTitle()?.let {
            toolbarDelegate?.setTitle(it)
        }

        // Only FolderAppViewModel is supported here; any other ITitleIconViewModel fails the cast.
        val model = titleIconViewModel as FolderAppViewModel?

        model?.let {

            it.folderLiveData.observe(viewLifecycleOwner) { title ->
                val folderTitle = title!!
                toolbarDelegate?.setTitle(folderTitle)
            }

            // Read once rather than observed, so later changes to lockIcon do not update the icon.
            it.lockIcon?.let {
                val lockIconId = it.toInt()
                toolbarDelegate?.setIcon(lockIconId)
            }
        }

        keyboardViewModel?.keyboardEvent?.observe(viewLifecycleOwner) {
            // Hide keyboard on keyboard event trigger
            activity?.currentFocus?.hideKeyboard()
        }

        Logger.log("$logTag.onViewCreated()")
        // setOnRefreshListener(this) sends the swipe gesture to onRefresh.
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout)
        swipeRefreshLayout?.setOnRefreshListener(this)
    }

    /**
     * While a pull refresh already shows its spinner, the toolbar indicator is not turned on as
     * well.
     */
    fun showProgress() {
        Logger.log("$logTag.showProgress()")
        // Don't show the progress if there is a pull refresh in progress
        if (swipeRefreshLayout?.isRefreshing != true) {
            toolbarDelegate?.setNavigationVisible(true)
        }
    }

    /**
     * Clears both indicators whichever one was shown, so a finished load also ends a pull refresh.
     */
    fun dismissProgress() {
        Logger.log("$logTag.dismissProgress()")
        toolbarDelegate?.setNavigationVisible(false)
        swipeRefreshLayout?.setRefreshing(false)
    }

    /**
     * Handles errors the same way as the error observer, for callers that catch them directly.
     */
    fun handleError(exception: RetrofitException) {
        Logger.log("$logTag.handleError()")
        exception.handleErrorInFragment(this)
    }

    fun finishWithOkResult() {
        // The result is set before finish so that it is delivered with the finished activity.
        setOkResult()
        requireActivity().finish()
    }

    fun setOkResult() {
        requireActivity().setResult(Activity.RESULT_OK)
    }

    fun addFragmentWithBackStack(fragment: FileOperationFragment) {
        val transaction = requireActivity().supportFragmentManager.beginTransaction()
        // add rather than replace keeps this fragment's view under the new one.
        transaction.add(R.id.fragment_container, fragment)
        // The covered fragment pauses (its menu goes) and resumes when back removes the new one.
        transaction.setMaxLifecycle(this, Lifecycle.State.STARTED)
        // Back pops this transaction, removing the added fragment.
        transaction.addToBackStack(null)
        transaction.commit()
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
    }

    override fun onPrepareMenu(menu: Menu) {
    }

    final override fun onMenuClosed(menu: Menu) {
    }

    /**
     * The refresh item returns true to consume the click; other items return false so other
     * handlers can take them.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            R.id.refresh_menu -> {
                onRefresh()
                true
            }

            else -> false
        }
    }

    /**
     * Empty by default; both the swipe gesture and the refresh menu item call it.
     */
    override fun onRefresh() {
    }
}
