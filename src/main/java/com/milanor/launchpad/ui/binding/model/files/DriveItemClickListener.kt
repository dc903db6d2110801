/*
 * Acts as one callback whose action number picks one of five jobs for MyFilesViewModel: building a
 * deferred Maybe for a drive, publishing drive rows to Compose state, posting a drive to open,
 * posting an error, or posting whether any cloud service is on. Each branch casts its untyped
 * input to the type that job expects, so input of the wrong type throws ClassCastException. Every
 * branch but the first returns Unit.
 */
package com.milanor.launchpad.ui.binding.model.files

import androidx.compose.runtime.MutableState
import app.launchpad.binding.RxFunctionAdapter
import com.milanor.authentication.extension.toNetworkError
import com.milanor.authentication.network.model.Optional
import com.milanor.launchpad.manager.base.ViewModelEventHandler
import com.milanor.launchpad.model.config.Services
import com.milanor.launchpad.model.drive.Drive
import com.tallalio.cloud.integration.business.base.DriveInfo
import app.login.callbacks.FunctionConsumer
import app.login.callbacks.MultiActionHandler
import io.reactivex.internal.operators.maybe.MaybeMap
import io.reactivex.subjects.MaybeSubject

class DriveItemClickListener(
    private val viewModel: MyFilesViewModel,
    private val action: Int
) : (Any?) -> Any? {
    // action selects which of the view model's callbacks this instance performs
    override fun invoke(o: Any?): Any? {
        when (action) {
            0 -> {
                val drive = o as Drive
                // Nothing runs yet: the handler's work starts only when the returned Maybe is
                // subscribed, because it is attached through doOnSubscribe, and the subject's
                // result is then mapped through eventHandler.
                val subject = MaybeSubject.create<Any>()
                val handler = MultiActionHandler(viewModel.cloudManagers, 10, drive, subject)
                val consumer = FunctionConsumer(28, handler)
                val peek = subject.doOnSubscribe(consumer)
                val eventHandler = ViewModelEventHandler(drive, 14)
                val mapper = RxFunctionAdapter(21, eventHandler)
                return MaybeMap(peek, mapper)
            }
            1 -> {
                val pairs = o as ArrayList<Pair<Drive, Optional<DriveInfo>>>
                val state: MutableState<List<DriveItemViewModel>> = viewModel.drivesState
                // Replaces the whole list instead of editing it, so Compose sees a new value;
                // every row shares the view model's driveClick.
                state.value = pairs.map { (drive, info) ->
                    DriveItemViewModel(drive, info.value, viewModel.driveClick)
                }
                return Unit
            }
            2 -> {
                val drive = o as Drive
                viewModel.openDriveEvent.postValue(drive)
                return Unit
            }
            3 -> {
                val error = o as Throwable
                viewModel.error.postValue(error.toNetworkError())
                return Unit
            }
            else -> {
                // Any action value outside 0 to 3 lands here, so such an instance must be given a
                // Services object.
                val services = o as Services
                viewModel.hasCloudServices.postValue(
                    services.googleDriveEnabled || services.officeEnabled ||
                        services.dropboxEnabled || services.boxEnabled
                )
                return Unit
            }
        }
    }
}
