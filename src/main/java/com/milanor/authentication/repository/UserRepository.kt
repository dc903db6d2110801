/*
 * Holds the signed-in user in memory, persists it as Gson JSON under the user key, and publishes
 * it through a BehaviorProcessor of Optional. setUser keeps the field, the stored JSON and the
 * processor in step on every call.
 */
package com.milanor.authentication.repository

import com.milanor.authentication.network.model.Optional
import com.milanor.authentication.network.model.User
import com.google.gson.Gson
import io.reactivex.processors.BehaviorProcessor

class UserRepository(
    private val preference: IPreference
) : IUserRepository {

    /**
     * Missing or blank JSON is turned into null before parsing, and Gson returns null for null
     * input, so no user is restored.
     */
    private var user: User? =
        Gson().fromJson(preference.getString("user").takeUnless { it.isNullOrBlank() }, User::class.java)
    /**
     * Starts with the restored user (or none), so a subscriber learns at once whether one is signed in.
     */
    private val userProcessor by lazy { BehaviorProcessor.createDefault(Optional(user)) }

    override fun getCurrentUser(): User? = user

    override fun setUser(user: User?) {
        this.user = user
        if (user != null) {
            preference.putString("user", Gson().toJson(user))
            userProcessor.onNext(Optional(user))
        } else {
            preference.remove("user")
            userProcessor.onNext(Optional())
        }
    }

    override fun getUser(): BehaviorProcessor<Optional<User>> = userProcessor
}
