/*
 * Steps of the username/password login chain, chosen by index. They resolve the user's domain and
 * log in with it, choose TMS or standard login for the saved school, or save credentials after a
 * TMS login. The credentials and remember flag captured at construction are reused by whichever
 * step runs. Index 0 attaches a LoginResultHandler, so a successful directory login also stores
 * the credentials with the resolved domain.
 */
package app.login.callbacks

import app.auth.login.Function1Consumer
import com.milanor.authentication.manager.LoginManager
import com.milanor.authentication.manager.MergedLoginManager
import com.milanor.authentication.manager.TmsLoginManager
import com.milanor.authentication.manager.base.ILoginManager
import com.milanor.authentication.network.error.SelectDomainException
import com.milanor.authentication.network.model.User
import com.milanor.authentication.network.model.response.UserDomainResponse
import io.reactivex.Single
import io.reactivex.internal.operators.single.SingleDoOnSuccess

// index selects which login step this instance performs
class LoginDomainSelector(
    private val manager: ILoginManager,
    private val username: String,
    private val password: String,
    private val schoolCode: String?,
    private val enabled: Boolean,
    private val index: Int
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        return when (index) {
            0 -> {
                val loginManager = manager as LoginManager
                val domainResponse = value as UserDomainResponse
                // Only the first listed domain is used. With no domains, or a null or empty first
                // domain, the chain fails with SelectDomainException carrying the whole list.
                val domain = domainResponse.userDomains.firstOrNull()?.domain
                if (domain.isNullOrEmpty()) {
                    return Single.error<Any>(SelectDomainException(domainResponse.userDomains))
                }
                // A null schoolCode is sent as an empty string.
                val login = loginManager.authClient.loginWithUserDn(username, password, schoolCode.orEmpty(), domain)
                // The handler is built with index 1, which saves credentials through LoginManager,
                // and runs only when the login Single succeeds.
                SingleDoOnSuccess(
                    login,
                    Function1Consumer(18, LoginResultHandler(loginManager, username, password, schoolCode, domain, enabled, 1))
                )
            }

            1 -> {
                val mergedManager = manager as MergedLoginManager
                val tms = value as Boolean
                val repository = mergedManager.schoolRepository
                // Throws NullPointerException if no school has been saved.
                val school = repository.getSchool()!!
                // remember whether the school uses TMS before picking the login flow
                repository.saveSchool(school.copy(tms = tms))
                if (tms) {
                    mergedManager.tmsLoginManager.login(username, password, schoolCode, enabled)
                } else {
                    mergedManager.loginManager.login(username, password, schoolCode, enabled)
                }
            }

            else -> {
                val tmsManager = manager as TmsLoginManager
                // The cast only checks that the value is a User or null; the value is otherwise
                // unused.
                value as User?
                tmsManager.saveCredentials(username, password, schoolCode, rememberPassword = enabled)
                Unit
            }
        }
    }
}
