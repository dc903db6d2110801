package com.milanor.launchpad.repository

import com.milanor.launchpad.model.user.Avatar
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Lists the avatars to choose from and stores the chosen one.
 */
interface IAvatarRepository {
    fun getAvatars(): Single<List<Avatar>>
    fun saveAvatar(avatar: Avatar): Completable
}
