/*
 * Builds the objects the login screens need, chosen by index: mostly ViewModels from
 * ViewModelProvider, each with a factory fed from fields on the target. One index inflates a data
 * binding, and one only resets dialog state. ViewModelProvider returns the instance already stored
 * for that owner and class, so a factory runs only when none exists yet. The target is cast to the
 * type its index expects, so a mismatched target throws ClassCastException.
 */
package com.milanor.launchpad.ui.fragments.login

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.milanor.authentication.network.model.Success
import com.milanor.authentication.ui.model.DuoTwoFactorViewModel
import com.milanor.authentication.ui.model.DuoTwoFactorViewModelFactory
import com.milanor.authentication.ui.model.ImageTwoFactorViewModel
import com.milanor.authentication.ui.model.ImageTwoFactorViewModelFactory
import com.milanor.authentication.ui.model.LoginAdfsViewModel
import com.milanor.authentication.ui.model.LoginAdfsViewModelFactory
import com.milanor.authentication.ui.model.LoginPasswordViewModel
import com.milanor.authentication.ui.model.LoginPasswordViewModelFactory
import com.milanor.authentication.ui.model.LoginViewModel
import com.milanor.authentication.ui.model.LoginViewModelFactory
import com.milanor.authentication.ui.model.PinTwoFactorViewModel
import com.milanor.authentication.ui.model.PinTwoFactorViewModelFactory
import com.milanor.authentication.ui.model.school.SchoolsViewModel
import com.milanor.authentication.ui.model.school.SchoolsViewModelFactory
import com.milanor.launchpad.android.R
import com.milanor.launchpad.databinding.DialogMultiEditorBinding
import io.reactivex.BackpressureStrategy

/**
 * Lazily creates the view models and bindings of the login screens.
 * [index] selects which screen [target] belongs to.
 */
class ViewModelCreator(val target: Any, val index: Int) : () -> Any? {
	/**
	 * Any index other than 0 through 9, including a negative one, falls to the SchoolsFragment
	 * branch.
	 */
	override fun invoke(): Any? = when (index) {
		0 -> {
			val model = target as AdfsDialogViewModel
			// Index 0 returns Unit, not a model. It clears the progress flag and the confirm-field
			// error, then pushes Success(true) into adfsManager.result.
			model.progress.value = false
			model.confirmFieldError.value = null
			model.adfsManager.result.onNext(Success(true))
			Unit
		}

		1 -> {
			val dialog = target as AdfsPasswordDialog
			ViewModelProvider(
				dialog, AdfsDialogViewModelFactory(dialog.adfsManager)
			)[AdfsDialogViewModel::class.java]
		}

		2 -> {
			val fragment = target as DialogMultiEditor
			// The null parent and attachToRoot false leave the root unattached, and the last null
			// is the DataBindingComponent.
			DataBindingUtil.inflate<DialogMultiEditorBinding>(
				LayoutInflater.from(fragment.context),
				R.layout.dialog_multi_editor,
				null,
				false,
				null
			)
		}

		3 -> ViewModelProvider(
			target as DuoTwoFactorFragment, DuoTwoFactorViewModelFactory(
				target.duoManager,
				target.resultSubject
			)
		)[DuoTwoFactorViewModel::class.java]

		4 -> ViewModelProvider(
			target as ImageTwoFactorFragment, ImageTwoFactorViewModelFactory(
				target.imageTwoFactorManager
			)
		)[ImageTwoFactorViewModel::class.java]

		5 -> ViewModelProvider(
			target as LoginAdfsFragment, LoginAdfsViewModelFactory(
				target.loginCoordinator,
				target.urlSubjectLazy.value.toFlowable(BackpressureStrategy.LATEST)
			)
		)[LoginAdfsViewModel::class.java]

		6 -> ViewModelProvider(
			target as LoginDialog, LoginDialogViewModelFactory()
		)[LoginDialogViewModel::class.java]

		7 -> ViewModelProvider(
			target as LoginFragment,
			LoginViewModelFactory(
				target.loginCoordinator,
				target.preference,
				target.upgradeManager
			)
		)[LoginViewModel::class.java]

		8 -> ViewModelProvider(
			target as LoginPasswordFragment,
			LoginPasswordViewModelFactory(
				target.passwordManager,
				target.arguments?.getString("username")!!,
				target.arguments?.getString("password")!!
			)
		)[LoginPasswordViewModel::class.java]

		9 -> ViewModelProvider(
			target as PinTwoFactorFragment, PinTwoFactorViewModelFactory(
				target.twoFactorManager
			)
		)[PinTwoFactorViewModel::class.java]

		else -> ViewModelProvider(
			target as SchoolsFragment, SchoolsViewModelFactory(
				target.schoolRepository,
				target.loginConfigRepository,
				target.loginCoordinator,
				target.locationManager,
				target.preference
			)
		)[SchoolsViewModel::class.java]
	}
}
