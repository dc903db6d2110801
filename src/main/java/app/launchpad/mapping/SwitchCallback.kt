/*
 * Turns one callback object into many: each call casts the fixed consumer and arg, plus the
 * incoming input, to the types its integer type picks, then runs that branch. The branches save
 * downloaded cloud files, push results into LiveData, StateFlow or Compose state for view models,
 * set up Compose list and effect pieces, play or clear a history badge animation, close two-factor
 * screens, and turn a camera frame into NV21 bytes and then a bitmap for face detection. Only
 * input changes between calls; type and both objects are set at construction. The favorites close
 * path creates a type 5 instance of this same class as its rollback handler, and any type without
 * its own branch runs the camera code.
 */
package app.launchpad.mapping

import android.graphics.ImageFormat
import android.graphics.YuvImage
import android.view.View
import android.view.animation.AnimationUtils
import androidx.camera.camera2.internal.StringConcat
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.launchpad.binding.ViewModelUtils
import app.launchpad.binding.ViewModelAction
import com.milanor.authentication.extension.toErrorMessage
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.authentication.network.model.LoginConfig
import com.milanor.authentication.network.model.User
import com.milanor.launchpad.android.R
import com.milanor.launchpad.databinding.HistoryActionMenuBinding
import com.milanor.launchpad.manager.IHistoryManager
import com.milanor.launchpad.manager.OpenAppAction
import com.milanor.launchpad.manager.flattenApps
import com.milanor.launchpad.model.apps.AppModel
import com.milanor.launchpad.model.apps.History
import com.milanor.launchpad.model.drive.cloud.GenericDriveFileDetailsResponse
import com.milanor.launchpad.model.user.Avatar
import com.milanor.launchpad.repository.CloudFileRepository
import com.milanor.launchpad.repository.FileRepository
import com.milanor.launchpad.repository.IFavoritesRepository
import com.milanor.launchpad.repository.TmsFileRepository
import com.milanor.launchpad.ui.binding.model.apps.FolderMoveItemViewModel
import com.milanor.launchpad.ui.binding.model.apps.FolderMoveSortComparator
import com.milanor.launchpad.ui.binding.model.apps.FolderMoveViewModel
import com.milanor.launchpad.ui.binding.model.base.Action
import com.milanor.launchpad.ui.binding.model.favorites.FavoriteItemAction
import com.milanor.launchpad.ui.binding.model.favorites.FavoritesViewModel
import com.milanor.launchpad.ui.binding.model.files.FilesViewModel
import com.milanor.launchpad.ui.binding.model.history.HistoryActionViewModel
import com.milanor.launchpad.ui.binding.model.history.HistoryAnimation
import com.milanor.launchpad.ui.binding.model.history.HistoryViewModel
import com.milanor.launchpad.ui.binding.model.library.LibraryCardsViewModel
import com.milanor.launchpad.ui.binding.model.notifications.LoginNotificationViewModel
import com.milanor.launchpad.ui.binding.model.settings.AvatarListViewModel
import com.milanor.launchpad.ui.compose.ObserveAsStateCallback
import com.milanor.launchpad.ui.compose.ObserveAsStateOnDispose
import com.milanor.launchpad.ui.compose.apps.AppsState
import com.milanor.launchpad.ui.compose.settings.SettingsItemsContent
import com.milanor.launchpad.ui.compose.settings.SettingsItemsKeySelector
import com.milanor.launchpad.ui.fragments.apps.AppsFragment
import com.milanor.launchpad.ui.fragments.login.PinTwoFactorFragment
import com.milanor.launchpad.ui.fragments.security.CodeTwoFactorFragment
import com.milanor.launchpad.ui.view.hideKeyboard
import com.milanor.launchpad.utils.areAnimationsEnabled
import com.google.mlkit.vision.common.InputImage
import com.tallalio.camera.FaceDetector
import com.tallalio.cloud.integration.model.base.CloudFile
import app.factory.RxFunctionAdapter
import app.factory.LibraryCardsConsumer
import app.factory.LibraryCardsFilterMapper
import app.launchpad.favorites.FavoritesViewModelObserver
import app.launchpad.actions.AppSelectionMapper
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.internal.operators.single.SingleDoOnSubscribe
import io.reactivex.internal.operators.single.SingleMap
import io.reactivex.rxkotlin.subscribeByErrorAndComplete
import io.reactivex.rxkotlin.subscribeByErrorAndSuccess
import io.reactivex.subjects.SingleSubject
import java.nio.ReadOnlyBufferException
import java.text.DateFormat
import kotlin.experimental.inv
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.ResponseBody
import launchpad.paging.FunctionConsumer

