/*
 * Holds the current user and their profiles, with one-shot reads as Single and ongoing streams as
 * Flowable. shareUserStream wraps the user in Optional so that an absent user can be represented.
 * BaseLoginManager reads the token from observeCurrentUser and calls clearUser on logout.
 */
package com.milanor.authentication.manager.base

import com.milanor.authentication.network.model.Profile
import com.milanor.authentication.network.model.Optional
import com.milanor.authentication.network.model.User
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface IUserManager {
    fun observeCurrentUser(): Single<User>
    fun observeProfiles(): Flowable<List<Profile>>
    fun updateProfile(profile: Profile): Completable
    fun updateUser(user: User): Completable
    fun shareUserStream(): Flowable<Optional<User>>
    fun clearUser()
    fun setUser(user: User)
    fun getUser(): Flowable<User>
    fun getProfile(): Single<Profile>
}
