package com.milanor.authentication.ui.model

import android.annotation.SuppressLint
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.SingleLiveEvent
import com.milanor.authentication.manager.ILoginCoordinator
import com.milanor.authentication.network.model.AdfsType
import com.milanor.authentication.network.model.Cancel
import com.milanor.authentication.network.model.Success
import com.milanor.authentication.ui.model.base.BaseViewModel
import io.reactivex.Flowable
import io.reactivex.rxkotlin.subscribeBy

/**
 * The Disposable returned by subscribeBy is not kept, which is why CheckResult is suppressed.
 */
@SuppressLint("CheckResult")
class LoginAdfsViewModel(
    val loginCoordinator: ILoginCoordinator,
    browserUrl: Flowable<String>
) : BaseViewModel(), ILoginAdfsViewModel {

    val urlData = lazy { MutableLiveData<String>() }

    override val url get() = urlData.value

    val eventData = lazy { SingleLiveEvent<Any>() }

    override val event get() = eventData.value

    var completed = false

    init {
        // The TMS URL is used only when the school has TMS enabled and adfsType is TMS. Otherwise
        // the SAML URL built from samlId is used.
        urlData.value.postValue(
            if (loginCoordinator.school.tms && loginCoordinator.loginConfig.adfsType == AdfsType.TMS) {
                "https://tenants.example/login/v2p1/authenticateADFS?code=${loginCoordinator.loginConfig.adfsCode}"
            } else {
                "https://portal.example/external/signin/saml/${loginCoordinator.loginConfig.adfsCode}"
            }
        )
        // Errors from browserUrl are swallowed. A redirect that carries a code or a token becomes a
        // Success; any other redirect is loaded, so the sign-in pages can be followed.
        browserUrl.observeOn(scheduler).subscribeBy(onError = { }, onNext = ::onBrowserRedirect)
    }

    private fun onBrowserRedirect(url: String) {
        // "code" wins over "token" when both are present.
        val code = Uri.parse(url).let { it.getQueryParameter("code") ?: it.getQueryParameter("token") }
        if (code == null) {
            urlData.value.postValue(url)
            return
        }
        loginCoordinator.result.onNext(Success(code))
        // Set after the result is sent, so onCleared does not also send Cancel.
        completed = true
        eventData.value.postValue(null)
    }

    override fun onCleared() {
        super.onCleared()
        // Closing the screen without a result cancels the login
        if (!completed) {
            loginCoordinator.result.onNext(Cancel())
        }
    }
}
