package com.milanor.launchpad.repository

import com.milanor.authentication.network.model.TeacherPasswordPayload
import com.milanor.launchpad.network.client.ConsolePasswordClient
import io.reactivex.Completable
import io.reactivex.Single
import java.util.ArrayList

class ConsolePasswordRepository(val client: ConsolePasswordClient) : IConsolePasswordRepository {
    /**
     * Maps email to active flag. If an email appears twice, toMap keeps the last entry.
     */
    override fun getConsolePasswords(): Single<Map<String, Boolean>> = client.studentPasswordResetPermission.map { it.map { s -> Pair(s.email, s.active) }.toMap() }

    override fun setConsolePasswords(password: String, ids: ArrayList<Any>): Completable =
            client.resetStudentPassword(TeacherPasswordPayload(ids, password))
}
