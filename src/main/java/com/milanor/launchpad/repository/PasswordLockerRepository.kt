/*
 * Implements the password locker calls over PasswordLockerClient, with two mappers shaping
 * responses: the app list drops lockers that have expired, and extension locker entries are
 * decrypted with a key derived from the current user's token. To get that key, the entry request
 * is zipped with the user from IUserManager, so an entry page waits for both and fails if either
 * fails. The other calls forward to the client using the app's id and, for entries, the locker's
 * id.
 */
package com.milanor.launchpad.repository

import com.milanor.authentication.manager.base.IUserManager
import com.milanor.authentication.network.model.User
import com.milanor.authentication.util.CryptUtils
import com.milanor.launchpad.model.user.ExtensionLocker
import com.milanor.launchpad.model.user.ExtensionLockersResponse
import com.milanor.launchpad.model.user.Locker
import com.milanor.launchpad.model.user.LockerApp
import com.milanor.launchpad.model.user.LockerAppsResponse
import com.milanor.launchpad.network.client.PasswordLockerClient
import com.milanor.launchpad.utils.JsCryptUtils
import com.milanor.launchpad.utils.startOfDay
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.internal.operators.completable.CompletableFromSingle
import io.reactivex.internal.operators.single.SingleMap
import io.reactivex.rxkotlin.Singles
import java.util.Date

class PasswordLockerRepository(private val client: PasswordLockerClient,
                               private val userManager: IUserManager) : IPasswordLockerRepository {
    override fun getLockerApps(): SingleMap<*, List<LockerApp>> {
        return SingleMap(client.getLockerApps(), lockerAppsMapper())
    }

    override fun getLocker(app: LockerApp): Single<Locker> {
        return client.getLocker(app.id)
    }

    override fun updateLocker(app: LockerApp, locker: Locker): Completable {
        // The first property is cleared before the locker is sent
        return client.updateLocker(app.id, locker.copy(null))
    }

    override fun removeLockerApp(app: LockerApp): Completable {
        return client.deleteLocker(app.id)
    }

    override fun getLockerEntries(app: LockerApp, page: Int, pageSize: Int): SingleMap<*, ExtensionLockersResponse> {
        // Singles.zip emits one pair once both sources succeed. The user comes first, matching the
        // order in which lockerEntriesMapper destructures the pair.
        return SingleMap(
            Singles.zip(userManager.observeCurrentUser(), client.getExtensionLockers(app.id, page, pageSize)),
            lockerEntriesMapper()
        )
    }

    override fun updateExtensionLocker(app: LockerApp, locker: ExtensionLocker): CompletableFromSingle<*> {
        // Keyed by the locker's own id; the response value is discarded.
        return CompletableFromSingle(client.updateExtensionLocker(app.id, locker.id, locker))
    }

    override fun removeExtensionLocker(app: LockerApp, locker: ExtensionLocker): Completable {
        return client.deleteExtensionAuth(app.id, locker.id)
    }
}

/**
 * Keeps the apps whose locker has not expired. The comparison is by day, so an app expiring today
 * is kept.
 */
private fun lockerAppsMapper() = Function<LockerAppsResponse, List<LockerApp>> { response ->
    val now = Date().startOfDay()
    // An expiry later today maps to the same start of day as now, is not before it, and is kept.
    // An expiry yesterday maps to an earlier start of day and is dropped. A null expiry is always
    // kept.
    response.apps.filter { it.expiryDate == null || !it.expiryDate.startOfDay().before(now) }
}

/**
 * Decrypts every credential value in place, with the MD5 hex of the user token as the key.
 */
private fun lockerEntriesMapper() = Function<Pair<User, ExtensionLockersResponse>, ExtensionLockersResponse> { (user, response) ->
    val md5 = CryptUtils.md5Hex(user.token)
    for (locker in response.lockers) {
        for (credential in locker.credentials) {
            // Null values stay null. Each non-null value is overwritten inside the same credential
            // object, so the response returned below is the received one, now holding the
            // decrypted values.
            credential.value = credential.value?.let { JsCryptUtils.decrypt(it, md5) }
        }
    }
    response
}
