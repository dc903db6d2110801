package app.launchpad.dialog

import com.milanor.launchpad.ui.binding.model.dialog.AppDialogViewModel

// kind 0 maps a flag to "not set and form complete"; otherwise checks the three form fields.
class AppDialogValidator(val viewModel: AppDialogViewModel, val kind: Int) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        return when (kind) {
            // p1 must be a non-null Boolean, or the cast throws.
            0 -> !(p1 as Boolean) && viewModel.submitting
            else -> {
                val (first, second, third) = p1 as Triple<String, String, String?>
                // A null or blank third field blocks submitting, e.g. ("a", "b", null) gives
                // false.
                viewModel.submitting = first.isNotBlank() && second.isNotBlank() && third != null && third.isNotBlank()
                viewModel.actionEnabled.postValue(viewModel.submitting)
                // Unit keeps one return type Any for both kinds.
                Unit
            }
        }
    }
}
