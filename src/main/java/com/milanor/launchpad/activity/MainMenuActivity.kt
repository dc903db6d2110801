/*
 * Acts as the main screen once a user session exists and sends the user to login when there is
 * none. It binds main_screen to a MainMenuViewModel and lets the toolbar open the navigation
 * drawer. It mirrors the drawer's open and closed state into the drawer fragment's view model.
 * Each chosen NavigationType gets a fresh content fragment in R.id.container. As ToolbarDelegate
 * it lets fragments set the title, icon and progress bar. The feedback manager records a session
 * start in onCreate and an application end when the activity finishes.
 */
package com.milanor.launchpad.activity

import app.login.callbacks.LazyViewModelFactory
import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import com.milanor.authentication.repository.IPreference
import com.milanor.launchpad.LaunchpadApplication
import com.milanor.launchpad.activity.base.BaseActivity
import com.milanor.launchpad.android.R
import com.milanor.launchpad.callback.NavigationCallback
import com.milanor.launchpad.callback.NavigationDrawerCallback
import com.milanor.launchpad.callback.ToolbarDelegate
import com.milanor.launchpad.databinding.MainScreenBinding
import com.milanor.launchpad.ui.binding.model.MainMenuViewModel
import com.milanor.launchpad.ui.binding.model.navigation.NavigationType
import com.milanor.launchpad.ui.fragments.NavigationDrawerFragment
import com.milanor.launchpad.ui.fragments.apps.MyAppsFragment
import com.milanor.launchpad.ui.fragments.base.BaseFragment
import com.milanor.launchpad.ui.fragments.classes.ClassesFragment
import com.milanor.launchpad.ui.fragments.classes.ConsoleFragment
import com.milanor.launchpad.ui.fragments.myfiles.MyFilesFragment
import com.milanor.launchpad.ui.fragments.notes.NotesFragment
import com.milanor.launchpad.ui.fragments.notifications.NotificationsFragment
import com.milanor.launchpad.utils.Logger
import com.milanor.launchpad.utils.NavigationUtils
import javax.inject.Inject

class MainMenuActivity : BaseActivity(), NavigationDrawerCallback, NavigationCallback,
    ToolbarDelegate {

    private val logTag = javaClass.simpleName

    /**
     * Set in onCreate only after the isFinishing check, so setTitle, setIcon or
     * setNavigationVisible called before that would throw.
     */
    lateinit var mainScreenBinding: MainScreenBinding

    /**
     * Created on first access, which happens when the binding's viewModel is assigned in onCreate.
     */
    private val viewModel: MainMenuViewModel by lazy {
        LazyViewModelFactory(this, 10)() as MainMenuViewModel
    }

    /**
     * Filled in only by userComponent injection; it stays uninitialized when there is no user
     * component.
     */
    @Inject
    lateinit var preference: IPreference

    /**
     * Injection runs before super.onCreate, so fields are set before fragments restored during
     * that call are created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        // Without a user session the user is sent to the login screen
        Logger.debug("$logTag.onCreate() userComponent = ${if((application as LaunchpadApplication).userComponent == null) "null" else "!null" })")
        (application as LaunchpadApplication).userComponent?.injectMainMenuActivity(this) ?: NavigationUtils.navigateToLogin(this)

        // Called even after redirecting to login, because Android requires super.onCreate in every
        // onCreate.
        super.onCreate(savedInstanceState)

        // Stop here if the activity is already finishing
        if (isFinishing) return
        (application as LaunchpadApplication).userComponent?.getFeedbackManager()?.recordSessionStart()

        // Assigning viewModel to the binding here is what triggers the lazy view model creation.
        DataBindingUtil.setContentView<MainScreenBinding>(this, R.layout.main_screen).apply {
            mainScreenBinding = this
            mainScreenBinding.viewModel = this@MainMenuActivity.viewModel
        }

        setSupportActionBar(mainScreenBinding.toolbar)
        supportActionBar?.let {
            // Home-as-up is off, so the toolbar navigation click below opens the drawer instead of
            // navigating up.
            it.setDisplayHomeAsUpEnabled(false)
        }

        mainScreenBinding.toolbar.setNavigationOnClickListener {
            mainScreenBinding.drawer.openDrawer(GravityCompat.START, true) }

        // If the fragment is not found this is null, and the safe calls in both listeners turn
        // them into no-ops.
        val drawerToggle: NavigationDrawerFragment? =
            supportFragmentManager.findFragmentById(R.id.navigation_drawer) as NavigationDrawerFragment?

        // Keep the navigation drawer fragment's open state in sync with the drawer layout
        mainScreenBinding.drawer.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
            }

            override fun onDrawerOpened(drawerView: View) {
                // Marks the drawer open once it has fully opened.
                drawerToggle?.viewModel?.isDrawerOpen?.value = true
            }

            override fun onDrawerClosed(drawerView: View) {
            }

            override fun onDrawerStateChanged(newState: Int) {
            }
        })
        mainScreenBinding.drawer.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
            }

            override fun onDrawerOpened(drawerView: View) {
            }

            override fun onDrawerClosed(drawerView: View) {
                // Also fires after onNavigationItemSelected closes the drawer.
                drawerToggle?.viewModel?.isDrawerOpen?.value = false
            }

            override fun onDrawerStateChanged(newState: Int) {
            }
        })
    }

    /**
     * isFinishing is false when the activity is destroyed for a configuration change such as
     * rotation, so only a real exit counts as application end.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (isFinishing) (application as LaunchpadApplication).userComponent?.getFeedbackManager()?.handleApplicationEnd()
    }

    /**
     * Drives the indeterminate progress bar, where GONE also frees its layout space.
     */
    override fun setNavigationVisible(isVisible: Boolean) {
        mainScreenBinding.indeterminateProgressBar.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun setTitle(title: String) {
        mainScreenBinding.title.text = title
    }

    /**
     * Puts the drawable at the start of the title, and an icon of 0 clears it. The padding is
     * applied either way.
     */
    override fun setIcon(@DrawableRes icon: Int) {
        mainScreenBinding.title.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
        mainScreenBinding.title.compoundDrawablePadding =
            resources.getDimensionPixelOffset(R.dimen.medium_margin)
    }

    /**
     * Always goes to the files screen.
     */
    override fun onNavigate() = onNavigationItemSelected(NavigationType.FILES)

    /**
     * Each call builds a new fragment and replaces the container's content, so no screen state
     * carries over. For example, NOTES shows a fresh NotesFragment, and any value not listed falls
     * back to MyAppsFragment.
     */
    override fun onNavigationItemSelected(navigationItem: NavigationType) {
        Logger.debug("$logTag.onNavigationItemSelected($navigationItem)")

        val fragment: BaseFragment = when (navigationItem) {
            NavigationType.FILES -> MyFilesFragment()
            NavigationType.CONSOLE -> ConsoleFragment()
            NavigationType.CLASSES -> ClassesFragment()
            NavigationType.NOTES -> NotesFragment()
            NavigationType.NOTIFICATIONS -> NotificationsFragment()
            else -> MyAppsFragment()
        }

        supportFragmentManager.beginTransaction().apply {
            replace(R.id.container, fragment)
            commit()
        }

        // Closing animates and then fires onDrawerClosed, which clears isDrawerOpen.
        mainScreenBinding.drawer.closeDrawer(GravityCompat.START, true)
    }
}
