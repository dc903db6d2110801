/*
 * Adapts an RxJava Action to one of three cleanups picked by the integer kind, casting the untyped
 * target to the type that each case expects.
 */
package app.auth.login

import com.milanor.authentication.manager.ILoginCoordinator
import com.milanor.launchpad.manager.HistoryManager
import com.milanor.launchpad.model.apps.History
import io.reactivex.functions.Action
import java.io.File

class ActionDispatcher(private val target: Any, private val kind: Int) : Action {

    override fun run() {
        when (kind) {
            0 -> { (target as ILoginCoordinator).updateState(null) }
            // A history with no file path is skipped, and only that single file is deleted.
            1 -> { (target as History).historyFile?.let { File(it).delete() } }
            // delete the history directory bottom-up, including its contents
            else -> { (target as HistoryManager).historyDirectory.deleteRecursively() }
        }
    }
}
