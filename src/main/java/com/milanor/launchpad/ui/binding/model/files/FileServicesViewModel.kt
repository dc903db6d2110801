package com.milanor.launchpad.ui.binding.model.files

import android.annotation.SuppressLint
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.SingleLiveEvent
import com.milanor.authentication.ui.model.EventViewModel
import com.milanor.launchpad.model.drive.Drive
import com.milanor.launchpad.repository.IFilesConfigRepository
import com.tallalio.cloud.integration.business.base.CloudManager
import com.tallalio.cloud.integration.model.callback.AuthenticationCallback
import io.reactivex.Completable
import io.reactivex.rxkotlin.subscribeBy

/**
 * View model for handling Drive files service management data
 * actions, authentications, states, etc.
 * @property filesConfigRepository data source in charge of storing configured files
 * @property cloudManagers reference for cloud manager and deal with cloud services
 * @see IFilesConfigRepository
 * @see CloudManager
 */
@SuppressLint("CheckResult")
class FileServicesViewModel(
    val filesConfigRepository: IFilesConfigRepository,
    val cloudManagers: Map<Drive, @JvmSuppressWildcards CloudManager>,
) : EventViewModel(), IFileServicesViewModel {

    private val servicesState by lazy { mutableStateOf<List<IFileServiceItemViewModel>>(emptyList()) }
    private val authLiveData by lazy { MutableLiveData(false) }
    private val loadingEvent by lazy { MutableLiveData(false) }
    private val errorEvent by lazy { SingleLiveEvent<Any>() }
    private val actionEvent by lazy { SingleLiveEvent<Any>() }
    /**
     * Toggle handler. A connected drive is logged out, its token is removed from the server and
     * the list is reloaded; any other drive starts authentication, whose result arrives in
     * DriveAuthenticationCallback.
     */
    private val serviceClick: (Drive) -> Unit =
        fun(it: Drive) {
            when (cloudManagers[it]!!.isAuthenticated()) {
                true -> {
                    cloudManagers[it]!!.signOut()
                    filesConfigRepository.removeDrive(it)
                        .subscribeBy(onError = { error -> errorEvent.value = error }, onComplete = {})
                    loadServices()
                }
                else -> {
                    val authenticationCallback = DriveAuthenticationCallback(it)
                    // Every drive reaching this handler needs an entry in cloudManagers, or the
                    // call throws NullPointerException. The screen signs in with its activity.
                    actionEvent.value = it to authenticationCallback
                }
            }
        }


    override val authEvent: MutableLiveData<Boolean>
        get() = this.authLiveData
    override val state: MutableState<List<IFileServiceItemViewModel>>
        get() = this.servicesState
    override val event: SingleLiveEvent<Any>
        get() = this.actionEvent
    override val error: SingleLiveEvent<Any>
        get() = this.errorEvent

    override val loading: MutableLiveData<Boolean>
        get() = this.loadingEvent

    init {
        // The list is built at construction, so state already holds items when observers first
        // read it.
        loadServices()
    }

    fun loadServices() {
        this.state.value =
            Drive.managedServices
                .filter(filesConfigRepository::isDriveConfigured)
                .map { FileServiceItemViewModel(it, cloudManagers[it]!!.isAuthenticated(), serviceClick) }
    }

    /**
     * The drives answer on their own threads, so the results are posted.
     */
    inner class DriveAuthenticationCallback(private val drive: Drive) : AuthenticationCallback {
        override fun onAuthError(vararg errors: String?) {
            loading.postValue(false)
            loadServices()
        }

        override fun onAuthCancelled() {
            loading.postValue(false)
            loadServices()
        }

        override fun onAuthenticated(vararg params: String?) {
            when (drive) {
                // params are read by position. Google Drive and Box need two non-null values, the
                // others one; an empty or null value throws.
                Drive.GOOGLE_DRIVE -> filesConfigRepository
                    .saveGoogleToken(params.first()!!, params[1]!!)
                Drive.ONE_DRIVE, Drive.OFFICE_365 -> filesConfigRepository
                    .saveOneDriveToken(params.first()!!)
                Drive.DROPBOX -> filesConfigRepository.saveDropboxToken(params.first()!!)
                Drive.BOX -> filesConfigRepository
                    .saveBoxToken(params.first()!!, params[1]!!)
                else -> Completable.error(IllegalArgumentException())
            }
                .subscribeBy(onError = { error.postValue(it) }, onComplete = {})
            // These run right after subscribing, not in onComplete.
            loading.postValue(false)
            loadServices()
        }

    }
}
