/*
 * Maps a stream item together with a captured string chosen by type. Type 0 pairs a Duo URL with
 * the string, type 1 pairs a login config with it, and any other type tests whether an app name
 * contains it.
 */
package app.login.callbacks

import com.milanor.authentication.network.model.LoginConfig
import com.milanor.authentication.network.model.response.DuoUrlResponse
import com.milanor.launchpad.model.apps.AppModel
import java.util.Locale

class StringPairMapper(val value: String?, val type: Int) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        return when (type) {
            0 -> with(value as DuoUrlResponse) { Pair(url, this@StringPairMapper.value!!) }
            1 -> with(value as LoginConfig) { Pair(this, this@StringPairMapper.value!!) }
            else -> with(value as AppModel) {
                name
                        .lowercase(Locale.getDefault())
                        .contains(this@StringPairMapper.value!!)
            }
        }
    }
}
