package callbacks

import com.milanor.launchpad.ui.binding.model.classes.ApplicationsViewModel

/**
 * Completion callback of the applications view model; [kind] 27 reloads the list after an
 * application was removed from the class.
 */
internal class ApplicationsReloadCallback(private val viewModel: ApplicationsViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> viewModel.reload()
        }
    }
}
