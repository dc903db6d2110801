package com.milanor.launchpad.repository

import io.reactivex.Completable
import io.reactivex.Single
import java.util.ArrayList

/**
 * The teacher's permission to reset student passwords, and the reset itself.
 */
interface IConsolePasswordRepository {
    fun isStudentPasswordResetAllowed(): Single<Boolean>
    fun resetStudentPasswords(password: String, ids: ArrayList<String>): Completable
}
