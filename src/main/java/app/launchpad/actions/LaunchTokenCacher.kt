/*
 * Records the received launch token together with the current time under the fixed key, replacing
 * any entry already stored for that key in pendingStartTimes.
 */
package app.launchpad.actions

import android.util.LongSparseArray
import com.milanor.launchpad.manager.EventManager
import com.milanor.launchpad.model.analytics.LaunchTokenResponse
import java.util.Date

class LaunchTokenCacher(
        private val eventManager: EventManager,
        private val key: Long
) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        val response = p as LaunchTokenResponse
        eventManager.pendingStartTimes.value.put(key, mutableMapOf(response.token to Date()))
    }

}
