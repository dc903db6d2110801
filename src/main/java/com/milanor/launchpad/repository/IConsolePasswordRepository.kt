package com.milanor.launchpad.repository

import io.reactivex.Completable
import io.reactivex.Single
import java.util.ArrayList

/**
 * The teacher's permission to reset student passwords, and the reset itself.
 */
interface IConsolePasswordRepository {
    fun getConsolePasswords(): Single<Boolean>
    fun setConsolePasswords(password: String, ids: ArrayList<String>): Completable
}
