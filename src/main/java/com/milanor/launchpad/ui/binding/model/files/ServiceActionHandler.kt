/*
 * Handles actions on the file services list by key. For key 0, the ServiceActionType ordinal
 * selects either connecting a Drive, by posting it with an authentication callback, or removing
 * it. Key 1 is the removal's error callback: it stops loading and posts the error. Other keys post
 * an error without touching loading.
 */
package com.milanor.launchpad.ui.binding.model.files

import com.milanor.authentication.extension.toRetrofitException
import com.milanor.launchpad.model.drive.Drive
import com.milanor.launchpad.ui.binding.model.base.Action
import io.reactivex.rxkotlin.subscribeBy

class ServiceActionHandler(val viewModel: FileServicesViewModel, val key: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (key) {
            0 -> {
                val action = (p1 as Action<*, *>).first; val data = p1.second
                viewModel.loading.postValue(true)
                when ((action as ServiceActionType).ordinal) {
                    0 -> {
                        viewModel.loading.postValue(true)
                        viewModel.event.postValue(data as Drive to viewModel.DriveAuthenticationCallback(data))
                    }
                    1 -> {
                        viewModel.loading.postValue(true)
                        val drive = data as Drive
                        // Removal is subscribed with this class under key 1 as its error handler;
                        // sign-out and reloading follow without being chained to its completion.
                        viewModel.filesConfigRepository.removeDrive(drive)
                            .subscribeBy(ServiceActionHandler(viewModel, 1), {})
                        viewModel.cloudManagers[data]!!.signOut()
                        viewModel.loadServices()
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            1 -> {
                val exception = p1 as Throwable
                viewModel.loading.postValue(false)
                viewModel.error.postValue(exception.toRetrofitException())
            }
            else -> {
                val e = p1 as Throwable
                viewModel.error.postValue(e.toRetrofitException())
            }
        }
    }
}
