/*
 * Index 0 copies the body of a text change event into the dialog text. Any other index ignores its
 * value and calls validateAndSave.
 */
package dialog.observer

import com.milanor.launchpad.ui.binding.model.base.EditTextDialogViewModel
import com.milanor.launchpad.ui.event.TextChangedEvent

class EditDialogObserver(private val viewModel: EditTextDialogViewModel,
                         private val index: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when(index) {
            0 -> viewModel.text.set((value as TextChangedEvent).body)
            else -> viewModel.validateAndSave()
        }
    }
}
