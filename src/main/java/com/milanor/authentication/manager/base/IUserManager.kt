package com.milanor.authentication.manager.base

import com.milanor.authentication.network.model.Profile
import com.milanor.authentication.network.model.User
import io.reactivex.Flowable
import io.reactivex.internal.operators.completable.CompletableFromSingle
import io.reactivex.internal.operators.flowable.FlowableAutoConnect
import io.reactivex.internal.operators.flowable.FlowableMap
import io.reactivex.internal.operators.flowable.FlowableSingleSingle

interface IUserManager {
    fun observeCurrentProfile(): FlowableSingleSingle<*>
    fun observeUserChanges(): Flowable<*>
    fun updateProfile(profile: Profile): CompletableFromSingle<*>
    fun updateUser(user: User): CompletableFromSingle<*>
    fun shareUserStream(): FlowableAutoConnect<*>
    fun clearUser()
    fun setUser(user: User)
    fun getUser(): FlowableMap<*, *>
    fun getProfile(): FlowableSingleSingle<*>
}
