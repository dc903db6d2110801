package com.milanor.authentication.ui.model

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.milanor.authentication.manager.base.IUserManager
import com.milanor.authentication.repository.ILoginConfigRepository
import com.milanor.authentication.repository.ISchoolRepository
import io.reactivex.rxkotlin.subscribeBy

@SuppressLint("CheckResult")
open class InitializerViewModel(
    userManager: IUserManager,
    val schoolRepository: ISchoolRepository,
    val loginConfigRepository: ILoginConfigRepository,
    live: Boolean
) : ViewModel(), ISplashViewModel {
    /**
     * True once loading finishes, even when the config is neither valid nor an invalid school;
     * false only on a stream error.
     */
    val initialized by lazy { MutableLiveData<Boolean>() }

    init {
        // Resolve the school of the current profile, then load the initial schools for it.
        userManager.observeCurrentProfile().map {
            // A profile with a domain yields its schoolKey; the other case yields null.
            it.transform({ domain ->
                domain.schoolKey
            }, { null })
        }.onErrorReturn {
            null
        }.map { schoolCode ->
            userManager.loadInitialSchools(schoolCode, live)
        }.flatMap { it }.subscribeBy(onError = {
            initialized.postValue(false)
        }, onSuccess = { loginConfig ->
            val schoolInfo = loginConfig!!.schoolInfo
            when {
                // schoolInfo is asserted non-null only for a valid config. An invalid school
                // clears the stored school, and any other state leaves it unchanged.
                loginConfig.isValid -> schoolRepository.setCurrentSchoolType(schoolInfo!!)
                loginConfig.isInvalidSchool -> schoolRepository.clearCurrentSchool()
            }
            initialized.postValue(true)
        })
    }
}
