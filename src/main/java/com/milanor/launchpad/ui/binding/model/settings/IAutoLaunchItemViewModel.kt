package com.milanor.launchpad.ui.binding.model.settings

import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.ui.model.base.IEventViewModel

/**
 * One entry of the auto-launch list. The view observes its state through MutableLiveData.
 */
interface IAutoLaunchItemViewModel : IEventViewModel {

    fun getClickEvent(): MutableLiveData<Any?>

    fun getSelected(): MutableLiveData<Boolean>

    fun getName(): String

    fun getIcon(): String

    fun isEnabled(): Boolean

    fun getVisible(): MutableLiveData<Boolean>

    fun getContentDescription(): MutableLiveData<Any>

    fun getLoading(): MutableLiveData<Boolean>

    fun getAction(): MutableLiveData<Any?>
}
