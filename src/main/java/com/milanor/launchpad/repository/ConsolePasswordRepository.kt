/*
 * Forwards student password operations to the console password client. One call reads the reset
 * permission as a boolean, and the other sends the new password and the student ids in a single
 * payload.
 */
package com.milanor.launchpad.repository

import com.milanor.authentication.network.model.TeacherPasswordPayload
import com.milanor.launchpad.network.client.ConsolePasswordClient
import io.reactivex.Completable
import io.reactivex.Single
import java.util.ArrayList

class ConsolePasswordRepository(val client: ConsolePasswordClient) : IConsolePasswordRepository {
    /**
     * Whether the teacher may reset student passwords.
     */
    override fun isStudentPasswordResetAllowed(): Single<Boolean> = client.getStudentPasswordResetPermission().map { it.enabled }

    override fun resetStudentPasswords(password: String, ids: ArrayList<String>): Completable =
            client.resetStudentPassword(TeacherPasswordPayload(ids, password))
}
