/*
 * Lets the user create or edit an announcement: a title, a body, a date range and a set of target
 * classes. Construction loads every class from the repository, marks those already on the
 * announcement, seeds the date range and hooks the text fields. From then on, each change to the
 * class selection, the range or either text runs updateSaveEnabled. That keeps one flag in step
 * with whether the form is complete. submit then sends either an update of the passed announcement
 * or a new one, and reports the outcome through the loading, error and event holders.
 */
package com.milanor.launchpad.ui.binding.model.classes

import android.annotation.SuppressLint
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.SingleLiveEvent
import com.milanor.authentication.extension.toFlowable
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.authentication.ui.model.base.BaseViewModel
import com.milanor.launchpad.android.R
import com.milanor.launchpad.model.backpack.Announcement
import com.milanor.launchpad.model.backpack.Class
import com.milanor.launchpad.repository.IBackpackRepository
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.subscribeBy
import java.text.DateFormat
import java.util.Date

@SuppressLint("CheckResult")
class EditAnnouncementViewModel(private val backpackRepository: IBackpackRepository,
                                val resourceManager: IResourceManager,
                                val announcement: Announcement?) : BaseViewModel(),
        IEditAnnouncementViewModel {
    private val classesState by lazy { MutableLiveData<List<IClassSelectionItemViewModel>>() }
    private val arrowIcon by lazy { MutableLiveData<Int>() }
    private val classesLabel by lazy { MutableLiveData<String>() }
    private val timeRangeText by lazy { MutableLiveData<String?>() }
    /**
     * Both texts start from the edited announcement, or from an empty string for a new one, so
     * updateSaveEnabled first sees empty text rather than null.
     */
    override val title = ObservableField<String?>(announcement?.title ?: "")
    override val content = ObservableField<String?>(announcement?.body ?: "")
    private val expandedState by lazy { MutableLiveData<Boolean>() }
    private val saveEnabled by lazy { MutableLiveData<Boolean?>() }
    val loadingState by lazy { MutableLiveData<Boolean>() }
    private val errorEvent by lazy { SingleLiveEvent<Boolean>() }
    private val finishEvent by lazy { SingleLiveEvent<Boolean>() }

    /** Adds the clicked class to the selection or removes it from there. */
    val onClassClick: (Class) -> Unit = { clazz ->
        selectedClasses = if (selectedClasses.containsKey(clazz.id)) {
            // Map minus and plus return new maps that keep insertion order, so the label lists
            // classes in the order they were picked. Picking Math then History gives "Math,
            // History", and clicking Math again leaves "History".
            selectedClasses - clazz.id
        } else {
            selectedClasses + (clazz.id to clazz)
        }
        classesLabel.value = selectedClasses.values.joinToString { it.title }
        updateSaveEnabled()
    }
    /**
     * Keyed by class id, and always replaced by a new map rather than changed in place.
     */
    var selectedClasses: Map<String, Class> = LinkedHashMap()
    private var expanded = false
    private var time: Pair<Long, Long>? = null

    /**
     * Runs after every property declared above it and reads them through updateSaveEnabled; placed
     * earlier, it would meet selectedClasses and time before they are initialized.
     */
    init {
        loading.value = true
        // Pairs the repository's full class list with the announcement's own classes keyed by id.
        // Each row therefore starts checked when its id is already selected, and every row's click
        // goes to onClassClick.
        Singles.zip(backpackRepository.getClasses(),
                Single.just(announcement?.classes.orEmpty()).map { classes -> classes.associateBy { it.id } })
                .observeOn(scheduler)
                .subscribeBy(
                        onError = {
                            loading.value = false
                            error.value = true
                        },
                        onSuccess = { (classes, selected) ->
                            selectedClasses = selected
                            classesLabel.value = selected.values.joinToString { it.title }
                            classesState.value = classes.map { clazz ->
                                ClassSelectionItemViewModel(resourceManager, clazz, selected.containsKey(clazz.id)) { _, _ -> onClassClick(clazz) }
                            }
                            loading.value = false
                            updateSaveEnabled()
                        })

        // Only an existing announcement supplies a range; for a new one, time stays null and the
        // date text is never written here.
        setTimeRange(announcement?.let { a ->
            a.start.time to a.end.time
        })
        setExpanded(false)

        // Typing in either field re-checks the save flag, and distinctUntilChanged skips repeats
        // of an equal value.
        title.toFlowable().distinctUntilChanged().observeOn(scheduler).subscribeBy(onNext = { updateSaveEnabled() })
        content.toFlowable().distinctUntilChanged().observeOn(scheduler).subscribeBy(onNext = { updateSaveEnabled() })
        updateSaveEnabled()
    }

    companion object {
        /**
         * Medium date style in the default locale, shared by all instances; format is handed plain
         * milliseconds, which DateFormat accepts as a Number.
         */
        @JvmField val dateFormat: DateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM)
    }

    override val error: SingleLiveEvent<Boolean>
        get() = errorEvent
    override val event: SingleLiveEvent<Boolean>
        get() = finishEvent

    override val loading: MutableLiveData<Boolean>
        get() = loadingState

    override val classesLiveData: MutableLiveData<List<IClassSelectionItemViewModel>>
        get() = classesState

    override val arrowIconLiveData: MutableLiveData<Int>
        get() = arrowIcon

    override val classesLabelLiveData: MutableLiveData<String>
        get() = classesLabel

    override val dateLiveData: MutableLiveData<String?>
        get() = timeRangeText

    override val expandedLiveData: MutableLiveData<Boolean>
        get() = expandedState

    override val saveLiveData: MutableLiveData<Boolean?>
        get() = saveEnabled

    /**
     * The same object as loading, seen with a nullable element type; the cast only changes the
     * static type.
     */
    @Suppress("UNCHECKED_CAST")
    override val loadingLiveData: MutableLiveData<Boolean?>
        get() = loading as MutableLiveData<Boolean?>

    override val errorLiveData: MutableLiveData<String?> by lazy { MutableLiveData<String?>() }

    override val titleLiveData: MutableLiveData<String?> by lazy { MutableLiveData<String?>() }

    override val dateText: String
        get() = timeRangeText.value ?: ""


    /**
     * The create label when no announcement was passed in, the save label otherwise.
     */
    override val buttonText: String
        get() = resourceManager.getString(if (announcement == null) R.string.create_announcement else R.string.save_announcement)

    override fun getTime(): Pair<Long, Long>? = time

    fun setExpanded(value: Boolean) {
        expanded = value
        expandedState.value = value
        arrowIcon.value = if (value) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down
    }

    fun setTimeRange(value: Pair<Long, Long>?) {
        time = value
        // Text is written only for a non-null range. For example, 0 and 86400000 ms give two
        // medium dates one day apart, joined by " - ".
        value?.let { timeRangeText.value = "${dateFormat.format(it.first)} - ${dateFormat.format(it.second)}" }
        updateSaveEnabled()
    }
    override fun setRange(start: Long, end: Long) = setTimeRange(start to end)


    /**
     * True only with at least one class, a range, and non-blank title and content. A title "Hi"
     * with content "  " gives false.
     */
    fun updateSaveEnabled() {
        saveEnabled.value = selectedClasses.isNotEmpty() &&
                time != null &&
                title.get()?.isNotBlank() == true &&
                content.get()?.isNotBlank() == true
    }

    override fun onDismiss() {
        setExpanded(false)
    }

    /**
     * Expects the state updateSaveEnabled checks for, since the !! calls throw when title, content
     * or time is null. An edit copies the announcement with the new title, body and dates;
     * otherwise a new one is created. Success clears loading and fires event; failure clears
     * loading and fires error.
     */
    override fun submit() {
        loading.value = true
        val title = this.title.get()!!
        val content = this.content.get()!!
        val range = time!!.let { (from, until) -> Date(from) to Date(until) }
        val classes = selectedClasses.values.mapTo(ArrayList()) { it.id }
        (announcement?.let { a -> backpackRepository.updateAnnouncement(classes, a.copy(title = title, body = content, start = range.first, end = range.second)) }
                ?: backpackRepository.createAnnouncement(title, content, range.first, range.second, classes))
                .observeOn(scheduler)
                .subscribeBy(
                        onError = {
                            loading.value = false
                            error.value = true
                        },
                        onComplete = {
                            loading.value = false
                            event.value = true
                        })
    }

    override fun toggleExpanded() {
        setExpanded(!expanded)
    }

    override fun save() = submit()

    /**
     * Empties the title and the text typed.
     */
    override fun clear() {
        title.set("")
        content.set("")
    }
}
