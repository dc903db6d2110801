/*
 * A clickable school location item that also exposes an observable progress flag.
 */
package com.milanor.authentication.ui.model.school

import androidx.lifecycle.LiveData
import com.milanor.authentication.ui.model.base.IItemViewModel

interface ISchoolLocationItemViewModel : ISchoolBaseItemViewModel, IItemViewModel<Void> {
  val progress: LiveData<Boolean>
}
