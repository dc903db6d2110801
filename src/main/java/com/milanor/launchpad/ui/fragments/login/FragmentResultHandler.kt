/*
 * Routes a result value to one of five login screens, chosen by index. Each branch casts the
 * fragment to its own screen type and the value to the type that branch expects, so a wrong index,
 * fragment or value pairing throws ClassCastException. The two dialog branches close the dialog on
 * a null value, and the next two finish the hosting activity. Every other index treats the value
 * as a RetrofitException and reacts to its cause.
 */
package com.milanor.launchpad.ui.fragments.login

import android.Manifest
import android.widget.Toast
import androidx.activity.result.IntentSenderRequest
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import com.milanor.authentication.network.error.DuoUniversalNotSupportedException
import com.milanor.authentication.network.error.RetrofitException
import com.milanor.authentication.network.error.SetupNotPossibleException
import com.milanor.authentication.ui.model.base.PermissionGranException
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.dialogs.SetupNotPossibleDialog
import com.milanor.launchpad.ui.view.detachView
import com.milanor.launchpad.utils.getErrorMessage
import com.milanor.launchpad.utils.showErrorToast
import com.milanor.launchpad.utils.showToast
import com.google.android.gms.common.api.ResolvableApiException

/**
 * Handles the results emitted to the login screens.
 * [index] selects which screen [fragment] is.
 */
class FragmentResultHandler(val fragment: Fragment, val index: Int) : (Any?) -> Any? {
	override fun invoke(value: Any?): Any? {
		when (index) {
			0 -> {
				val dialog = fragment as AdfsPasswordDialog
				// Only a null Int closes the dialog; a non-null Int is ignored.
				if ((value as Int?) == null) {
					dialog.binding.root.detachView()
					dialog.dismiss()
				}
			}

			1 -> {
				val editor = fragment as DialogMultiEditor
				// A non-null value is a string resource id shown as a long toast, and the editor
				// stays open; null closes it.
				val message = value as Int?
				if (message != null) {
					val context = editor.requireContext()
					context.showToast(context.getString(message), Toast.LENGTH_LONG)
				} else {
					editor.binding.root.detachView()
					editor.dismiss()
				}
			}

			// If the fragment has no activity, the ?. call skips finish without throwing.
			2 -> (fragment as ImageTwoFactorFragment).activity?.finish()

			3 -> (fragment as LoginPasswordFragment).activity?.finish()

			else -> {
				val schoolsFragment = fragment as SchoolsFragment
				// The branch is chosen by the exception's cause, so an unlisted cause, or none,
				// reaches the generic message branch.
				val throwable = value as RetrofitException
				when (throwable.cause) {
					is SetupNotPossibleException -> SetupNotPossibleDialog().show(
						schoolsFragment.childFragmentManager,
						null
					)

					is DuoUniversalNotSupportedException -> {
						val context = schoolsFragment.requireContext()
						context.showErrorToast(
							context.getString(R.string.duo_universal_not_supported),
							Toast.LENGTH_LONG
						)
					}

					is ResolvableApiException -> {
						// The resolution's IntentSender is wrapped in an IntentSenderRequest and
						// launched through signInLauncher.
						val pendingIntent = (throwable.cause as ResolvableApiException).resolution
						schoolsFragment.signInLauncher.launch(
							IntentSenderRequest.Builder(
								pendingIntent.intentSender
							).build()
						)
					}

					is PermissionGranException -> {
						// If user permanently rejected the permission
						if (!ActivityCompat.shouldShowRequestPermissionRationale(
								schoolsFragment.requireActivity(),
								Manifest.permission.ACCESS_COARSE_LOCATION
							)
						) {
							// When a rationale should be shown, this branch does nothing and shows
							// no toast.
							val context = schoolsFragment.requireContext()
							context.showErrorToast(
								context.getString(R.string.location_permission_denied),
								Toast.LENGTH_LONG
							)
						}
					}

					else -> {
						val errorMessage = throwable.getErrorMessage(schoolsFragment.requireContext())
						// An empty message, or a detached fragment, shows nothing.
						if (errorMessage.isNotEmpty() && !schoolsFragment.isDetached) {
							Toast.makeText(schoolsFragment.context, errorMessage, Toast.LENGTH_SHORT).show()
						}
					}
				}
			}
		}
		// Unit is returned in every branch, so callers of the (Any?) -> Any? type never get null.
		return Unit
	}
}
