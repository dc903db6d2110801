/*
 * Holds the current user and the profile list as streams. Users are written through the
 * repository, whose user stream, subscribed in init, feeds userProcessor. Profiles fetched through
 * profileManager are pushed by onProfilesLoaded into two processors that getProfile and
 * observeProfiles read. Creating the class starts both loads.
 */
package com.milanor.authentication.manager

import android.annotation.SuppressLint
import com.milanor.authentication.manager.base.IProfileManager
import com.milanor.authentication.manager.base.IUserManager
import com.milanor.authentication.network.model.Optional
import com.milanor.authentication.network.model.Profile
import com.milanor.authentication.network.model.User
import com.milanor.authentication.network.model.findSelectedOrFirst
import com.milanor.authentication.repository.IUserRepository
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.subscribeBy

@SuppressLint("CheckResult")
class UserManager(
    private val profileManager: IProfileManager,
    val userRepository: IUserRepository
) : IUserManager {
    val userProcessor: BehaviorProcessor<Optional<User>> = BehaviorProcessor.create()
    /**
     * replay(1).autoConnect() connects on the first subscriber and hands each later subscriber the
     * last value seen.
     */
    private val userFlow: Flowable<Optional<User>> = userProcessor
        .replay(1)
        .autoConnect()

    val profilesSource = lazy { BehaviorProcessor.create<List<Profile>>() }
    val profileSource = lazy { BehaviorProcessor.create<Profile>() }

    init {
        // Loads the current profile once on creation.
        profileManager.fetchProfiles(null)
            .subscribeBy(onError = this::onProfilesFailed, onSuccess = this::onProfilesLoaded)

        // Mirrors the stored users into the processor.
        userRepository.getUser()
            .subscribe(userProcessor)
    }

    override fun shareUserStream(): Flowable<Optional<User>> = userFlow

    override fun setUser(user: User) = userRepository.setUser(user)

    override fun clearUser() = userRepository.setUser(null)

    /**
     * Skips empty Optionals, so nothing is emitted while no user is set.
     */
    override fun getUser(): Flowable<User> = userProcessor
        .filter { it.hasValue }
        .map { it.value!! }

    /**
     * Yields the latest profile, or waits for the first one if none has loaded yet.
     */
    override fun getProfile(): Single<Profile> = profileSource.value.take(1)
        .singleOrError()

    /**
     * After the switch, the refetched list is marked so that only the profile with the same id is
     * selected.
     */
    override fun updateProfile(profile: Profile): Completable =
        profileManager.switchProfile(profile)
            .andThen(profileManager.fetchProfiles(null).map { it.onEach { p -> p.selected = p.id == profile.id } })
            .doOnSuccess(this::onProfilesLoaded)
            .ignoreElement()


    /**
     * Emits once both processors hold a value and again on each change; the flags are set on the
     * list's own objects.
     */
    override fun observeProfiles(): Flowable<List<Profile>> {
        return Flowables.combineLatest(profilesSource.value,
            profileSource.value) { profiles: List<Profile>, profile: Profile ->
            profiles.onEach { it.selected = it.id == profile.id }
        }
    }

    /**
     * The first value must hold a user; an empty Optional makes value!! throw and fails the
     * Single.
     */
    override fun observeCurrentUser(): Single<User> = userProcessor.take(1)
        .map { it.value!! }
        .singleOrError()

    override fun updateUser(user: User): Completable {
        // Fetches profiles with the user's token and saves the user with one attached before
        // publishing.
        return profileManager.fetchProfiles(user.token)
            .doOnSuccess { profile ->
                user.profile = profile.findSelectedOrFirst()
                userRepository.setUser(user)
                onProfilesLoaded(profile)
            }
            .ignoreElement()
    }

    /**
     * Publishes the fetched profiles, and the selected one (or the first) as the current one.
     */
    private fun onProfilesLoaded(profiles: List<Profile>) {
        profileSource.value.onNext(profiles.findSelectedOrFirst())
        profilesSource.value.onNext(profiles)
    }

    private fun onProfilesFailed(error: Throwable) {
        System.err.println(error)
    }
}
