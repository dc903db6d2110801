/*
 * Declares the password locker calls per LockerApp: listing apps; reading, updating and removing
 * an app's locker; and paging, updating and removing its extension locker entries. Three methods
 * return concrete RxJava operator classes (SingleMap and CompletableFromSingle) instead of Single
 * or Completable, so an implementation must build exactly those types.
 */
package com.milanor.launchpad.repository

import com.milanor.launchpad.model.user.ExtensionLocker
import com.milanor.launchpad.model.user.ExtensionLockersResponse
import com.milanor.launchpad.model.user.Locker
import com.milanor.launchpad.model.user.LockerApp
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.internal.operators.completable.CompletableFromSingle
import io.reactivex.internal.operators.single.SingleMap

interface IPasswordLockerRepository {
    fun getLockerApps(): SingleMap<*, List<LockerApp>>
    fun getLocker(app: LockerApp): Single<Locker>
    fun updateLocker(app: LockerApp, locker: Locker): Completable
    fun removeLockerApp(app: LockerApp): Completable
    fun getLockerEntries(app: LockerApp, page: Int, pageSize: Int): SingleMap<*, ExtensionLockersResponse>
    fun updateExtensionLocker(app: LockerApp, locker: ExtensionLocker): CompletableFromSingle<*>
    fun removeExtensionLocker(app: LockerApp, locker: ExtensionLocker): Completable
}
