/*
 * Backs the dialog that creates a folder or edits an existing one and chooses its apps.
 * Construction starts one fetchApps(false) call, and onAppsFetched splits the result into
 * folderAppsSource (in the folder) and allAppsSource (the rest), publishing sorted rows whose taps
 * move apps between the two lists. submit creates the folder from folderAppsSource or, when
 * editing, compares both lists with the folderApps snapshot and runs the needed calls together.
 * loadingLiveData drives saveEnabledLiveData, and edits to text turn save back on.
 */
package com.milanor.launchpad.ui.binding.model.apps

import android.annotation.SuppressLint
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.extension.asRetrofitException
import com.milanor.authentication.extension.observeSource
import com.milanor.authentication.extension.toObservable
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.authentication.network.error.RetrofitException
import com.milanor.launchpad.android.R
import com.milanor.launchpad.model.apps.AppModel
import com.milanor.launchpad.repository.IAppsRepository
import com.milanor.launchpad.ui.binding.model.base.EditTextDialogViewModel
import com.milanor.launchpad.ui.binding.model.base.ITitleViewModel
import io.reactivex.Completable
import io.reactivex.rxkotlin.subscribeBy

/**
 * A null appModel means create mode; otherwise it is the folder being edited, seeding text and
 * selecting its apps by id.
 */
@SuppressLint("CheckResult")
class ManageFolderViewModel(
    private val appsRepository: IAppsRepository,
    private val resourceManager: IResourceManager,
    val appModel: AppModel?
) : EditTextDialogViewModel(), IManageFolderViewModel, ITitleViewModel {

    /**
     * Set only when editing, once the fetch succeeds. It is the snapshot that submit compares
     * against, and it stays empty until onAppsFetched runs.
     */
    var folderApps: List<AppModel> = emptyList()

    // The folder name the server last accepted.
    private var savedName: String? = appModel?.name

    override val apps: MutableLiveData<List<ManageFolderItemViewModel>> by lazy { MutableLiveData<List<ManageFolderItemViewModel>>() }

    override val text: ObservableField<String> by lazy { ObservableField(appModel?.name ?: "") }

    override val titleRes: Int = R.string.folder_name

    override val header: LiveData<Int> by lazy { MutableLiveData(if (appModel == null) R.string.create_folder else R.string.edit_folder) }

    override val saveEnabledLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    // Moves an app between the folder selection and the apps taken out of the folder
    val onAppChecked: (AppModel, Boolean) -> Unit = { app, checked ->
        if (checked) {
            folderAppsSource.add(app)
            allAppsSource.remove(app)
        } else {
            folderAppsSource.remove(app)
            allAppsSource.add(app)
        }
    }

    val folderAppsSource: MutableList<AppModel> by lazy { mutableListOf<AppModel>() }

    val allAppsSource: MutableList<AppModel> by lazy { mutableListOf<AppModel>() }

    var isCreating = appModel == null

    init {
        val repositorySource = appsRepository.fetchApps(false)

        // Save is enabled whenever loading is not exactly true, so both false and null enable it.
        saveEnabledLiveData.observeSource(loadingLiveData) {
            saveEnabledLiveData.value = it != true
        }

        loadingLiveData.value = true

        repositorySource.subscribeBy(
            onError = ::onFetchAppsError,
            onSuccess = ::onAppsFetched
        )

        // Each emission from the name field turns save back on, even while loading.
        text.toObservable().subscribeBy(
            onNext = {
                saveEnabledLiveData.value = true
            }
        )
    }

    override val isNameValid: Boolean
        get() = appModel == null

    override val actionTextRes: Int
        get() = if (appModel == null) {
            R.string.create
        } else {
            R.string.save
        }

    override fun getTitle(): String =
        resourceManager.getString(
            if (appModel == null) R.string.create_folder else R.string.edit_folder
        )

    val enabledLiveData: MutableLiveData<Boolean>
        get() = saveEnabledLiveData

    /**
     * Edit mode builds one Completable per needed change and merges them; create mode sends the
     * name and current folderAppsSource in one call.
     */
    override fun submit(text: String) {

        loadingLiveData.value = true

        appModel?.let { folder ->

            val methods = mutableListOf<Completable>()

            // savedName changes only when the rename completes, so resubmitting after a failed
            // batch repeats the rename only if it did not go through.
            if (text != savedName) {
                folder.name = text
                methods.add(appsRepository.updateFolder(folder).doOnComplete { savedName = text })
            }

            // Example: snapshot [A, B]; the user unchecks B and checks C, leaving folderAppsSource
            // [A, C] and B in allAppsSource, so added is [C] and removed holds one moveAppToRoot
            // call for B.
            val added = folderAppsSource.filter { app ->
                !folderApps.contains(app)
            }

            if (added.isNotEmpty()) {
                methods.add(appsRepository.moveToFolder(added, folder.id))
            }

            val removed = allAppsSource.filter { app ->
                folderApps.contains(app)
            }.map { app ->
                appsRepository.moveAppToRoot(app, folder)
            }

            if (removed.isNotEmpty()) {
                methods.addAll(removed)
            }

            // All changes run and an error is reported only after every one ends; an empty list
            // completes at once. The parameter text shadows the property, hence this.text.
            Completable.mergeDelayError(methods).subscribeBy(
                onError = ::onFolderError,
                onComplete = {
                    loadingLiveData.value = false
                    this.text.set(text)
                    event.value = null
                }
            )

            return

        }

        appsRepository.createFolder(text, folderAppsSource).subscribeBy(
            onError = ::onFolderError,
            onComplete = {
                loadingLiveData.value = false
                event.value = R.string.create_folder_succeeded
            }
        )


    }

    private fun onFetchAppsError(throwable: Throwable) {
        loadingLiveData.value = false
        error.value = throwable.asRetrofitException()
    }

    private fun onAppsFetched(models: List<AppModel>) {
        // The folder's apps as the server has them; none when creating or when it is not found.
        val inFolder = models.find { it.id == appModel?.id }?.apps ?: emptyList()
        folderAppsSource.addAll(inFolder)
        // Top-level apps plus the folder's apps, sorted by name, each checked by membership.
        val sortedApps = models.filter { !it.isFolder }.plus(inFolder).sortedWith(AppNameComparator())
        allAppsSource.addAll(sortedApps.filter { it !in inFolder })

        if (appModel != null) {
            // toList copies the list, so later toggles leave the snapshot unchanged.
            folderApps = folderAppsSource.toList()
        }

        // Each row's callback reads current membership, so repeated taps alternate between moving
        // the app in and out.
        apps.value = sortedApps.map { app ->
            ManageFolderItemViewModel(app, app in inFolder) { onAppChecked(it, it !in folderAppsSource) }
        }

        loadingLiveData.value = false
    }

    /**
     * A SERVER error shows only the name-in-use message; any other kind sets error and posts the
     * generic event.
     */
    fun onFolderError(throwable: Throwable) {
        loadingLiveData.value = false

        val networkError = throwable.asRetrofitException()

        when (networkError.kind) {
            RetrofitException.Kind.SERVER -> {
                messageEvent.value = R.string.create_folder_name_in_use
            }
            else -> {
                loadingLiveData.value = false

                error.value = networkError
                event.value = R.string.errors_occurred
            }
        }
    }

    companion object
}
