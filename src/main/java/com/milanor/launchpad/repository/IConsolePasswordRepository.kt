package com.milanor.launchpad.repository

import io.reactivex.Completable
import io.reactivex.internal.operators.single.SingleMap
import java.util.ArrayList

/**
 * Passwords are read as models but written back as payloads, keyed by id.
 */
interface IConsolePasswordRepository {
    fun getConsolePasswords(): SingleMap<*, ArrayList<ConsoleItemPasswordModel>>
    fun setConsolePasswords(id: String, items: ArrayList<ConsoleItemPasswordPayload>): Completable
}
