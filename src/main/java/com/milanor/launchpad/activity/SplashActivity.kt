/*
 * Acts as the launch screen. It injects its dependencies from the application component and holds
 * the system splash screen until InitializerViewModel's lazyState first emits. Each Status then
 * goes to DispatchingFunction1 together with this activity and the splash flag. As
 * ISessionEndedDelegate, dismiss routes to QR login or to the start screen and then finishes.
 */
package com.milanor.launchpad.activity

import android.os.Bundle
import app.auth.login.DispatchingFunction1
import androidx.core.os.bundleOf
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.milanor.authentication.manager.base.IUserManager
import com.milanor.authentication.repository.ILoginConfigRepository
import com.milanor.authentication.repository.IPreference
import com.milanor.authentication.repository.ISchoolRepository
import com.milanor.authentication.ui.model.InitializerViewModel
import com.milanor.authentication.ui.model.InitializerViewModelFactory
import com.milanor.authentication.ui.model.Status
import com.milanor.launchpad.LaunchpadApplication
import com.milanor.launchpad.activity.base.BaseActivity
import com.milanor.launchpad.ui.dialogs.ISessionEndedDelegate
import com.milanor.launchpad.utils.Logger
import com.milanor.launchpad.utils.NavigationUtils
import javax.inject.Inject
import kotlin.jvm.internal.Ref

class SplashActivity : BaseActivity(), ISessionEndedDelegate {

    @Inject
    lateinit var userManager: IUserManager

    @Inject
    lateinit var schoolRepository: ISchoolRepository

    @Inject
    lateinit var loginConfigRepository: ILoginConfigRepository

    @Inject
    lateinit var preference: IPreference

    /**
     * Injection has to come first because the view model factory below reads the injected fields,
     * and installSplashScreen must be called before super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (this.application as LaunchpadApplication)
            .applicationComponent.injectSplashActivity(this)

        // Keeps the splash screen visible until the first status arrives
        val keepSplashOnScreen = Ref.BooleanRef().apply { element = true }

        // The condition is polled before each draw, and the splash stays up while it returns true.
        installSplashScreen().setKeepOnScreenCondition {
            keepSplashOnScreen.element
        }

        super.onCreate(savedInstanceState)

        // A missing extras bundle or key counts as false.
        val sessionEnded = intent.extras?.getBoolean(KEY_SESSION_ENDED) ?: false

        // The factory is used only when no InitializerViewModel is already retained, so after
        // rotation the sessionEnded value read here is not passed in again.
        ViewModelProvider(
            this,
            InitializerViewModelFactory(
                userManager,
                schoolRepository,
                loginConfigRepository,
                sessionEnded
            )
        )[InitializerViewModel::class.java].run {
            // The observer is bound to this activity's lifecycle and stops when it is destroyed.
            lazyState.observe(this@SplashActivity, Observer<Status> { status ->
                keepSplashOnScreen.element = false
                Logger.debug("$localClassName status = $status")
                // The flag is passed along as well, so the dispatcher can read or change it.
                DispatchingFunction1(26, this@SplashActivity, keepSplashOnScreen)(status)
            })
        }
    }

    /**
     * upgrade is true only when neither session_ended nor logout is true, so logout=true gives
     * upgrade=false. On the QR path the bundle is not passed, the saved school is cleared and the
     * flag is removed, so the next dismiss goes to the start screen. finish keeps this activity
     * off the back stack.
     */
    override fun dismiss() {
        val sessionEnded = intent.extras?.getBoolean(KEY_SESSION_ENDED) ?: false
        val isLogout = intent.extras?.getBoolean(KEY_LOGOUT) ?: false

        val bundle = bundleOf(Pair(
            KEY_UPGRADE, !sessionEnded && !isLogout
        ))

        if (preference.getBoolean("qr_login", false)) {
            NavigationUtils.navigateToQrLogin(this)
            schoolRepository.saveSchool(null)
            preference.remove("qr_login")
        } else {
            NavigationUtils.navigateToStart(this, bundle)
        }
        this.finish()
    }

    /**
     * Keys shared by the incoming intent extras and the outgoing bundle.
     */
    companion object {
        private const val KEY_UPGRADE = "upgrade"
        private const val KEY_LOGOUT = "logout"
        private const val KEY_SESSION_ENDED = "session_ended"
    }
}
