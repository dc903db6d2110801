package com.milanor.launchpad.repository

import android.annotation.SuppressLint
import com.milanor.authentication.repository.IPreference
import com.milanor.authentication.repository.ISchoolRepository
import com.milanor.launchpad.model.drive.Drive
import com.milanor.launchpad.network.client.FilesConfigClient
import com.milanor.launchpad.network.client.TmsFileClient
import com.milanor.launchpad.utils.InterceptedResponseCode
import com.tallalio.cloud.integration.business.box.BoxCloudConfig
import com.tallalio.cloud.integration.business.dropbox.DropBoxConfig
import com.tallalio.cloud.integration.business.google.GoogleCloudConfig
import com.tallalio.cloud.integration.business.onedrive.OneDriveConfig
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber
import java.util.Locale

/**
 * Every subscription in init is fire-and-forget, and none of the disposables are kept.
 */
@SuppressLint("CheckResult")
class FilesConfigRepository(
        private val tmsClient: TmsFileClient,
        private val configClient: FilesConfigClient,
        private val schoolRepository: ISchoolRepository,
        private val preferences: IPreference,
        private val googleConfig: GoogleCloudConfig,
        private val oneDriveConfig: OneDriveConfig,
        private val dropBoxConfig: DropBoxConfig,
        private val boxConfig: BoxCloudConfig) : IFilesConfigRepository {

    init {
        // The drive lookup runs only when a school is stored and its tms flag is set.
        schoolRepository.getSchool()?.let {
            it.let {
                if (it.tms) {
                    tmsClient.getDrives(InterceptedResponseCode.UNAUTHORIZED).map {
                        it.map {
                            // Microsoft drives become OFFICE_365. Any other name must match a
                            // Drive constant, otherwise valueOf throws and the whole list goes to
                            // onError.
                            return@map DriveModel(if (it.isMicrosoft) Drive.OFFICE_365 else Drive.valueOf(it.name), it.credentials, it.isConfigured)
                        }
                    }.subscribeBy(
                            onSuccess = {
                                it.forEach {
                                    // Drives are only ever enabled here, never disabled.
                                    saveDriveEnabled(preferences, it.drive, true)
                                }
                            },
                            onError = {
                                saveDriveEnabled(preferences, Drive.OFFICE_365, false)
                            }
                    )
                }
            }
        }

        // Like the tms lookup, this only sets drives to enabled.
        getDrives().subscribeBy(
                onSuccess = {
                    it.forEach {
                        saveDriveEnabled(preferences, it.drive, true)
                    }
                },
                onError = {
                    Timber.e(it)
                }
        )

        // A token that is fetched is handed to its provider config. A failure is logged, and the
        // config keeps whatever it had.
        configClient.googleToken.map {
            it.token
        }.subscribeBy(
                onSuccess = {
                    googleConfig.setAuthentication(it)
                },
                onError = {
                    Timber.e(it)
                }
        )

        configClient.oneDriveToken.map {
            it.token
        }.subscribeBy(
                onSuccess = {
                    oneDriveConfig.setAuthentication(it)
                },
                onError = {
                    Timber.e(it)
                }
        )

        configClient.dropboxToken.map {
            it.token
        }.subscribeBy(
                onSuccess = {
                    dropBoxConfig.setAuthentication(it)
                },
                onError = {
                    Timber.e(it)
                }
        )

        configClient.boxToken.map {
            it.token
        }.subscribeBy(
                onSuccess = {
                    boxConfig.setAuthentication(it)
                },
                onError = {
                    Timber.e(it)
                }
        )

        // Each listener re-enables its drive whenever that config reports a token.
        googleConfig.cloudTokenListener = {
            saveDriveEnabled(preferences, Drive.GOOGLE_DRIVE, true)
        }

        oneDriveConfig.cloudTokenListener = {
            saveDriveEnabled(preferences, Drive.ONE_DRIVE, true)
        }

        dropBoxConfig.cloudTokenListener = {
            saveDriveEnabled(preferences, Drive.DROPBOX, true)
        }

        boxConfig.cloudTokenListener = {
            saveDriveEnabled(preferences, Drive.BOX, true)
        }
    }

    /**
     * Defaults to true, so a drive never stored counts as configured. GOOGLE_DRIVE reads
     * "google_drive_enabled". Locale.ENGLISH keeps the key stable under locales such as Turkish.
     */
    override fun isDriveConfigured(drive: Drive): Boolean = preferences.getBoolean(drive.name.toLowerCase(Locale.ENGLISH) + "_enabled", true)

    override fun saveGoogleToken(token: String): Completable = configClient.saveGoogleToken(token)

    override fun removeDrive(drive: Drive): Completable {
        return when (drive) {
            Drive.GOOGLE_DRIVE -> configClient.deleteGoogleToken()
            Drive.ONE_DRIVE -> configClient.deleteOneDriveToken()
            Drive.DROPBOX -> configClient.deleteDropboxToken()
            // OFFICE_365 shares the OneDrive token.
            Drive.OFFICE_365 -> configClient.deleteOneDriveToken()
            Drive.BOX -> configClient.deleteBoxToken()
            else -> {
                // Other drives have no token to delete.
                Completable.complete()
            }
        }
    }

    override fun getDrives(): Single<List<DriveModel>> {
        return configClient.filesConfig.map {
            return@map it.mapIndexedNotNull { index, drive ->
                val driveType = when (index) {
                    0 -> Drive.SCHOOL_NETWORK
                    5 -> if (drive.isConfigured) Drive.SCHOOL_NETWORK else null
                    1 -> Drive.CLOUD
                    2 -> Drive.GOOGLE_DRIVE
                    3 -> Drive.DROPBOX
                    6 -> Drive.BOX
                    4 -> when {
                        drive.tms && drive.isMicrosoft -> Drive.OFFICE_365
                        drive.isConfigured -> Drive.ONE_DRIVE
                        else -> null
                    }
                    else -> null
                }

                // Positions with no type are skipped by mapIndexedNotNull.
                driveType?.let { DriveModel(it, drive.credentials, drive.isConfigured) }
            }
        }
    }

    override fun saveOneDriveToken(token: String, refreshToken: String): Completable = configClient.saveOneDriveToken(token, refreshToken)

    override fun saveDropboxToken(token: String, refreshToken: String): Completable = configClient.saveDropboxToken(token, refreshToken)

    override fun saveBoxToken(token: String): Completable = configClient.saveBoxToken(token)

    companion object {
        fun saveDriveEnabled(preference: IPreference, drive: Drive, enabled: Boolean) {
            // The key format must match the one read in isDriveConfigured.
            preference.putBoolean(drive.name.toLowerCase(Locale.ENGLISH) + "_enabled", enabled)
        }
    }
}
