/*
 * Shared base for two-factor code screens: each subclass supplies the view model. On attach this
 * class injects twoFactorManager, it fixes the title, and it hides the keyboard on back. In
 * onViewCreated it closes the host activity on any event and passes non-null errors to
 * handleError.
 */
package com.milanor.launchpad.ui.fragments.security

import android.content.Context
import android.os.Bundle
import android.view.View
import com.milanor.authentication.manager.base.ITwoFactorManager
import com.milanor.authentication.network.error.RetrofitException
import com.milanor.authentication.ui.model.base.IBaseLoginCodeTwoFactorViewModel
import com.milanor.launchpad.LaunchpadApplication
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.fragments.base.BaseFragment
import com.milanor.launchpad.ui.view.hideKeyboard
import javax.inject.Inject

abstract class CodeTwoFactorFragment : BaseFragment() {

    abstract fun getViewModel(): IBaseLoginCodeTwoFactorViewModel

    final override fun onBackPressed(): Boolean {
        // The activity may be null once detached, and no view may have focus; either case skips
        // hiding and still returns the base result.
        activity?.currentFocus?.let { view -> view.hideKeyboard() }
        return super.onBackPressed()
    }

    override fun onAttach(context: Context) {
        val application = context.applicationContext as LaunchpadApplication
        // Injection runs before super.onAttach so twoFactorManager is set before any base-class
        // attach work; reading it earlier throws UninitializedPropertyAccessException.
        application.applicationComponent.injectCodeTwoFactorFragment(this)
        super.onAttach(context)
    }

    @Inject
    lateinit var twoFactorManager: ITwoFactorManager

    final override val screenTitle: String
        get() = getString(R.string.multi_factor_authentication)

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getViewModel().event.observe(viewLifecycleOwner) {
            // The code went to the two-factor manager's result, so the screen closes.
            requireActivity().finish()
        }

        getViewModel().error.observe(viewLifecycleOwner) {
            it?.let {
                // Null errors are skipped; any other error type makes this cast throw
                // ClassCastException.
                handleError(it as RetrofitException)
            }
        }
    }
}
