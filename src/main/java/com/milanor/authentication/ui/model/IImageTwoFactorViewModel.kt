/*
 * A network view model with a Void result that exposes the two-factor choices as an observable
 * list.
 */
package com.milanor.authentication.ui.model

import androidx.lifecycle.LiveData
import com.milanor.authentication.ui.model.base.INetworkViewModel

interface IImageTwoFactorViewModel : INetworkViewModel<Void> {
  val items: LiveData<List<ITwoFactorItemViewModel>>
}
