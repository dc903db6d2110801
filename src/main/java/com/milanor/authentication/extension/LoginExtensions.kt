package com.milanor.authentication.extension

import androidx.lifecycle.MutableLiveData
import app.auth.login.LoginFailureHandler
import com.milanor.authentication.SingleLiveEvent
import com.milanor.authentication.manager.ILoginCoordinator
import com.milanor.authentication.network.error.LoginCancelledException
import com.milanor.authentication.network.error.RetrofitException
import com.milanor.authentication.network.error.TooManyAttemptsException
import com.milanor.authentication.network.model.LoginType
import com.milanor.authentication.ui.model.LoginEvent
import com.milanor.authentication.ui.model.LoginStatus
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * Subscribes to a login. While it runs, the coordinator's events (two-factor, password, ADFS
 * prompts) are posted to event; success posts COMPLETE with the result, and a failure goes to
 * onError.
 */
private fun Single<*>.subscribeLoginEvents(
    coordinator: ILoginCoordinator,
    event: MutableLiveData<LoginEvent>,
    onError: (Throwable) -> Unit
): Disposable {
    val results = coordinator.observeResults()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ event.value = it }, { })
    return observeOn(AndroidSchedulers.mainThread())
        .doFinally { results.dispose() }
        .subscribe({ event.value = LoginEvent(LoginStatus.COMPLETE, it) }, onError)
}

/**
 * As [subscribeLoginEvents]; a cancelled login posts nothing, too many attempts blocks the login
 * for the given seconds, and any other failure goes to onError.
 */
private fun Single<*>.subscribeLoginResult(
    coordinator: ILoginCoordinator,
    event: MutableLiveData<LoginEvent>,
    blockLogin: (Int) -> Unit,
    onError: (Throwable) -> Unit
): Disposable = subscribeLoginEvents(coordinator, event) { throwable ->
    when (throwable) {
        is LoginCancelledException -> Unit
        is TooManyAttemptsException -> blockLogin(throwable.delay)
        else -> onError(throwable)
    }
}

fun Single<*>.loginWithState(
    coordinator: ILoginCoordinator,
    type: LoginType,
    event: MutableLiveData<LoginEvent>,
    error: MutableLiveData<in RetrofitException>,
    message: MutableLiveData<in String>,
    blockLogin: (Int) -> Unit
): Disposable = subscribeLoginResult(coordinator, event, blockLogin) { error.value = it.toRetrofitException() }

fun Single<*>.loginWithUsername(
    coordinator: ILoginCoordinator,
    type: LoginType,
    username: String,
    event: SingleLiveEvent<LoginEvent>,
    error: SingleLiveEvent<RetrofitException>,
    message: SingleLiveEvent<String>,
    blockLogin: (Int) -> Unit
): Disposable =
    // Every failure goes to the login failure handler: it reports the failed user (FAILED), then the timeout, message or error.
    subscribeLoginEvents(coordinator, event, LoginFailureHandler(coordinator, type, { it?.let(blockLogin) }, event, error, username, message))

fun Single<*>.subscribeLogin(
    coordinator: ILoginCoordinator,
    type: LoginType,
    event: MutableLiveData<LoginEvent>,
    error: MutableLiveData<in Throwable>,
    toast: MutableLiveData<in String>
): Disposable = subscribeLoginResult(coordinator, event, { }) { error.value = it.toRetrofitException() }
