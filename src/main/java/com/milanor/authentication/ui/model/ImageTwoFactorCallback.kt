/*
 * Handles image two-factor steps by kind. Kind 0 sends the chosen icon's name as a Success to the
 * manager's result stream. Kind 1 publishes a converted error. Other kinds turn a fetched icon
 * list into item view models that all share the model's imageCallback.
 */
package com.milanor.authentication.ui.model

import com.milanor.authentication.extension.toRetrofitException
import com.milanor.authentication.network.model.Icon
import com.milanor.authentication.network.model.Success

class ImageTwoFactorCallback : (Any?) -> Unit {

    val viewModel: ImageTwoFactorViewModel
    val kind: Int

    constructor(viewModel: ImageTwoFactorViewModel, kind: Int) {
        this.viewModel = viewModel
        this.kind = kind
    }

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val icon = p1 as Icon
                // cancelled is set before the result is emitted, and event is cleared only
                // afterward.
                viewModel.cancelled = true
                viewModel.imageTwoFactorManager.result.onNext(Success(icon.name))
                viewModel.event.value = null
            }

            1 -> {
                viewModel.error.value = (p1 as Throwable).toRetrofitException()
            }

            else -> {
                val icons = p1 as List<Icon>
                viewModel.image.value = icons.map { icon -> TwoFactorItemViewModel(icon, viewModel.imageCallback) }
            }
        }
    }
}
