/*
 * Turns an SSO extension and the user's optional stored credentials into a JavaScript snippet that
 * writes decrypted field values into window.localStorage, then debounces later page changes into
 * url events. The init block combines inputProcessor with the user stream, builds a
 * selector-to-value map and splits the result: an empty map launches the extension with no script,
 * and a non-empty one sets hasSubscribed and launches with the script. From then on, the page
 * callbacks set the suppressed and firstResume flags, which the query setter reads to decide
 * whether a finished page restarts the QUERY_DELAY timer. onCleared disposes both subscriptions
 * and the timer.
 */
package com.milanor.launchpad.ui.binding.model

import android.annotation.SuppressLint
import com.milanor.authentication.SingleLiveEvent
import com.milanor.authentication.manager.base.IUserManager
import com.milanor.authentication.ui.model.base.BaseViewModel
import com.milanor.authentication.util.CryptUtils
import com.milanor.launchpad.manager.IEventManager
import com.milanor.launchpad.model.base.FieldType
import com.milanor.launchpad.model.sso.SsoExtension
import com.milanor.launchpad.model.sso.SsoSelector
import com.milanor.launchpad.model.sso.SsoUserAuth
import com.milanor.launchpad.repository.IAppsRepository
import com.milanor.launchpad.utils.JsCryptUtils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.operators.completable.CompletableTimer
import io.reactivex.processors.PublishProcessor
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.json.JSONObject

@SuppressLint("CheckResult")
class SsoApplicationViewModel(
    userManager: IUserManager,
    private val appsRepository: IAppsRepository,
    val eventManager: IEventManager,
    val extension: SsoExtension,
    auth: SsoUserAuth?
) : BaseViewModel(), ISsoApplicationViewModel {

    override val url: SingleLiveEvent<String?> by lazy { SingleLiveEvent<String?>() }

    /**
     * Carries the extension together with the localStorage script, or null when no field had a
     * value to inject.
     */
    val ssoEvent: SingleLiveEvent<Pair<SsoExtension, String?>> by lazy { SingleLiveEvent<Pair<SsoExtension, String?>>() }
    override val ssoLaunch: SingleLiveEvent<Pair<SsoExtension, String?>>
        get() = ssoEvent

    override val error: SingleLiveEvent<Throwable> by lazy { SingleLiveEvent<Throwable>() }

    val inputProcessor by lazy { PublishProcessor.create<Pair<SsoExtension, SsoUserAuth?>>() }

    /**
     * Before hasSubscribed is set, the first assignment only sets pendingLaunch, and each later
     * one refetches the extension and posts the current query on success. After it is set, a value
     * arriving while suppressed only clears that flag, and any other value restarts the 500 ms
     * timer, so only the last page within that window is posted.
     */
    override var query: String? = null
        set(value) {
            field = value
            if (hasSubscribed) {
                if (!suppressed) firstResume = true

                if (!firstResume || suppressed) {
                    suppressed = false
                } else {
                    // Restarts the delay on every page change after the credentials were injected
                    timerDisposable?.dispose()
                    timerDisposable = CompletableTimer(QUERY_DELAY, TimeUnit.MILLISECONDS, Schedulers.computation())
                        .subscribeBy(onComplete = { url.postValue(value) })
                }
            } else if (!pendingLaunch) pendingLaunch = true
            else appsRepository.getSsoExtension(extension.appId)
                .subscribeBy(onError = { error.postValue(it) }, onSuccess = { url.postValue(query) })
        }

    private var timerDisposable: Disposable? = null
    private val disposables = CompositeDisposable()
    var hasSubscribed = false
    var pendingLaunch = false
    private var suppressed = false
    private var firstResume = true

    override fun getTitle(): String = extension.name

    var selectors: List<SsoSelector>? = null

    init {
        val inputFlowable = Flowables.combineLatest(inputProcessor, userManager.getUser()) { pair, user ->
            val extension = pair.first
            val auth = pair.second

            val token = CryptUtils.md5Hex(user.token)

            // Starts from each selector's own type and stored value. credentialMap then overrides
            // the value of any selector that the auth data fills with a non-blank entry, keeping
            // the selector's type and ignoring keys that match no selector.
            val selectorMap = extension.selectors.map { it.selector to (it.type to it.value) }.toMap().toMutableMap()
            val credentialMap = auth?.data?.filter { (k, v) -> selectorMap.containsKey(k) && !v.isNullOrBlank() }
                ?.map { (k, v) -> k to (selectorMap[k]!!.first to v) }?.toMap() ?: mapOf()

            selectorMap.putAll(credentialMap)

            // Values are decrypted with the MD5 of the user token. A SUBMIT field survives even
            // with a null value, while any other field whose decrypted value is null or blank is
            // dropped.
            val decryptedMap = selectorMap.map { (k, v) ->
                Triple(k, v.first, if (v.second != null) JsCryptUtils.decrypt(v.second!!, token!!) else null)
            }.filter { (_, t, v) ->
                t == FieldType.SUBMIT || !v.isNullOrBlank()
            }.map { (k, _, v) ->
                k to v
            }.toMap()

            Triple(extension, user, decryptedMap)
        }

        inputFlowable
            .filter { (_, _, map) -> map.isEmpty() }
            .observeOn(scheduler)
            .subscribeBy(onError = { it.printStackTrace() }, onNext = { (extension, _, _) ->
                ssoEvent.value = extension to null
            }).addTo(disposables)

        inputFlowable
            .filter { (_, _, map) -> map.isNotEmpty() }
            .doOnNext { (extension, _, _) -> selectors = extension.selectors }
            .map { (_, _, map) ->
                map.filterKeys(String::isNotBlank)
                    .map { (k, v) -> "window.localStorage.setItem(${JSONObject.quote(k)}, ${JSONObject.quote(v)});" }
                    .joinToString(separator = "")
            }
            .observeOn(scheduler)
            .subscribeBy(onError = { error.value = it }, onNext = { js ->
                hasSubscribed = true
                ssoEvent.value = extension to js
            }).addTo(disposables)

        // Emitted only after both subscriptions are attached, because a PublishProcessor does not
        // replay earlier items to later subscribers.
        inputProcessor.onNext(extension to auth)
    }

    override fun onPageLoadStarted() {
        // A load that starts after the first one, once the script has been sent, suppresses the
        // next query update.
        if (!firstResume && hasSubscribed) suppressed = true
        firstResume = false
    }

    override fun onUrlOverridden() {
        firstResume = false
    }

    override fun onCleared() {
        disposables.dispose()
        timerDisposable?.dispose()
        super.onCleared()
    }

    /**
     * Each finished page becomes the current query.
     */
    override fun onPageFinished(url: String) {
        query = url
    }

    companion object {
        /**
         * How long a page change waits before it is posted as the url.
         */
        const val QUERY_DELAY = 500L
    }

}
