/*
 * Serves LoginAdfsViewModel to ViewModelProvider, giving every instance it builds the same
 * coordinator and browser URL stream this factory was given.
 */
package com.milanor.authentication.ui.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.milanor.authentication.manager.ILoginCoordinator
import io.reactivex.Flowable
import java.lang.IllegalArgumentException

class LoginAdfsViewModelFactory(
    private val loginCoordinator: ILoginCoordinator,
    private val browserUrl: Flowable<String>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts LoginAdfsViewModel or a supertype of it; any other class falls through to the
        // throw below.
        if (modelClass.isAssignableFrom(LoginAdfsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return LoginAdfsViewModel(loginCoordinator, browserUrl) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
