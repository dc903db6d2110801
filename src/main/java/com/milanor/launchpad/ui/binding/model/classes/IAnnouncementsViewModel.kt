package com.milanor.launchpad.ui.binding.model.classes

import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.ui.model.base.INetworkViewModel
import com.milanor.launchpad.model.backpack.Announcement
import com.milanor.launchpad.ui.binding.model.base.Action
import com.milanor.launchpad.ui.binding.model.base.ISearchViewModel

/**
 * Network view model whose actions pair an AnnouncementsAction with its Announcement. The list
 * LiveData is nullable, so observers must handle null.
 */
interface IAnnouncementsViewModel : INetworkViewModel<Action<AnnouncementsAction, Announcement>>,
    ISearchViewModel {
    val announcements: MutableLiveData<MutableList<Announcement>?>
    fun onAdd()
    fun expireAnnouncement()
    val loadingLiveData: MutableLiveData<Boolean?>
    val emptyLiveData: MutableLiveData<Boolean?>
    val errorLiveData: MutableLiveData<String?>
    val isEditable: Boolean
    /**
     * The rows of the announcements shown.
     */
    val items: MutableLiveData<List<IAnnouncementItemViewModel>>
    /**
     * True when there are no announcements at all (not only none matching the filter).
     */
    val unfilled: MutableLiveData<Boolean?>
    /**
     * True while there are announcements to show.
     */
    val visible: MutableLiveData<Boolean?>
    fun reload()
}
