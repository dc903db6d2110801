/*
 * Per branch, either builds the extension lockers data source from the view model's repository,
 * loading and empty flags, template processor and app, or triggers a reload.
 */
package com.milanor.launchpad.ui.binding.model.locker

import com.milanor.launchpad.repository.source.ExtensionLockersDataSource

class ExtensionLockersSourceFactory(
    private val viewModel: ExtensionLockersViewModel,
    private val branch: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (branch) {
            0 -> return viewModel.run{ExtensionLockersDataSource(repository, _loading, empty, templateProcessor, app)}
            else -> {
                viewModel.loadPasswordLockers()
                // Unit keeps the reload branch within the Any? result.
                return Unit
            }
        }
    }

}
