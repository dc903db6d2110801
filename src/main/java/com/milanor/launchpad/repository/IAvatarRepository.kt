package com.milanor.launchpad.repository

import com.milanor.launchpad.model.user.Avatar
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Reads the current avatar and stores a replacement.
 */
interface IAvatarRepository {
    fun getAvatar(): Single<List<Avatar>>
    fun saveAvatar(avatar: Avatar): Completable
}
