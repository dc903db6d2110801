/*
 * Runs one cleanup step that undoes an earlier registration, with kind choosing which: 0 removes a
 * property callback from an ObservableField, 1 removes a LiveData observer, and 2 drops an
 * EventManager handler. Any other value unregisters a BroadcastReceiver from a Context.
 */
package app.auth.login

import android.content.BroadcastReceiver
import android.content.Context

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import com.milanor.authentication.manager.EventManager

import io.reactivex.functions.Action

class CleanupAction<T : Any>(
    private val kind: Int,
    private val target: T,
    private val argument: Any
) : Action {
    override fun run() {
        when (kind) {
            0 -> (target as ObservableField<*>).removeOnPropertyChangedCallback(argument as Observable.OnPropertyChangedCallback)
            1 -> (target as LiveData<T>).removeObserver(argument as Observer<T>)
            // Removes the entry keyed by the argument string from the manager's handlers.
            2 -> (target as EventManager).handlers.remove(argument as String)
            else -> (target as Context).unregisterReceiver(argument as BroadcastReceiver)
        }
    }
}
