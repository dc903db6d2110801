/*
 * Chooses the TMS or the standard login manager for a face login on MergedLoginManager, passing
 * the same cached source, settings code and count to either one.
 */
package app.login.callbacks

import com.milanor.authentication.manager.MergedLoginManager
import io.reactivex.internal.operators.single.SingleCache

class TmsSettingsFlatMapFunction(
    private val manager: MergedLoginManager,
    private val source: SingleCache<Any?>?,
    private val settingsCode: String,
    private val domain: String?,
    private val count: Int
) : Function1<Boolean, Any?> {

    override fun invoke(isTms: Boolean): Any {
        return if (isTms) {
            // Throws NullPointerException if source is null; a null domain becomes an empty
            // string.
            manager.tmsLoginManager.loginWithFace(source!!, settingsCode, domain.orEmpty(), count)
        } else {
            manager.loginManager.loginWithFace(source!!, settingsCode, domain.orEmpty(), count)
        }
    }
}
