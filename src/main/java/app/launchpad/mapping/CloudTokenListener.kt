/*
 * Sends one cloud drive's current token to the server whenever that drive's config changes, with
 * kind choosing the drive: 0 is Google, 1 OneDrive, 2 Dropbox and any other value Box. Tokens are
 * read from the drive configs in the repository, and Google and Box also read a second value from
 * their config preferences that DriveConfigHandler kinds 5 and 4 write under the same keys. Each
 * save call is subscribed to at once, so the request starts here; only errors are handled and a
 * successful result is ignored.
 */
package app.launchpad.mapping

import com.milanor.launchpad.repository.FilesConfigRepository
import com.tallalio.cloud.integration.business.base.CloudConfig
import io.reactivex.rxkotlin.subscribeBy

// kind selects which cloud drive's tokens are sent to the server
class CloudTokenListener(private val repository: FilesConfigRepository, private val kind: Int) :
    CloudConfig.CloudConfigListener {

    /**
     * Each kind sends the token currently held by its drive config to configClient. Errors go to a
     * ResponseTransform kind that returns Unit.
     */
    override fun onConfigChanged() {
        when (kind) {
            0 -> {
                val googleConfig = repository.googleConfig
                val accessToken: String = googleConfig.accessToken
                // The !! throws NullPointerException if no refresh token has been stored under
                // this key yet, so DriveConfigHandler kind 5 must have run first.
                val refreshToken: String = googleConfig.preferences.getString("google_refresh_token", null)!!
                // The refresh token is passed before the access token.
                repository.configClient.saveGoogleToken(refreshToken, accessToken)
                    .subscribeBy(onError = ResponseTransform(4) as (Throwable) -> Unit)
            }
            1 -> {
                val accessToken: String = repository.oneDriveConfig.accessToken
                repository.configClient.saveOneDriveLiveId(accessToken)
                    .subscribeBy(onError = ResponseTransform(1) as (Throwable) -> Unit)
            }
            2 -> {
                val accessToken: String = repository.dropBoxConfig.accessToken
                repository.configClient.saveDropboxToken(accessToken)
                    .subscribeBy(onError = ResponseTransform(3) as (Throwable) -> Unit)
            }
            else -> {
                val boxConfig = repository.boxConfig
                // The !! throws NullPointerException if DriveConfigHandler kind 4 has not stored a
                // Box user id under this key.
                val userId: String = boxConfig.preferences.getString("box_user_id", null)!!
                val accessToken: String = boxConfig.accessToken
                repository.configClient.saveBoxToken(userId, accessToken)
                    .subscribeBy(onError = ResponseTransform(0) as (Throwable) -> Unit)
            }
        }
    }
}
