/*
 * Index 0 supplies a new LiveData holding the collapsed label. Any other index supplies a one-item
 * list with an expand-replies accessibility action, and each call builds a fresh MutableLiveData.
 */
package app.launchpad.binding

import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.ui.model.accessibility.AccessibilityActionItemViewModel
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.binding.model.classes.ThreadItemViewModel

class ThreadLabelSupplier(private val viewModel: ThreadItemViewModel?,
                          private val index: Int) : () -> Any? {
    override fun invoke() = when(index) {
        0    -> { MutableLiveData(viewModel!!.resourceManager.getString(R.string.collapsed)) }
        else -> { MutableLiveData(listOf(AccessibilityActionItemViewModel(viewModel!!.resourceManager.getString(R.string.expand_replies)))) }
    }
}
