/*
 * Keeps the list of recently opened apps: each entry goes to the history repository and, where it
 * has a file path, a Bundle is saved to and read back from a ".bundle" file as marshalled Parcel
 * bytes. Additions are fire-and-forget: the repository insert and the file write are each
 * subscribed here with errors only logged, so callers get no completion signal. Removal, clearing
 * and settings sync return Rx types for the caller to subscribe. The suspended flag is shared
 * state written by resume, the isSuspended setter and syncSettings.
 */
package com.milanor.launchpad.manager

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcel
import com.milanor.launchpad.model.apps.AppModel
import com.milanor.launchpad.model.apps.History
import com.milanor.launchpad.model.sso.SsoExtension
import com.milanor.launchpad.repository.IAppsRepository
import com.milanor.launchpad.repository.IHistoryRepository
import com.milanor.launchpad.repository.ISettingsRepository
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.functions.Action
import io.reactivex.functions.Function
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.completable.CompletablePeek
import io.reactivex.internal.operators.maybe.MaybeFlatMapCompletable
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

@SuppressLint("CheckResult")
class HistoryManager(
    val historyRepository: IHistoryRepository,
    val historyDirectory: File,
    private val scheduler: Scheduler,
    val appsRepository: IAppsRepository,
    private val settingsRepository: ISettingsRepository
) : IHistoryManager {

    companion object {
        private const val HISTORY_FILE_EXTENSION = ".bundle"
    }

    /**
     * resume() clears this flag; syncing the settings sets it.
     */
    private var suspended: Boolean = false

    override var isSuspended: Boolean
        get() = suspended
        set(value) { suspended = value }

    override fun resume() {
        suspended = false
    }

    override fun loadBundle(history: History): Bundle? {
        // historyFile must be non-null here, since File(String) throws NullPointerException on
        // null; entries made by syncSettings have none.
        val file = File(history.historyFile)
        // The file is read into one array sized from its length; a missing file makes
        // FileInputStream throw FileNotFoundException, an IOException, so the method returns null.
        val size = file.length().toInt()
        val bytes = ByteArray(size)
        var buf: BufferedInputStream? = null
        try {
            buf = BufferedInputStream(FileInputStream(file))
            buf.read(bytes, 0, bytes.size)
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        } finally {
            buf?.close()
        }

        val parcel = Parcel.obtain()
        parcel.unmarshall(bytes, 0, bytes.size)
        // unmarshall leaves the read position at the end, so it is rewound to 0 before the Bundle
        // reads from it.
        parcel.setDataPosition(0)

        val bundle = Bundle()
        bundle.readFromParcel(parcel)

        return bundle
    }

    override fun addHistory(history: History, bundle: Bundle?) {
        // This insert and saveBundle below are not ordered against each other; each runs on its
        // own subscription.
        historyRepository.addHistory(history)
            .subscribeBy(
                onError = {
                    Timber.e(it, "Error adding a new history.")
                }
            )
        saveBundle(File(history.historyFile), bundle)
    }

    override fun findHistory(app: AppModel): Maybe<History> {
        return historyRepository.getLastOpened(app)
    }

    override fun addApp(appModel: AppModel, bundle: Bundle?) {
        // The file is named from the app id, e.g. id 42 gives "42.bundle", so adding the same app
        // again overwrites its earlier bundle.
        val file =
            File(historyDirectory, appModel.id.toString() + HISTORY_FILE_EXTENSION)
        historyRepository.addHistory(
            History(
                appModel.id,
                appModel.name,
                appModel.icon,
                appModel.isSso(),
                appModel.url,
                file.absolutePath
            )
        )
            .subscribeBy(
                onError = {
                    Timber.e(it, "Error adding a new History.")
                }
            )

        saveBundle(file, bundle)
    }

    override fun addSsoApp(ssoExtension: SsoExtension, bundle: Bundle?) {
        val file =
            File(historyDirectory, ssoExtension.appId.toString() + HISTORY_FILE_EXTENSION)
        // SSO extensions are always recorded with the sso flag set and their login URL as the URL.
        historyRepository.addHistory(
            History(
                ssoExtension.appId,
                ssoExtension.name,
                ssoExtension.image,
                true,
                ssoExtension.loginUrl,
                file.absolutePath
            )
        )
            .subscribeBy(
                onError = {
                    Timber.e(it, "Error adding a new History.")
                }
            )

        saveBundle(file, bundle)
    }

    override fun removeApp(model: AppModel?): MaybeFlatMapCompletable<History> {
        // model!! throws NullPointerException at call time for a null model. Only the last opened
        // entry is removed; if the app has none, the Maybe is empty and the Completable completes
        // without removing anything.
        return MaybeFlatMapCompletable(
            historyRepository.getLastOpened(model!!),
            Function<History, Completable> { removeHistory(it) }
        )
    }

    override fun removeHistory(history: History): CompletablePeek {
        // The peek callbacks are, in order, onSubscribe, onError, onComplete, onTerminate,
        // onAfterTerminate and onDispose, so the debug log is written only on successful
        // completion.
        return CompletablePeek(
            historyRepository.removeHistory(history),
            Functions.emptyConsumer(),
            Functions.emptyConsumer(),
            Action {
                Timber.d("History removed: ${history.historyFile}")
            },
            Functions.EMPTY_ACTION,
            Functions.EMPTY_ACTION,
            Functions.EMPTY_ACTION
        )
    }

    override fun historyFlow(): Flowable<List<History>> {
        return historyRepository.getHistory()
    }

    /**
     * With auto-launch on, the auto-launch apps are recorded in the history and recording is
     * suspended while there is at least one.
     */
    override fun syncSettings(): Completable {
        return settingsRepository.getUserSettings()
            .flatMap {
                // With auto-launch off, an empty list flows on, which clears suspended below.
                if (it.autoLaunch) appsRepository.fetchApps(false) else Single.just(listOf())
            }.doOnSuccess { apps ->
                val autoLaunchApps = apps.flattenApps(false).filter { it.isAutoLaunch }
                // Example: two auto-launch apps set suspended to true and add two entries; none
                // sets it to false. If the settings or apps fetch fails, the Completable errors
                // and the flag stays as it was.
                suspended = autoLaunchApps.isNotEmpty()
                autoLaunchApps.forEach { app ->
                    historyRepository.addHistory(History(app.id, app.name, app.icon, app.isSso(), app.url, null))
                        .subscribeBy(onError = { Timber.e(it, "Error adding a new History.") })
                }
            }.ignoreElement()
    }

    override fun clearHistory(): CompletablePeek {
        // Same peek layout as removeHistory: the log fires only when clearing completes.
        return CompletablePeek(
            historyRepository.clearHistory(),
            Functions.emptyConsumer(),
            Functions.emptyConsumer(),
            Action {
                Timber.d("History successfully deleted.")
            },
            Functions.EMPTY_ACTION,
            Functions.EMPTY_ACTION,
            Functions.EMPTY_ACTION
        )
    }

    /**
     * Writes the bundle as marshalled Parcel bytes on the scheduler, making the history directory
     * first. A null bundle still creates or truncates the file.
     */
    private fun saveBundle(file: File, bundle: Bundle?) {
        Completable
            .fromCallable {
                val parcel = Parcel.obtain()
                // A null bundle leaves the parcel empty, so marshall yields zero bytes.
                bundle?.writeToParcel(parcel, 0)

                val byteArray = parcel.marshall()

                file.parentFile?.mkdirs()
                BufferedOutputStream(FileOutputStream(file)).use { out ->
                    out.write(byteArray)
                    out.flush()
                }
            }
            .subscribeOn(scheduler)
            .subscribeBy(
                onError = {
                    Timber.e(it, "Error saving the history file")
                }
            )
    }

}
