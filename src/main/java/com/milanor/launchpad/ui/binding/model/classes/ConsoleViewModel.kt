/*
 * Exposes the latest backpack update as text in Compose state. Each update from the repository
 * replaces output with its string form on scheduler.
 */
package com.milanor.launchpad.ui.binding.model.classes

import android.annotation.SuppressLint
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.milanor.authentication.ui.model.base.BaseViewModel
import com.milanor.launchpad.repository.IBackpackRepository
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

/**
 * The Disposable from the init subscription is kept and disposed when the view model is cleared.
 */
@SuppressLint("CheckResult")
class ConsoleViewModel(
  repository: IBackpackRepository,
) : BaseViewModel(), IConsoleViewModel {

  /**
   * Stays empty until the first update arrives.
   */
  override val output: MutableState<String> by lazy { mutableStateOf("") }
  val consoleEnabled: MutableState<Boolean?> by lazy { mutableStateOf(null) }
  private val backpackSubscription: Disposable

  init {
    backpackSubscription = repository.getBackpackUpdates()
      .observeOn(scheduler)
      .subscribeBy(
        onNext = { output.value = it.toString() }
      )
  }

  override fun onCleared() {
    // Ends the update stream before the base class clears, so no further updates write to output.
    backpackSubscription.dispose()
    super.onCleared()
  }

}
