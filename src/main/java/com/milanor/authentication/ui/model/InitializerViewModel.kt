package com.milanor.authentication.ui.model

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.milanor.authentication.manager.base.IUserManager
import com.milanor.authentication.repository.ILoginConfigRepository
import com.milanor.authentication.network.model.School
import com.milanor.authentication.repository.ISchoolRepository
import io.reactivex.Completable
import io.reactivex.exceptions.CompositeException
import io.reactivex.rxkotlin.subscribeBy

@SuppressLint("CheckResult")
open class InitializerViewModel(
    userManager: IUserManager,
    val schoolRepository: ISchoolRepository,
    val loginConfigRepository: ILoginConfigRepository,
    sessionEnded: Boolean
) : ViewModel(), ISplashViewModel {
    /**
     * True once loading finishes, even when the config is neither valid nor an invalid school;
     * false only on a stream error.
     */
    val initialized by lazy { MutableLiveData<Boolean>() }

    /**
     * MAIN with a stored user; otherwise LOGIN once the stored school's config is loaded, or SCHOOL
     * when no school is stored.
     */
    val lazyState by lazy { MutableLiveData<Status>() }

    init {
        userManager.observeCurrentUser().map { Status.MAIN }
            .onErrorResumeNext {
                // Throws NullPointerException, which leads to SCHOOL, when no school is stored.
                val school = schoolRepository.getSchool()!!
                loginConfigRepository.fetchLoginConfig(school.settingsCode)
                    .onErrorReturn { loginConfigRepository.getCachedLoginConfig()!! }
                    .flatMapCompletable { config ->
                        // The demo school skips the district fetch.
                        if (school.settingsCode != School.Demo.settingsCode) schoolRepository.fetchSchool(config.tenantId).ignoreElement()
                        else Completable.complete()
                    }
                    .toSingleDefault(Status.LOGIN)
            }
            .map { status ->
                // An ended session clears the user and shows the session-ended dialog, whatever
                // else was found.
                if (sessionEnded) {
                    userManager.clearUser()
                    Status.DIALOG
                } else {
                    status
                }
            }
            .subscribeBy(onError = {
                initialized.postValue(false)
                // CompositeException and NullPointerException both lead to SCHOOL. Any other error
                // leads to LOGIN.
                lazyState.postValue(if (it is CompositeException || it is NullPointerException) Status.SCHOOL else Status.LOGIN)
            }, onSuccess = {
                initialized.postValue(true)
                lazyState.postValue(it)
            })
    }
}
