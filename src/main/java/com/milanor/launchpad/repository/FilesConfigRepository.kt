/*
 * Sets up the external drives when constructed. It starts the school drives request, the services
 * request and four token requests, each passing its result to a DriveConfigHandler with its own
 * number. It also attaches a CloudTokenListener to each cloud config. Each drive's enabled flag is
 * stored in preferences under the lowercased drive name plus "_enabled"; the companion writes it
 * and isDriveConfigured reads it. The other methods forward token saves and deletions to the
 * config client.
 */
package com.milanor.launchpad.repository

import android.annotation.SuppressLint
import app.launchpad.mapping.CloudTokenListener
import app.launchpad.mapping.DriveConfigHandler
import app.launchpad.mapping.ResponseMapper
import com.milanor.authentication.repository.IPreference
import com.milanor.authentication.repository.ISchoolRepository
import com.milanor.launchpad.model.config.Services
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

@SuppressLint("CheckResult")
class FilesConfigRepository(
        private val tmsClient: TmsFileClient,
        val configClient: FilesConfigClient,
        val schoolRepository: ISchoolRepository,
        val preference: IPreference,
        val googleConfig: GoogleCloudConfig,
        val oneDriveConfig: OneDriveConfig,
        val dropBoxConfig: DropBoxConfig,
        val boxConfig: BoxCloudConfig) : IFilesConfigRepository {

    /**
     * Every request here is subscribed in init and no disposable is kept, so each one starts as
     * soon as the repository is constructed.
     */
    init {
        // If there is no school, or the school's tms flag is false, the drives request is skipped.
        schoolRepository.getSchool()?.let {
            it.let {
                if (it.tms) {
                    // The school's readable drives make up its school network drive.
                    tmsClient.getDrives(InterceptedResponseCode.UNAUTHORIZED).map {
                        ResponseMapper(20)(it) as List<*>
                    }.subscribeBy(
                            onSuccess = DriveConfigHandler(this, 1),
                            onError = DriveConfigHandler(this, 0)
                    )
                }
            }
        }

        // The services the school allows turn each drive on or off.
        getDrives().subscribeBy(
                onSuccess = DriveConfigHandler(this, 2),
                onError = {
                    Timber.e(it)
                }
        )

        // Each token request maps the response to its single token field. If a request fails, the
        // error is logged and that handler is not called.
        configClient.getGoogleToken().map {
            it.googleToken
        }.subscribeBy(
                onSuccess = DriveConfigHandler(this, 5),
                onError = {
                    Timber.e(it)
                }
        )

        configClient.getOneDriveToken().map {
            it.oneDriveToken
        }.subscribeBy(
                onSuccess = DriveConfigHandler(this, 6),
                onError = {
                    Timber.e(it)
                }
        )

        configClient.getDropboxToken().map {
            it.dropboxToken
        }.subscribeBy(
                onSuccess = DriveConfigHandler(this, 3),
                onError = {
                    Timber.e(it)
                }
        )

        configClient.getBoxToken().map {
            it.boxToken
        }.subscribeBy(
                onSuccess = DriveConfigHandler(this, 4),
                onError = {
                    Timber.e(it)
                }
        )

        // Each listener sends its drive's token to the server whenever that config reports a
        // changed token.
        googleConfig.listener = CloudTokenListener(this, 0)

        oneDriveConfig.listener = CloudTokenListener(this, 1)

        dropBoxConfig.listener = CloudTokenListener(this, 2)

        boxConfig.listener = CloudTokenListener(this, 3)
    }

    /**
     * The default is true, so a drive with no stored flag counts as configured. For example,
     * GOOGLE_DRIVE reads the key google_drive_enabled.
     */
    override fun isDriveConfigured(drive: Drive): Boolean = preference.getBoolean(drive.name.lowercase(Locale.ENGLISH) + "_enabled", true)

    override fun saveGoogleToken(refreshToken: String, token: String): Completable = configClient.saveGoogleToken(refreshToken, token)

    /**
     * OFFICE_365 and ONE_DRIVE both delete the OneDrive token. Any other drive completes at once
     * without a request.
     */
    override fun removeDrive(drive: Drive): Completable {
        return when (drive) {
            Drive.GOOGLE_DRIVE -> configClient.deleteGoogleToken()
            Drive.ONE_DRIVE -> configClient.deleteOneDriveToken()
            Drive.DROPBOX -> configClient.deleteDropboxToken()
            Drive.OFFICE_365 -> configClient.deleteOneDriveToken()
            Drive.BOX -> configClient.deleteBoxToken()
            else -> {
                Completable.complete()
            }
        }
    }

    override fun getDrives(): Single<Services> = configClient.getFilesConfig().map { it.services }

    override fun saveOneDriveToken(token: String): Completable = configClient.saveOneDriveLiveId(token)

    override fun saveDropboxToken(token: String): Completable = configClient.saveDropboxToken(token)

    override fun saveBoxToken(userId: String, token: String): Completable = configClient.saveBoxToken(userId, token)

    companion object {
        // This writes the same key that isDriveConfigured reads, so both must keep the same
        // lowercase, English-locale naming.
        fun saveDriveEnabled(preference: IPreference, drive: Drive, enabled: Boolean) {
            preference.putBoolean(drive.name.lowercase(Locale.ENGLISH) + "_enabled", enabled)
        }
    }
}
