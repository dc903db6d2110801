/*
 * Describes a card for one library: its display name, its apps as item view models, and whether
 * that app list is empty.
 */
package com.milanor.launchpad.ui.binding.model.library

import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.ui.model.base.IItemViewModel
import com.milanor.launchpad.model.apps.Library

interface ILibraryAppCardViewModel : IItemViewModel<Library> {

    val name: String

    val appsLiveData: MutableLiveData<List<LibraryAppItemViewModel>>

    val emptyLiveData: MutableLiveData<Boolean>
}
