/*
 * Base login manager that stores remembered credentials in IPreference, replays them on auto-login
 * and clears them on logout. saveCredentials writes the keys that autoLogin later reads to choose
 * between login and loginWithCredentials. logout clears the user and removes those same keys, then
 * passes the resolved token to the subclass's signOut.
 */
package com.milanor.authentication.manager.base

import com.milanor.authentication.network.error.LoginCancelledException
import com.milanor.authentication.network.model.User
import com.milanor.authentication.repository.IPreference
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.internal.operators.single.SingleFlatMapCompletable
import io.reactivex.internal.operators.single.SingleMap

abstract class BaseLoginManager(
    @JvmField val userManager: IUserManager,
    @JvmField val preference: IPreference
) : ILoginManager {

    // Without an explicit token, the value is taken from the user manager's current profile.
    // Signing out also forgets the user and the remembered credentials, so nothing is prefilled
    // for the next login.
    override fun logout(token: String?): SingleFlatMapCompletable<*> =
        SingleFlatMapCompletable(
            token?.let { Single.just(token) }
                ?: SingleMap(userManager.observeCurrentUser(), Function<User, String> { it.token }),
            Function<String, Completable> {
                // This runs only after a token has been resolved, so if observeCurrentUser fails
                // nothing is cleared. Local state is dropped before signOut's Completable is
                // subscribed, so a failing remote sign-out still leaves the user signed out
                // locally.
                userManager.clearUser()
                listOf(PREF_REMEMBER_PASSWORD_KEY, PREF_USERNAME_KEY, PREF_PASSWORD_KEY, PREF_SCHOOL_CODE_KEY, PREF_DOMAIN_KEY)
                    .forEach(preference::remove)
                signOut(it)
            }
        )

    override fun autoLogin(): Single<*> =
        if (preference.getBoolean(PREF_REMEMBER_PASSWORD_KEY, false)) {
            val user = preference.getString(PREF_USERNAME_KEY)
            val password = preference.getString(PREF_PASSWORD_KEY)
            // Username and password must hold non-whitespace text; if not, auto-login ends with
            // LoginCancelledException, the same result as when remembering is off.
            if (user.isNullOrBlank() || password.isNullOrBlank()) Single.error(LoginCancelledException(null))
            else {
                val code = preference.getString(PREF_SCHOOL_CODE_KEY)
                val domain = preference.getString(PREF_DOMAIN_KEY)
                // Only a non-empty stored code together with a non-empty domain selects
                // loginWithCredentials. For example, a stored code with no domain still goes
                // through plain login.
                if (code.isNullOrEmpty() || domain.isNullOrEmpty()) login(
                    user,
                    password,
                    code,
                    true
                )
                else loginWithCredentials(user, password, code, domain, true)
            }
        } else Single.error<Any>(LoginCancelledException(null))

    abstract fun signOut(token: String): Completable

    fun saveCredentials(
        username: String,
        password: String,
        schoolCode: String? = null,
        domain: String? = null,
        rememberPassword: Boolean
    ) {
        preference.putBoolean(PREF_REMEMBER_PASSWORD_KEY, rememberPassword)
        preference.putString(PREF_USERNAME_KEY, username)
        if (rememberPassword) {
            preference.putString(PREF_PASSWORD_KEY, password)
            // A null domain or school code leaves any earlier stored value in place, and autoLogin
            // may then pair it with the new credentials.
            domain?.let { preference.putString(PREF_DOMAIN_KEY, domain) }
            schoolCode?.let { preference.putString(PREF_SCHOOL_CODE_KEY, schoolCode) }
        }
    }

    companion object {
        private const val PREF_USERNAME_KEY = "username.key"
        private const val PREF_PASSWORD_KEY = "password.key"
        private const val PREF_REMEMBER_PASSWORD_KEY = "rememberPassword.key"
        private const val PREF_SCHOOL_CODE_KEY = "schoolCode.key"
        private const val PREF_DOMAIN_KEY = "domain.key"
    }
}
