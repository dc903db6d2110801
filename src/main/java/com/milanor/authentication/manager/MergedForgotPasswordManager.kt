/*
 * Routes each password recovery step to the TMS manager or to the plain manager. Four of the five
 * calls read the tms flag of the school held by schoolRepository, so a school must be stored first
 * or getSchool()!! throws NullPointerException. getRecoveryOptions decides from fetched settings
 * instead. Both managers sit behind the same interface, so each call forwards its arguments
 * unchanged.
 */
package com.milanor.authentication.manager

import com.milanor.authentication.manager.base.IForgotPasswordManager
import com.milanor.authentication.network.model.RecoveryType
import com.milanor.authentication.repository.ISchoolRepository
import com.milanor.authentication.repository.ITmsConfigRepository
import io.reactivex.Completable
import io.reactivex.Single
import java.util.LinkedHashMap

class MergedForgotPasswordManager(
        tmsManager: TmsForgotPasswordManager,
        forgotPasswordManager: ForgotPasswordManager,
        val schoolRepository: ISchoolRepository,
        val tmsConfigRepository: ITmsConfigRepository
) : IForgotPasswordManager {
    /**
     * Held as the interface type, so only IForgotPasswordManager members are reached through it.
     */
    val tmsManager: IForgotPasswordManager = tmsManager
    val forgotPasswordManager: IForgotPasswordManager = forgotPasswordManager

    override fun requestRecovery(username: String, schoolCode: String, type: RecoveryType): Single<*> {
        // The flag is read when requestRecovery is called, not when the returned Single is
        // subscribed, so a school saved in between does not change the target.
        val school = schoolRepository.getSchool()!!
        return if (school.tms) {
            tmsManager.requestRecovery(username, schoolCode, type)
        } else forgotPasswordManager.requestRecovery(username, schoolCode, type)
    }

    override fun submitRecoveryAnswer(username: String, answer: String): Completable {
        val school = schoolRepository.getSchool()!!
        return if (school.tms) {
            tmsManager.submitRecoveryAnswer(username, answer)
        } else forgotPasswordManager.submitRecoveryAnswer(username, answer)
    }

    /**
     * passwordData is handed on as is to whichever manager is chosen, and LinkedHashMap keeps its
     * insertion order.
     */
    override fun resetPassword(username: String, schoolCode: String, passwordData: LinkedHashMap<String, String>): Completable {
        val school = schoolRepository.getSchool()!!
        return if (school.tms) {
            tmsManager.resetPassword(username, schoolCode, passwordData)
        } else forgotPasswordManager.resetPassword(username, schoolCode, passwordData)
    }

    /**
     * This call chooses by the fetched TMS settings, not by the stored school.
     * The choice is made only once that fetch succeeds.
     */
    override fun getRecoveryOptions(username: String, schoolCode: String): Single<*> = tmsConfigRepository.fetchTmsSettings().flatMap<Any> { tms ->
        if (tms.useTms) tmsManager.getRecoveryOptions(username, schoolCode) else forgotPasswordManager.getRecoveryOptions(username, schoolCode)
    }

    override fun setNewPassword(password: String): Completable {
        val school = schoolRepository.getSchool()!!
        return if (school.tms) tmsManager.setNewPassword(password) else forgotPasswordManager.setNewPassword(password)
    }
}
