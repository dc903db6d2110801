/*
 * Lists avatars by unwrapping the client's icons field, and saves a chosen avatar by sending only
 * its name to the client.
 */
package com.milanor.launchpad.repository

import com.milanor.launchpad.model.user.Avatar
import com.milanor.launchpad.network.client.AvatarClient
import io.reactivex.Completable
import io.reactivex.Single

class AvatarRepository(private val client: AvatarClient) : IAvatarRepository {

    override fun getAvatars(): Single<List<Avatar>> =
        client.getAvatars().map { it.icons }

    override fun saveAvatar(avatar: Avatar): Completable =
        client.updateAvatar(avatar.name)
}
