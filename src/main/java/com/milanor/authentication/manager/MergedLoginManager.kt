/*
 * Routes each login call to the TMS login manager or to the plain LoginManager. login decides from
 * checkSchoolDemo and saves the result as the tms flag of the stored school. logout, autoLogin,
 * loginWithCredentials and loginWithType then read that flag, so login is expected to have run
 * before them. QR and face logins decide from settings resolved for the given response, and
 * Microsoft and Google logins always go to the plain manager. Each call that reads the stored
 * school needs one to exist, since getSchool()!! throws NullPointerException otherwise.
 */
package com.milanor.authentication.manager

import com.milanor.authentication.manager.base.ILoginManager
import com.milanor.authentication.network.model.AdfsType
import com.milanor.authentication.network.model.LoginConfig
import com.milanor.authentication.network.model.LoginType
import com.milanor.authentication.network.model.response.TmsConfig
import com.milanor.authentication.repository.ILoginConfigRepository
import com.milanor.authentication.repository.ISchoolRepository
import com.milanor.authentication.repository.ITmsConfigRepository
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import io.reactivex.internal.operators.single.SingleCache
import io.reactivex.internal.operators.single.SingleFlatMap
import io.reactivex.internal.operators.single.SingleFlatMapCompletable
import io.reactivex.internal.operators.single.SingleMap

open class MergedLoginManager(
        val tmsLoginManager: TmsLoginManager,
        val loginManager: LoginManager,
        val schoolRepository: ISchoolRepository,
        val loginConfigRepository: ILoginConfigRepository,
        val tmsConfigRepository: ITmsConfigRepository
) : ILoginManager {

    final override fun login(username: String, password: String, schoolCode: String?, rememberPassword: Boolean): Single<*> {
        // This call chooses by the TMS flag resolved for schoolCode. The stored school keeps that
        // flag, so the later steps of this login use the same manager.
        return SingleFlatMap(tmsConfigRepository.checkSchoolDemo(schoolCode), Function<Any?, SingleSource<*>> { useTms ->
            val school = schoolRepository.getSchool()!!
            // The flag is saved before either login runs, so it stays even when that login fails.
            // A non-Boolean value from checkSchoolDemo ends the Single with ClassCastException.
            schoolRepository.saveSchool(school.copy(tms = useTms as Boolean))
            if (!useTms) {
                loginManager.login(username, password, schoolCode, rememberPassword)
            } else {
                tmsLoginManager.login(username, password, schoolCode, rememberPassword)
            }
        })
    }

    final override fun logout(token: String?): SingleFlatMapCompletable<*> {
        val school = schoolRepository.getSchool()!!
        return if (school.tms) {
            tmsLoginManager.logout(token)
        } else loginManager.logout(token)
    }

    final override fun loginWithQrCode(response: Single<*>): SingleFlatMap<*, *> {
        @Suppress("UNCHECKED_CAST")
        val promise = SingleCache(response as Single<String>)
        return SingleFlatMap(tmsConfigRepository.resolveSchoolSettings(promise), Function<Any?, SingleSource<*>> { config ->
            if ((config as TmsConfig).useTms) {
                tmsLoginManager.loginWithQrCode(promise)
            } else loginManager.loginWithQrCode(promise)
        })
    }

    /**
     * Chooses by the flag saved during the last login, with no network lookup.
     */
    final override fun autoLogin(): Single<*> {
        val school = schoolRepository.getSchool()!!
        return if (school.tms) {
            tmsLoginManager.autoLogin()
        } else loginManager.autoLogin()
    }

    /**
     * The TMS flag is not consulted; Microsoft logins, like Google ones, always use the plain
     * manager.
     */
    final override fun loginWithMicrosoft(login: SingleMap<*, *>): Single<*> {
        return loginManager.loginWithMicrosoft(login)
    }

    final override fun loginWithCredentials(username: String, password: String, schoolCode: String?, domain: String, rememberPassword: Boolean): Single<*> {
        val school = schoolRepository.getSchool()!!
        return if (school.tms) {
            tmsLoginManager.loginWithCredentials(username, password, schoolCode, domain, rememberPassword)
        } else loginManager.loginWithCredentials(username, password, schoolCode, domain, rememberPassword)
    }

    final override fun loginWithFace(response: Single<*>, settingsCode: String, schoolCode: String, tenantId: Int): SingleFlatMap<*, *> {
        @Suppress("UNCHECKED_CAST")
        val cache = SingleCache(response as Single<String>)
        // Cached for the same reason as in loginWithQrCode. tenantId is passed as the district
        // id.
        return SingleFlatMap(tmsConfigRepository.resolveSchoolSettingsById(cache, tenantId), Function<Any?, SingleSource<*>> { config ->
            if ((config as TmsConfig).useTms) {
                tmsLoginManager.loginWithFace(cache, settingsCode, schoolCode, tenantId)
            } else loginManager.loginWithFace(cache, settingsCode, schoolCode, tenantId)
        })
    }

    /**
     * Both checks must pass to reach the TMS manager. With tms true and adfsType TMS the call goes
     * there; with tms true and any other adfsType, or with tms false, it goes to the plain
     * manager. The cached login config is read only when tms is true, and it must then be present.
     */
    final override fun loginWithType(response: Single<*>, type: LoginType): Single<*> {
        val school = schoolRepository.getSchool()!!
        if (school.tms) {
            val loginConfig: LoginConfig = loginConfigRepository.getCachedLoginConfig()!!
            if (loginConfig.adfsType == AdfsType.TMS) {
                return tmsLoginManager.loginWithType(response, type)
            }
        }
        return loginManager.loginWithType(response, type)
    }

    final override fun loginWithGoogle(response: SingleMap<*, *>): Single<*> {
        return loginManager.loginWithGoogle(response)
    }

}
