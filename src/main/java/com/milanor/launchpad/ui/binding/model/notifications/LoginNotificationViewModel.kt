/*
 * Fetches the login configuration for the stored school as soon as the view model is built, and
 * publishes it through live data. Loading is raised before the request and lowered on either
 * outcome. On success, result gets the title and messageState gets the message. On failure, the
 * one-shot error event carries a network error message.
 */
package com.milanor.launchpad.ui.binding.model.notifications

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.milanor.authentication.SingleLiveEvent
import com.milanor.authentication.extension.networkErrorMessage
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.authentication.repository.ILoginConfigRepository
import com.milanor.authentication.repository.ISchoolRepository
import io.reactivex.rxkotlin.subscribeBy

@SuppressLint("CheckResult")
class LoginNotificationViewModel(schoolRepository: ISchoolRepository,
                                 loginConfigRepository: ILoginConfigRepository,
                                 resourceManager: IResourceManager) : ViewModel(),
                                                                      ILoginNotificationViewModel {
	override val result by lazy { MutableLiveData<Any?>() }
	private val infoState by lazy { MutableLiveData<Any?>() }
	private val message by lazy { MutableLiveData<String>() }
	override val loading by lazy { MutableLiveData<Boolean>() }
	override val error by lazy { SingleLiveEvent<String>() }
	override val event by lazy { SingleLiveEvent<Any>() }
	private val configState by lazy { MutableLiveData<Any?>() }

	/**
	 * Exposes the private message holder under the interface's name.
	 */
	override val messageState: MutableLiveData<String>
		get() = message

	override val info: MutableLiveData<Any?>
		get() = infoState

	init {
		loading.value = true
		// Throws when getSchool returns null, so a school must be stored before this view model is
		// created.
		val school = schoolRepository.getSchool()!!
		loginConfigRepository
				.fetchLoginConfig(school.settingsCode)
				.subscribeBy(
						{
							loading.value = false
							error.value = networkErrorMessage(it)
						},
						{ loginConfig ->
							loading.value = false
							// The title and message go into separate holders, so observers of
							// result and messageState update on their own.
							result.value = loginConfig.title
							message.value = loginConfig.message
						})
	}
}
