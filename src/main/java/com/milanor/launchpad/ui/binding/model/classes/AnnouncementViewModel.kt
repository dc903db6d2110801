package com.milanor.launchpad.ui.binding.model.classes

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.milanor.authentication.SingleLiveEvent
import com.milanor.launchpad.model.backpack.Announcement
import com.milanor.launchpad.repository.IBackpackRepository
import com.milanor.launchpad.ui.binding.model.base.Action
import io.reactivex.rxkotlin.subscribeBy
import java.text.DateFormat

@SuppressLint("CheckResult")
class AnnouncementViewModel(
    private val backpackRepository: IBackpackRepository,
    private val announcement: Announcement,
    private val isEditable: Boolean
) : ViewModel(), IAnnouncementViewModel {
    override val canEdit by lazy { MutableLiveData<Boolean>() }
    override val loading by lazy { MutableLiveData<Boolean>() }
    override val error by lazy { SingleLiveEvent<String?>() }
    override val event by lazy { SingleLiveEvent<Action<Announcement?>>() }

    override val description get() = announcement.body
    override val subtitle get() = announcement.teacher.image
    override val name get() = announcement.teacher.name
    override val title get() = announcement.title

    override val date: String
        get() = DateFormat.getDateInstance(DateFormat.FULL).format(announcement.start)

    override fun onEdit() {
        event.postValue(Action(AnnouncementAction.DELETE, null))
    }

    override fun onShare() {
        event.postValue(Action(AnnouncementAction.EDIT, announcement))
    }

    override fun onSave() {
        // The loading state is raised before publishing. The error and completion paths both lower
        // it again.
        loading.postValue(true)
        backpackRepository.publishAnnouncement(announcement)
                .subscribeBy(onError = {
                    loading.postValue(false)
                    error.postValue(it.message)
                }, onComplete = { loading.postValue(false) })
    }

    init {
        // canEdit starts false and becomes isEditable only once the user loads. If the user fails
        // to load, it stays false.
        canEdit.postValue(false)
        backpackRepository.user.subscribeBy(
                onError = { error.postValue(it.message) },
                onSuccess = { canEdit.postValue(isEditable) })
    }

}
