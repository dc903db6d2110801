/*
 * Acts as a one-argument callback whose kind picks one action and whose parameter is cast to the
 * type that action expects, so a wrong type throws ClassCastException. Kinds 0 to 2 write
 * drive-enabled flags through FilesConfigRepository.saveDriveEnabled on repository.preference.
 * Kinds 3 and up store received tokens in the matching drive config, and Box and Google also write
 * preference keys that CloudTokenListener later reads back.
 */
package app.launchpad.mapping

import com.milanor.launchpad.model.config.Services
import com.milanor.launchpad.model.drive.Drive
import com.milanor.launchpad.model.drive.box.BoxToken
import com.milanor.launchpad.model.drive.dropbox.DropboxToken
import com.milanor.launchpad.model.drive.google.GoogleToken
import com.milanor.launchpad.model.drive.onedrive.OneDriveToken
import com.milanor.launchpad.repository.FilesConfigRepository

// kind selects which drive configuration callback this instance performs
class DriveConfigHandler(private val repository: FilesConfigRepository, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(param: Any?) {
        when (kind) {
            0 -> FilesConfigRepository.saveDriveEnabled(repository.preference, Drive.SCHOOL_NETWORK, false)
            // A null list throws NullPointerException. An empty list disables the school network
            // drive.
            1 -> FilesConfigRepository.saveDriveEnabled(
                repository.preference, Drive.SCHOOL_NETWORK, (param as List<*>?)!!.isNotEmpty()
            )
            2 -> {
                val services = param as Services
                val preference = repository.preference
                FilesConfigRepository.saveDriveEnabled(preference, Drive.GOOGLE_DRIVE, services.googleDriveEnabled)
                FilesConfigRepository.saveDriveEnabled(preference, Drive.ONE_DRIVE, services.oneDriveEnabled)
                FilesConfigRepository.saveDriveEnabled(preference, Drive.OFFICE_365, services.officeEnabled)
                FilesConfigRepository.saveDriveEnabled(preference, Drive.DROPBOX, services.dropboxEnabled)
                FilesConfigRepository.saveDriveEnabled(preference, Drive.BOX, services.boxEnabled)
                // The cloud drive counts as enabled if any one of classes, documents or shared is
                // enabled.
                FilesConfigRepository.saveDriveEnabled(
                    preference, Drive.CLOUD_DRIVE, services.classesEnabled
                            || services.documentsEnabled || services.sharedEnabled
                )
                val school = repository.schoolRepository.getSchool()
                // When there is no school or it is tms, the school network flag is left as it was.
                // For example, folder permissions [4, 4] give false, [4, 2] give true, a null
                // folder list gives true and an empty list gives false, because any on an empty
                // list is false.
                if (school != null && !school.tms)
                    // enabled when any folder has a permission other than 4, or when no folders are given
                    FilesConfigRepository.saveDriveEnabled(preference, Drive.SCHOOL_NETWORK,
                        services.schoolNetworkFolders?.any { it.permission != 4 }
                            ?: true)
            }
            3 -> repository.dropBoxConfig.setAccessToken((param as DropboxToken).accessToken)
            4 -> {
                val token = param as BoxToken
                val boxConfig = repository.boxConfig
                // The user id goes into the same preferences that CloudTokenListener reads with
                // !!. apply updates the in-memory value at once and writes to disk in the
                // background.
                boxConfig.preferences.edit().putString("box_user_id", token.userId).apply()
                boxConfig.setAccessToken(token.accessToken)
            }
            5 -> {
                val token = param as GoogleToken
                val googleConfig = repository.googleConfig
                // Here the access token is set before the refresh token is written, the reverse of
                // the Box order above.
                googleConfig.setAccessToken(token.accessToken)
                googleConfig.preferences.edit().putString("google_refresh_token", token.refreshToken).apply()
            }
            else -> repository.oneDriveConfig.setAccessToken((param as OneDriveToken).accessToken)
        }
    }
}
