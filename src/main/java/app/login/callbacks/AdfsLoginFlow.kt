/*
 * Runs an ADFS login as a chain of instances that differ only by type. Type 0 stores the login
 * token, fetches the TMS settings and passes them to a type 1 instance. Type 1 verifies the
 * password with the ADFS service only when the config requires it. If verification fails, type 2
 * signals the prompt processor and the last branch resumes with the first result from the result
 * processor. Step 0 must run first, because step 1 reads the token it stores.
 */
package app.login.callbacks

import com.milanor.authentication.extension.firstAsSingle
import com.milanor.authentication.extension.formatToken
import com.milanor.authentication.manager.AdfsManager
import com.milanor.authentication.network.model.response.LoginResponse
import com.milanor.authentication.network.model.response.TmsConfig
import io.reactivex.Completable

class AdfsLoginFlow(val manager: AdfsManager, val type: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (type) {
            0 -> {
                val response = value as LoginResponse
                manager.token = response.user.token
                manager.configRepository.fetchTmsSettings()
                        .flatMapCompletable { AdfsLoginFlow(manager, 1)(it) as Completable }
            }
            1 -> {
                val config = value as TmsConfig
                // The token is only validated when the TMS config asks for it.
                if (config.validatePassword && config.adfsServiceType) {
                    // formatToken reads the token that case 0 stored on the manager.
                    manager.adfsService.verifyAdfsPassword(formatToken(manager.token))
                            .doOnError { AdfsLoginFlow(manager, 2)(it) }
                            .onErrorResumeNext { AdfsLoginFlow(manager, 3)(it) as Completable }
                } else {
                    Completable.complete()
                }
            }
            // Side effect only, called from doOnError, which ignores the returned Unit.
            2 -> {
                manager.promptProcessor.onNext(true)
                Unit
            }
            else -> Completable.fromSingle(manager.resultProcessor.value.firstAsSingle())
        }
    }
}
