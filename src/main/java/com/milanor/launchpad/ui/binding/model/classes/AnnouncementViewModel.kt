/*
 * Backs the detail screen for a single announcement. On construction it sets canEdit to false and
 * then loads the current user. Editing is allowed only when isEditable is true and that user is
 * the announcement's teacher. Edit and delete only emit events. Expire calls endAnnouncement,
 * holds loading while the call runs, and emits CLOSE when it completes.
 */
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
    val announcement: Announcement,
    val isEditable: Boolean
) : ViewModel(), IAnnouncementViewModel {
    val canEdit by lazy { MutableLiveData<Boolean>() }
    override val loading by lazy { MutableLiveData<Boolean>() }
    /**
     * An alias of loading, so the progress of expire shows through both names.
     */
    val deleting: MutableLiveData<Boolean>
        get() = loading
    override val error by lazy { SingleLiveEvent<String?>() }
    override val event by lazy { SingleLiveEvent<Action<AnnouncementAction, Announcement?>>() }
    @Suppress("UNCHECKED_CAST")
    override val editableLiveData get() = canEdit as MutableLiveData<Any?>

    override val description: String get() = announcement.body
    override val subtitle: String get() = announcement.teacher.image
    override val name: String get() = announcement.teacher.name
    override val title: String get() = announcement.title

    override val date: String
        get() = DateFormat.getDateInstance(DateFormat.FULL).format(announcement.start)

    fun onDelete() {
        // Unlike EDIT, the DELETE event carries no announcement.
        event.value = Action(AnnouncementAction.DELETE, null)
    }

    fun onEdit() {
        event.value = Action(AnnouncementAction.EDIT, announcement)
    }

    override fun expire() = onExpire()

    override fun edit() = onEdit()

    override fun delete() = onDelete()

    fun onExpire() {
        loading.value = true
        // No observeOn is applied, so the callbacks may run off the main thread; they therefore
        // use postValue rather than setting value.
        backpackRepository.endAnnouncement(announcement)
                .subscribeBy(onError = {
                    loading.postValue(false)
                    error.postValue(it.message)
                }, onComplete = {
                    loading.postValue(false)
                    event.postValue(Action(AnnouncementAction.CLOSE, null))
                })
    }

    init {
        // Set synchronously so the screen starts non-editable. If the user lookup fails, it stays
        // false and only the error is posted.
        canEdit.value = false
        backpackRepository.getUser().subscribeBy(
                onError = { error.postValue(it.message) },
                onSuccess = { canEdit.postValue(isEditable && it.id == announcement.teacher.id) })
    }

}
