/*
 * Handles the locker form's callbacks by branch. Branches 0 and 1 stop saving and show the error.
 * Branch 2 turns connector and credential pairs into item view models and keeps the bare
 * credentials. Any other branch submits the form.
 */
package com.milanor.launchpad.ui.binding.model.locker

import com.milanor.authentication.extension.toErrorMessage
import com.milanor.launchpad.model.user.Connector
import com.milanor.launchpad.model.user.Credential

class LockerObserver(
    private val viewModel: LockerViewModel,
    private val branch: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (branch) {
            0 -> {
                viewModel.saving.value = false
                viewModel.error.value = (p1 as Throwable).toErrorMessage()
            }
            1 -> {
                viewModel.saving.value = false
                viewModel.error.value = (p1 as Throwable).toErrorMessage()
            }
            2 -> {
                viewModel.saving.value = false
                viewModel.credentialItems.value = (p1 as List<Pair<Connector, Credential>>)
                    .map{ CredentialItemViewModel(it.first, it.second) }
                // noFields is true only when no credential pairs came back.
                viewModel.noFields.value = p1.isEmpty()
                // Keeps only the credential of each pair, in the same order as the items.
                viewModel.credentials = p1.map { it.second }
            }
            else -> viewModel.submit()
        }
    }

}
