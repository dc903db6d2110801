/*
 * Announcement detail contract with texts, expire, edit and delete actions, and editable state,
 * where actions pair an AnnouncementAction with its announcement.
 */
package com.milanor.launchpad.ui.binding.model.classes

import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.ui.model.base.INetworkViewModel
import com.milanor.launchpad.model.backpack.Announcement
import com.milanor.launchpad.ui.binding.model.base.Action

interface IAnnouncementViewModel :
        INetworkViewModel<Action<AnnouncementAction, Announcement>> {
    val title: String
    val description: String
    val subtitle: String
    val date: String
    fun expire()
    fun edit()
    fun delete()
    val name: String
    val editableLiveData: MutableLiveData<Any?>
}