/**
 * Single function object that dispatches on [type] to one of several callbacks
 * working on [consumer] and [arg].
 */
class SwitchCallback(
    val type: Int,
    val consumer: Any?,
    val arg: Any?
) : (Any?) -> Any? {

    /**
     * Each branch casts before doing any work, so a consumer, arg or input of the wrong class
     * fails with ClassCastException at the first cast. The value returned is the branch's own
     * result, such as a download or save result, a Single or a dispose handle, and Unit elsewhere.
     */
    override fun invoke(input: Any?): Any? {
        return when (type) {
            // The directUrl comes from the details response and is asserted non-null, so a
            // response without it throws NullPointerException. The saved file takes the
            // CloudFile's name, not a name from the response.
            0 -> {
                consumer as CloudFileRepository
                arg as CloudFile
                input as GenericDriveFileDetailsResponse
                consumer.fileManager.downloadFile(
                    path = input.directUrl!!,
                    fileName = arg.name
                )
            }

            // Same steps as type 0, but the file manager comes from a FileRepository.
            1 -> {
                consumer as FileRepository
                arg as CloudFile
                input as GenericDriveFileDetailsResponse
                consumer.fileManager.downloadFile(
                    path = input.directUrl!!,
                    fileName = arg.name
                )
            }

            2 -> {
                consumer as TmsFileRepository
                arg as CloudFile
                input as ResponseBody
                // The response body is streamed to the file under the CloudFile's name, then
                // closed, which releases the connection.
                consumer.fileManager.saveStream(
                    inputStream = input.byteStream(),
                    fileName = arg.name
                ).doFinally { input.close() }
            }

            // The folder list has arrived, so the error flag is cleared. Loading stays true only
            // when the list is empty. Each folder is wrapped with the resource manager and the
            // view model's shared click handler after sorting by FolderMoveSortComparator.
            3 -> {
                consumer as FolderMoveViewModel
                arg as IResourceManager

                input as List<AppModel>

                // postValue can be called from any thread; the main thread applies the three
                // values later, so observers see them after this call returns.
                consumer.isError.postValue(false)
                (consumer.loading.value as MutableLiveData<Boolean>).postValue(input.isEmpty())
                (consumer.folders.value as MutableLiveData<List<FolderMoveItemViewModel>>).postValue(
                    input.sortedWith(
                        FolderMoveSortComparator()
                    ).map {
                        FolderMoveItemViewModel(
                            item = it,
                            manager = arg,
                            itemClick = consumer.itemClick
                        )
                    }
                )
                Unit
            }

            // OPEN shows loading and resolves the app, and two observer instances on the view
            // model handle error and success. CLOSE updates the list before the repository call.
            4 -> {
                consumer as FavoritesViewModel
                arg as IFavoritesRepository

                input as Action<FavoriteItemAction, AppModel>
                val app = input.second
                when (input.first) {
                    FavoriteItemAction.OPEN -> {
                        (consumer.loadingLiveData.value as MutableLiveData<Boolean>).postValue(true)
                        consumer.appsCoordinator.fetchAppOrFallback(app).subscribeByErrorAndSuccess(
                            FavoritesViewModelObserver(consumer, 3),
                            FavoritesViewModelObserver(consumer, 4)
                        )
                    }

                    // The item is removed and the flow republished at once. If setFavorite fails,
                    // a type 5 callback built with this app puts it back; on success
                    // ViewModelAction runs on the view model.
                    FavoriteItemAction.CLOSE -> {
                        // An item is removed whenever the mapper built from this app returns true
                        // for that item's app.
                        consumer.items.removeAll { AppSelectionMapper(app, 3)(it.app) as Boolean }
                        (consumer.itemsFlow.value as MutableStateFlow<Any?>).value =
                            consumer.mapToItems(consumer.items.map { it.app })
                        arg.setFavorite(
                            app = app,
                            updateFavorite = false,
                        ).subscribeByErrorAndComplete(
                            SwitchCallback(5, consumer, app) as (Throwable) -> Unit,
                            ViewModelAction(consumer, 3) as () -> Unit
                        )
                    }
                }
                Unit
            }

            // Rolls back a failed unfavorite. addAll appends, so the restored item lands at the
            // end of the list, not at its old position. The flow is rebuilt from every item's app,
            // and then the error is posted.
            5 -> {
                consumer as FavoritesViewModel
                arg as AppModel

                input as Throwable

                consumer.items.addAll(consumer.mapToItems(listOf(arg)))
                (consumer.itemsFlow.value as MutableStateFlow<Any?>).value =
                    consumer.mapToItems(consumer.items.map { it.app })
                consumer.error.postValue(input)
                Unit
            }

            // The Disposable input is not used; receiving it only starts loadFiles, which is given
            // the subject in arg.
            6 -> {
                consumer as FilesViewModel
                arg as SingleSubject<List<*>>

                input as Disposable
                consumer.loadFiles(arg)
                Unit
            }

            // A null or zero count hides the badge and leaves title and description as they were.
            // Example: input 3 posts an animation, title "3", the plural text for 3, and
            // visibility true.
            7 -> {
                consumer as HistoryActionViewModel
                arg as IHistoryManager

                input as Int?
                if (input != null && input != 0) {
                    consumer.animationEvent.postValue(
                        if (arg.isSuspended) {
                            arg.resume()
                            HistoryAnimation.PLOP
                        } else {
                            HistoryAnimation.PULSE
                        }
                    )
                    (consumer.titleLive.value as MutableLiveData<String>).postValue(input!!.toString())
                    consumer.contentDescriptionLive.postValue(
                        consumer.resourceManager.getQuantityString(
                            resId = R.plurals.opened_apps,
                            quantity = input
                        )
                    )
                }
                (consumer.visibilityLive.value as MutableLiveData<Boolean?>).postValue(input != null && input != 0)
                Unit
            }

            // Finds the history entry's id among the flattened apps and picks one of three
            // results.
            8 -> {
                consumer as History
                arg as HistoryViewModel

                input as List<AppModel>
                val model = input.flattenApps(false).find { it.id == consumer.id }
                // No matching app and no history file means there is nothing to open, so the
                // result is a Single that only carries the app_expired message.
                if (model == null && consumer.historyFile == null) {
                    Single.just(
                        Action(
                            OpenAppAction.MESSAGE,
                            R.string.app_expired
                        )
                    )
                } else if (model == null) {
                    // The app is gone but a history file exists, so the coordinator opens the
                    // history entry itself.
                    arg.appsCoordinator.openHistory(consumer)
                } else {
                    arg.appsCoordinator.fetchAppOrFallback(model)
                }
            }

            // Both pair values are asserted non-null. The version is read through Number, so an
            // Int 7 becomes 7L.
            9 -> {
                consumer as Single<Any?>
                arg as LibraryCardsViewModel

                input as Pair<String?, Number?>
                val filter = input.first!!
                val version = input.second!!.toLong()
                // An empty filter only maps the Single held in consumer. A non-empty filter starts
                // a new library request, runs LibraryCardsConsumer when it is subscribed to, and
                // maps its result with the mapper built with 1 instead of 0.
                if (filter.isEmpty()) {
                    SingleMap(
                        consumer,
                        RxFunctionAdapter(3, LibraryCardsFilterMapper(filter, version, arg, 0))
                    )
                } else {
                    SingleMap(
                        SingleDoOnSubscribe(
                            arg.repository.getLibraryAppsForUser(
                                filter = filter,
                            ),
                            FunctionConsumer(29, LibraryCardsConsumer(arg, 4))
                        ),
                        RxFunctionAdapter(4, LibraryCardsFilterMapper(filter, version, arg, 1))
                    )
                }
            }

            // Loading is turned off first, then title, author info and message are posted.
            10 -> {
                consumer as LoginNotificationViewModel
                arg as IResourceManager

                input as LoginConfig
                consumer.loading.postValue(false)
                consumer.result.postValue(input.title)

                consumer.info.postValue(
                    arg.getFormattedString(
                        resId = R.string.notification_info_author,
                        args = *arrayOf(
                            input.displayName ?: StringConcat.concat(input.firstName, " ", input.lastName),
                            DateFormat.getDateInstance().format(input.date)
                        )
                    )
                )

                consumer.messageState.postValue(input.message)
                Unit
            }

            // The avatar's high-resolution URL is written into the given User object itself before
            // updateUser, so anything else holding that same User also sees the new URL.
            11 -> {
                consumer as AvatarListViewModel
                arg as Avatar

                input as User

                input.pictureUrl = arg.highUrl
                consumer.userManager.updateUser(input)
                Unit
            }

            // Runs as a DisposableEffect body: a property-changed callback that writes into the
            // MutableState is added to the field. The dispose result is built from the same field
            // and callback instance.
            12 -> {
                consumer as ObservableField<Any?>
                arg as MutableState<Any?>

                input as DisposableEffectScope
                val callback = ObserveAsStateCallback(arg)
                consumer.addOnPropertyChangedCallback(callback)
                ObserveAsStateOnDispose(consumer, callback)
            }

            // Stores the measured height in Dp. Example: a 300 px height with density 2.0 gives
            // 150.dp.
            13 -> {
                consumer as AppsState
                arg as Density

                input as LayoutCoordinates
                consumer.minHeight.value = with(arg) {
                    input.size.height.toDp()
                }
                Unit
            }

            // Adds one lazy item per list element. With a null key, items are keyed by position.
            // Content type comes from SettingsItemsKeySelector, and each item's content is
            // SettingsItemsContent with the shared item callback.
            14 -> {
                consumer as List<*>
                arg as (Any?) -> Unit

                input as LazyListScope
                input.items(
                    count = consumer.size,
                    key = null,
                    contentType = SettingsItemsKeySelector(consumer),
                    itemContent = composableLambdaInstance(
                        -632812321,
                        true,
                        SettingsItemsContent(
                            items = consumer,
                            itemCallback = arg,
                        )
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
                Unit
            }

            // Nothing runs when the fragment has no context or animations are off. With animations
            // on, a null event throws at the non-null assertion.
            15 -> {
                consumer as AppsFragment
                arg as HistoryActionMenuBinding

                input as HistoryAnimation?
                consumer.context?.let { context ->
                    if (context.areAnimationsEnabled()) {
                        when (input!!) {
                            HistoryAnimation.PULSE -> {
                                // PULSE is not started here. A runnable is posted to the history
                                // view's queue, so it runs after the current frame's work.
                                arg.history.post(
                                    androidx.camera.video.internal.audio.TwoArgTaskRunnable(12, arg, context)
                                )
                            }
                            HistoryAnimation.PLOP -> {
                                arg.history.startAnimation(
                                    AnimationUtils.loadAnimation(context, R.anim.plop)
                                )
                            }
                            HistoryAnimation.CLEAR -> {
                                arg.history.clearAnimation()
                            }
                        }
                    }
                }
                Unit
            }

            // Hides the keyboard for this view, then finishes the host activity. A fragment
            // without an activity finishes nothing.
            16 -> {
                consumer as View
                arg as PinTwoFactorFragment

                input as Void?
                consumer.hideKeyboard()
                arg.activity?.finish()
                Unit
            }

            // Same steps as type 16, for the code-based two-factor fragment.
            17 -> {
                consumer as View
                arg as CodeTwoFactorFragment

                input as Void?
                consumer.hideKeyboard()
                arg.activity?.finish()
                Unit
            }

            else -> {
                // Runs only when detection found at least one result. enabled is set to false
                // before conversion, so it stays false even when the format check below throws.
                consumer as FaceDetector
                arg as InputImage

                input as List<*>
                if (input.isNotEmpty()) {
                    consumer.enabled = false
                    // Asserts the InputImage carries a media image; one without it throws here.
                    val mediaImage = arg.mediaImage!!
                    val rotationDegrees = arg.rotationDegrees
                    // Builds NV21: all Y bytes first, then V and U bytes interleaved, one pair for
                    // each 2x2 pixel block.
                    val nv21ByteArray = when (mediaImage.format) {
                        ImageFormat.YUV_420_888 -> {
                            val size = mediaImage.width * mediaImage.height
                            // The array must hold size Y bytes followed by the VU bytes that are
                            // written from offset size onward.
                            val nv21 = ByteArray(
                                androidx.datastore.preferences.protobuf.SharedSteps.divideMultiplyAdd(size, 4, 2, size)
                            )

                            val yBuffer = mediaImage.planes[0].buffer
                            val uBuffer = mediaImage.planes[1].buffer
                            val vBuffer = mediaImage.planes[2].buffer

                            var rowStride = mediaImage.planes[0].rowStride

                            var pos = 0

                            // When the stride equals the width, the Y rows have no padding and one
                            // bulk copy is enough. Otherwise each row is copied on its own.
                            // Example: width 640, stride 704 reads 640 bytes at 0, 704, 1408 and
                            // onward.
                            if (rowStride == mediaImage.width) {
                                yBuffer.get(nv21, 0, size)
                                pos += size
                            } else {
                                // Starts one stride before zero, so the first add in the loop
                                // lands on row 0.
                                var yBufferPos = -rowStride // not an actual position
                                while (pos < size) {
                                    yBufferPos += rowStride
                                    yBuffer.position(yBufferPos)
                                    yBuffer.get(nv21, pos, mediaImage.width)
                                    pos += mediaImage.width
                                }
                            }

                            // The V plane's row and pixel strides index both chroma buffers in the
                            // loop below.
                            rowStride = mediaImage.planes[2].rowStride
                            val pixelStride = mediaImage.planes[2].pixelStride

                            run copyVu@{
                                // Pixel stride 2, a stride equal to the width, and matching bytes
                                // hint that V and U share memory in NV21 order. This is tested by
                                // writing a bit-inverted byte into V and checking whether U sees
                                // it. Inverting always changes the byte.
                                if (pixelStride == 2 && rowStride == mediaImage.width && uBuffer.get(0) == vBuffer.get(1)) {
                                    // maybe V an U planes overlap as per NV21, which means vBuffer[1] is alias of uBuffer[0]
                                    val savePixel = vBuffer.get(1)
                                    val testPixel = savePixel.inv()

                                    try {
                                        vBuffer.put(1, testPixel)

                                        // The buffers overlap, so the saved byte is restored. Then
                                        // one V byte and the rest of the U buffer already form the
                                        // interleaved VU run starting at size.
                                        if (uBuffer.get(0) == testPixel) {
                                            vBuffer.put(1, savePixel)
                                            vBuffer.position(0)
                                            uBuffer.position(0)
                                            vBuffer.get(nv21, size, 1)
                                            uBuffer.get(nv21, size + 1, uBuffer.remaining())
                                            return@copyVu
                                        }
                                    } catch (e: ReadOnlyBufferException) {
                                        // OK, ignore
                                    }

                                    // The test write went through without overlap, so the original
                                    // byte is put back before copying.
                                    if (!vBuffer.isReadOnly) vBuffer.put(1, savePixel)
                                }

                                // copy V and U interleaved, pixel by pixel
                                for (row in 0 until mediaImage.height / 2) {
                                    for (col in 0 until mediaImage.width / 2) {
                                        val vuPos = col * pixelStride + row * rowStride
                                        nv21[pos++] = vBuffer.get(vuPos)
                                        nv21[pos++] = uBuffer.get(vuPos)
                                    }
                                }
                            }
                            nv21
                        }

                        // A frame already in NV21 is copied as is. The array size comes from the
                        // remaining bytes in each buffer, not from width times height.
                        ImageFormat.NV21 -> {
                            val yBuffer = mediaImage.planes[0].buffer
                            val vuBuffer = mediaImage.planes[2].buffer
                            val ySize = yBuffer.remaining()
                            val vuSize = vuBuffer.remaining()
                            val nv21 = ByteArray(ySize + vuSize)
                            yBuffer.get(nv21, 0, ySize)
                            vuBuffer.get(nv21, ySize, vuSize)
                            nv21
                        }

                        else -> throw IllegalArgumentException(
                            ViewModelUtils.concatStringInt("Invalid image format: ", mediaImage.format)
                        )
                    }
                    // The bytes are wrapped as NV21 with null strides, so rows are taken as
                    // tightly packed. The bitmap is built with the frame's rotation and handed to
                    // the listener.
                    val bitmap = FaceDetector.convertYuvToBitmap(
                        image = YuvImage(
                            nv21ByteArray,
                            ImageFormat.NV21,
                            mediaImage.width,
                            mediaImage.height,
                            null
                        ),
                        rotation = rotationDegrees,
                    )
                    consumer.listener.onFaceDetected(bitmap)
                }
                Unit
            }
        }
    }
}
