/*
 * Describes a titled library screen that exposes separate untyped LiveData for cards, main list
 * and filter.
 */
package com.milanor.launchpad.ui.binding.model.library

import androidx.lifecycle.MutableLiveData
import com.milanor.launchpad.ui.binding.model.base.ITitleViewModel

interface ILibraryCardsViewModel : ILibraryBaseViewModel, ITitleViewModel {
    fun getCardsLiveData(): MutableLiveData<Any?>
    fun getLiveData(): MutableLiveData<Any?>
    fun getFilterLiveData(): MutableLiveData<Any?>
}
