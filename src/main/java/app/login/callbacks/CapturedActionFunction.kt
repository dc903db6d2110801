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
 * The meaning of each captured field depends on kind. The secondary constructors reorder their
 * arguments so invoke finds each value in the slot it reads.
 */
class CapturedActionFunction(val capturedC: Any?, val capturedD: Any?, val capturedB: Any?, val capturedE: Any?, val kind: Int) : Function1<Any?, Any?> {

    constructor(drive: TmsCloudDrive, parent: CloudFile, repository: TmsFileRepository, name: String) :
        this(drive, parent, name, repository, 1)

    constructor(lockerItems: List<*>, resId: String, onClick: Function1<*, *>, icon: String) :
        this(lockerItems, onClick, resId, icon, 3)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any?): Any? =
        when (kind) {
            0 -> {
                // A false confirmation skips the request and fails with the captured two-factor
                // error.
                if (it as Boolean) {
                    // ADFS logins use the V2 multi-factor call, but the payload is built the same
                    // way.
                    if (capturedC == LoginType.ADFS) {
                        (capturedD as TmsTwoFactorManager).client.loginMultiFactorV2(
                            MultiFactorPayload(
                                response = capturedB as String,
                                type = (capturedE as TwoFactorException).type.id,
                                token = capturedE.token
                            )
                        )
                    } else {
                        (capturedD as TmsTwoFactorManager).client.loginMultiFactor(
                            MultiFactorPayload(
                                response = capturedB as String,
                                type = (capturedE as TwoFactorException).type.id,
                                token = capturedE.token
                            )
                        )
                    }
                } else {
                    Single.error<Any>(capturedE as Throwable)
                }
            }
            // Outside the root, the name is the parent id and file name joined by two backslash
            // characters. For example, parent id abc and name notes.txt give abc\\notes.txt.
            1 -> {
                val requestBody = (it as ByteArray).toRequestBody("application/x-www-form-urlencoded".toMediaType())
                // Files in the drive root are uploaded by name, others under their parent's id.
                if (capturedC == capturedD) {
                    (capturedE as TmsFileRepository).client.uploadStream(
                        driveId = (capturedC as TmsCloudDrive).name,
                        filePath = capturedB as String,
                        doesReplace = "replace",
                        body = requestBody
                    )
                } else {
                    (capturedE as TmsFileRepository).client.uploadStream(
                        driveId = (capturedC as TmsCloudDrive).name,
                        filePath = "${(capturedD as CloudFile).id}\\\\$capturedB",
                        doesReplace = "replace",
                        body = requestBody
                    )
                }
            }
            2 -> {
                // The !! throws NullPointerException when no cloud manager is registered for this
                // drive.
                val cloudManager = (capturedC as FileOperationViewModel<*>).cloudManagers[capturedD as Drive]!!
                (cloudManager as CloudManager).downloadFile(
                    capturedB as CloudFile,
                    DownloadFileCallback(capturedE as SingleSubject<File>)
                )
                // The download result reaches the caller through the subject wrapped in the
                // callback, not through this return value.
                Unit
            }
            else -> {
                // Every kind above 2 lands here, and the input must be the LazyListScope that
                // receives the items.
                addLockerItems(
                    capturedC as List<Nothing>,
                    capturedB as String,
                    capturedD as (Any?) -> Unit,
                    capturedE as String,
                    it as LazyListScope
                )
                Unit
            }
        }
}
