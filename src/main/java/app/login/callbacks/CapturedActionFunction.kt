/*
 * Bundles several unrelated one-argument callbacks into one Function1, picking the behaviour by
 * kind and reading its four untyped slots to match. Kind 0 turns a yes/no answer into a two-factor
 * login Single or an error. Kind 1 uploads bytes to a cloud drive. Kind 2 starts a download whose
 * result comes back through a subject. Every other kind adds password locker items to a lazy list.
 */
package app.login.callbacks

import com.milanor.authentication.manager.TmsTwoFactorManager
import com.milanor.authentication.network.error.TwoFactorException
import com.milanor.authentication.network.model.LoginType
import com.milanor.authentication.network.model.MultiFactorPayload
import com.milanor.launchpad.model.drive.Drive
import com.milanor.launchpad.model.drive.cloud.TmsCloudDrive
import com.milanor.launchpad.repository.TmsFileRepository
import com.milanor.launchpad.ui.binding.model.files.DownloadFileCallback
import com.milanor.launchpad.ui.binding.model.files.FileOperationViewModel
import com.milanor.launchpad.ui.compose.settings.password_locker.addLockerItems
import com.tallalio.cloud.integration.business.base.CloudManager
import com.tallalio.cloud.integration.model.base.CloudFile
import io.reactivex.Single
import io.reactivex.subjects.SingleSubject
import java.io.File
import androidx.compose.foundation.lazy.LazyListScope
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * What each slot holds depends on kind, and a slot of the wrong type only fails, with
 * ClassCastException, when invoke runs.
 */
class CapturedActionFunction(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val kind: Int) : Function1<Any?, Any?> {

    /**
     * Puts name in third and repository in fourth, which is where the kind 1 branch reads them.
     */
    constructor(drive: TmsCloudDrive, parent: CloudFile, repository: TmsFileRepository, name: String) :
        this(drive, parent, name, repository, 1)

    /**
     * Stores onClick in second and resId in third, and the locker branch passes them back in this
     * constructor's order.
     */
    constructor(lockerItems: List<*>, resId: String, onClick: Function1<*, *>, icon: String) :
        this(lockerItems, onClick, resId, icon, 3)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any?): Any? =
        when (kind) {
            0 -> {
                if (it as Boolean) {
                    // ADFS logins use the V2 multi-factor call and other login types use the first
                    // one. Both get the same payload, built from the typed response and the
                    // exception's type id and token.
                    if (first == LoginType.ADFS) {
                        (second as TmsTwoFactorManager).client.loginMultiFactorV2(
                            MultiFactorPayload(
                                response = third as String,
                                type = (fourth as TwoFactorException).type.id,
                                token = fourth.token
                            )
                        )
                    } else {
                        (second as TmsTwoFactorManager).client.loginMultiFactor(
                            MultiFactorPayload(
                                response = third as String,
                                type = (fourth as TwoFactorException).type.id,
                                token = fourth.token
                            )
                        )
                    }
                } else {
                    // A false answer re-emits the stored two-factor exception as the Single's
                    // error.
                    Single.error<Any>(fourth as Throwable)
                }
            }
            1 -> {
                val requestBody = (it as ByteArray).toRequestBody("application/x-www-form-urlencoded".toMediaType())
                // Files in the drive root are uploaded by name, others under their parent's id.
                if (first == second) {
                    (fourth as TmsFileRepository).client.uploadStream(
                        driveId = (first as TmsCloudDrive).name,
                        filePath = third as String,
                        doesReplace = "replace",
                        body = requestBody
                    )
                } else {
                    (fourth as TmsFileRepository).client.uploadStream(
                        driveId = (first as TmsCloudDrive).name,
                        filePath = "${(second as CloudFile).id}\\\\$third",
                        doesReplace = "replace",
                        body = requestBody
                    )
                }
            }
            2 -> {
                // The !! throws NullPointerException when no cloud manager is registered for the
                // drive.
                val cloudManager = (first as FileOperationViewModel<*>).cloudManagers[second as Drive]!!
                (cloudManager as CloudManager).downloadFile(
                    third as CloudFile,
                    DownloadFileCallback(fourth as SingleSubject<File>)
                )
                // The download result reaches callers only through the SingleSubject in fourth,
                // and the returned Unit carries nothing.
                Unit
            }
            else -> {
                // Any kind other than 0, 1 or 2 lands here, including the 3 set by the secondary
                // constructor, and the argument must be a LazyListScope.
                addLockerItems(
                    first as List<Nothing>,
                    third as String,
                    second as (Any?) -> Unit,
                    fourth as String,
                    it as LazyListScope
                )
                Unit
            }
        }
}
