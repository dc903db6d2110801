/*
 * A location item that, when updated, turns its progress flag on and then fires the click callback
 * with null.
 */
package com.milanor.authentication.ui.model.school

import androidx.lifecycle.MutableLiveData

class SchoolLocationItemViewModel(val itemClick: (Void?) -> Unit) : ISchoolLocationItemViewModel {
  /**
   * The id comes from toString, so it is set per instance.
   */
  override val id = this.toString()
  override val progress by lazy { MutableLiveData<Boolean>() }

  init {
    // Progress starts false, so observers see a value before the first click.
    progress.value = false
  }

  override fun update() {
    // Progress is set before the callback runs, and nothing here resets it.
    progress.value = true
    itemClick(null)
  }
}
