/*
 * Describes a titled library screen whose whole list arrives through one untyped LiveData.
 */
package com.milanor.launchpad.ui.binding.model.library

import androidx.lifecycle.MutableLiveData
import com.milanor.launchpad.ui.binding.model.base.ITitleViewModel

interface ILibraryAppsViewModel : ILibraryBaseViewModel, ITitleViewModel {
    fun getLiveData(): MutableLiveData<Any?>
}
