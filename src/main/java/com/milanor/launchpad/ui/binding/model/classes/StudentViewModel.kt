/*
 * Shows the details of a single student, or only a count when several are given. Resets the
 * passwords of all given students to the typed password. Changes to the password field are
 * observed from construction and handed on with code 1. A reset marks the model as resetting,
 * sends the password and every id to the repository, and on completion clears the flag and emits
 * the success text through event. Errors are handed on with code 0.
 */
package com.milanor.launchpad.ui.binding.model.classes

import android.annotation.SuppressLint
import android.os.Parcelable
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.launchpad.binding.StudentViewModelFunction
import com.milanor.authentication.SingleLiveEvent
import com.milanor.authentication.extension.toFlowable
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.authentication.ui.model.base.BaseViewModel
import com.milanor.launchpad.android.R
import com.milanor.launchpad.model.backpack.Student
import com.milanor.launchpad.repository.IConsolePasswordRepository
import io.reactivex.rxkotlin.subscribeBy

/**
 * Manages one or several students: shows the student's details when there is one, and resets
 * the passwords of all of them to the typed password.
 */
@SuppressLint("CheckResult")
class StudentViewModel(
    private val consolePasswordRepository: IConsolePasswordRepository,
    private val resourceManager: IResourceManager,
    students: List<Parcelable>
) : BaseViewModel(), IStudentViewModel {

    /**
     * Each Parcelable must be a Student; any other type throws ClassCastException while the view
     * model is built.
     */
    private val students: List<Student> = students.map { it as Student }
    /**
     * Null for an empty list or for two or more students, so every single-student field below is
     * then null and info is false.
     */
    private val student: Student? = this.students.singleOrNull()

    /**
     * With three students this is students_count formatted with 3; with one, it is that student's
     * name.
     */
    override val title: String?
        get() = student?.name ?: resourceManager.getFormattedString(R.string.students_count, students.size)
    override val info: Boolean
        get() = student != null
    override val username: String?
        get() = student?.username
    override val phoneText: String?
        get() = null
    override val studentId: String?
        get() = student?.id
    override val email: String?
        get() = student?.email
    override val notes: ObservableField<String?> = ObservableField()
    override val passwordField: ObservableField<String> = ObservableField("")
    /**
     * One entry per student, in list order; an entry is null where the student has no image.
     */
    override val pictures: ArrayList<String?> = this.students.mapTo(ArrayList()) { it.image }

    /**
     * Reset enabled: true while the typed password is not blank.
     */
    val resetEnabledState: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }
    /**
     * True while a reset is in progress.
     */
    val resettingState: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }
    val clipboardState: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }
    private val messageLiveData: MutableLiveData<String?> by lazy { MutableLiveData() }

    override val message: LiveData<String?>
        get() = messageLiveData
    /**
     * Returns resetEnabledState cast to the nullable type, so both names refer to one LiveData.
     */
    override val loadingLiveData: MutableLiveData<Boolean?>
        get() = resetEnabledState as MutableLiveData<Boolean?>
    /**
     * The same LiveData as resettingState.
     */
    override val loading: MutableLiveData<Boolean>
        get() = resettingState
    override val error: SingleLiveEvent<Throwable> by lazy { SingleLiveEvent() }
    override val event: SingleLiveEvent<String> by lazy { SingleLiveEvent() }

    /**
     * Every change to the typed password is observed on scheduler and handed to
     * StudentViewModelFunction with code 1.
     */
    init {
        passwordField.toFlowable()
            .observeOn(scheduler)
            .subscribeBy(onNext = { StudentViewModelFunction(this, 1)(it) })
    }

    /**
     * Resets the passwords of the students to the typed password.
     */
    override fun resetPasswords() {
        // Set before the request starts; in this method, only the completion path sets it back to
        // false.
        resettingState.value = true
        // The field starts as an empty string, so the !! throws only if something stores null in
        // it. Ids are sent in the order the students were given.
        consolePasswordRepository.resetStudentPasswords(passwordField.get()!!, students.mapTo(ArrayList()) { it.id })
            .observeOn(scheduler)
            .subscribeBy(
                onError = { StudentViewModelFunction(this, 0)(it) },
                onComplete = {
                    resettingState.value = false
                    event.value = resourceManager.getString(R.string.change_password_success)
                }
            )
    }

    /**
     * Does nothing when there is no single student or that student has no email.
     */
    override fun onEmail() {
        student?.email?.let { messageLiveData.value = it }
    }

    /**
     * Builds this view model from the repository, resource manager and students given. Any other
     * requested class throws.
     */
    class Factory(
        private val consolePasswordRepository: IConsolePasswordRepository,
        private val resourceManager: IResourceManager,
        private val students: List<Parcelable>
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(StudentViewModel::class.java)) {
                return StudentViewModel(consolePasswordRepository, resourceManager, students) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
