/*
 * Password-recovery operations keyed by username and, for most of them, a school code. Callers can
 * list recovery options, request a RecoveryType, answer or reset, and set a new password.
 * resetPassword takes a LinkedHashMap, so answer order is kept.
 */
package com.milanor.authentication.manager.base

import com.milanor.authentication.network.model.RecoveryType
import io.reactivex.Completable
import io.reactivex.Single

interface IForgotPasswordManager {
    fun requestRecovery(username: String, schoolCode: String, type: RecoveryType): Single<*>
    fun getRecoveryOptions(username: String, schoolCode: String): Single<*>
    fun submitRecoveryAnswer(username: String, answer: String): Completable
    fun resetPassword(username: String, schoolCode: String, answers: LinkedHashMap<String, String>): Completable
    fun setNewPassword(password: String): Completable
}
