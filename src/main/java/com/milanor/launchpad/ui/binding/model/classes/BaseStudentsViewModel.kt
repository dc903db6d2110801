/*
 * Loads one class's students from the repository, filters them by the trimmed filter text and
 * publishes the result as item view models, an empty flag, and loading and error state. reload()
 * builds this pipeline and disposes any earlier one, and it runs again on each RefreshEvent.
 * Subclasses supply createItemViewModel. Each filtered list is also pushed to queryProcessor
 * before the items are built on scheduler.
 */
package com.milanor.launchpad.ui.binding.model.classes

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.SingleLiveEvent
import com.milanor.authentication.extension.toFlowable
import com.milanor.authentication.ui.event.RefreshEvent
import com.milanor.authentication.ui.model.EventViewModel
import com.milanor.launchpad.model.backpack.Student
import com.milanor.launchpad.repository.IBackpackRepository
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.subscribeBy

abstract class BaseStudentsViewModel<U : IStudentItemViewModel, V>(
  private val repository: IBackpackRepository,
  private val classId: String,
) : EventViewModel(), IBaseStudentsViewModel<U, V> {

  /**
   * The running pipeline. reload disposes it first, so only one load feeds the LiveData at a time.
   */
  private var subscription: Disposable? = null

  final override val students: MutableLiveData<MutableList<U>> by lazy { MutableLiveData() }

  override val empty: MutableLiveData<Boolean> by lazy { MutableLiveData() }

  val errorVisible: MutableLiveData<Boolean> by lazy { MutableLiveData() }

  /**
   * Starts as an empty string, which every name contains, so the first load shows all students.
   */
  final override val filter: ObservableField<String> by lazy { ObservableField("") }

  final override val keyboardEvent: SingleLiveEvent<V> by lazy { SingleLiveEvent() }

  val viewState: MutableLiveData<Boolean> by lazy { MutableLiveData() }

  final override val error: SingleLiveEvent<Throwable> by lazy { SingleLiveEvent() }

  override val event: SingleLiveEvent<Any> by lazy { SingleLiveEvent() }

  override val errorLiveData: MutableLiveData<String?> by lazy { MutableLiveData() }

  /**
   * The students of the class, after the filter; a late subscriber gets the latest list.
   */
  val queryProcessor: BehaviorProcessor<List<Student>> = BehaviorProcessor.create()

  val studentsFlowable: Flowable<List<Student>>
    get() = queryProcessor

  final override val loading: MutableLiveData<Boolean>
    get() = viewState

  override val loadingLiveData: MutableLiveData<Boolean?>
    get() = viewState as MutableLiveData<Boolean?>

  init {
    subscribeEvent(RefreshEvent::class) {
      reload()
    }
    // Nothing loads here; data arrives only once reload is called.
    viewState.value = true
  }

  override fun reload() {
    // After an error the old pipeline has already ended, and filter changes do nothing until
    // reload runs again.
    subscription?.dispose()

    // An empty student list emits like any other, so students and empty follow it too.
    // doOnSuccess sets viewState to false once the list arrives.
    val classStudents = repository.getClass(classId)
      .doOnSubscribe {
        // Uses postValue because the subscribe callback may run off the main thread.
        viewState.postValue(true)
        errorVisible.postValue(false)
      }
      .map { it.students.orEmpty() }
      .doOnSuccess { viewState.postValue(false) }
      .toFlowable()

    // Trimmed and deduplicated, so adding a trailing space does not filter again; " Ann " becomes
    // "Ann" and then matches "Joanna" ignoring case.
    val query = filter.toFlowable()
      .map { it.trim() }
      .distinctUntilChanged()

    // Re-filters the loaded students each time the filter text changes.
    subscription =
      Flowables.combineLatest(classStudents, query)
        .map { (list, text) ->
          list.filter { student -> student.name.contains(text, ignoreCase = true) }
        }
        .doOnNext { empty.postValue(it.isEmpty()) }
        .doOnNext { queryProcessor.onNext(it) }
        .observeOn(scheduler)
        .subscribeBy(
          onError = {
            viewState.value = false
            errorVisible.value = true
            error.value = it
          },
          onNext = {
            students.value = it.map { student -> createItemViewModel(student) }.toMutableList()
          },
        )
  }

  /**
   * Called for each student on every emission, so each filter change rebuilds all items.
   */
  abstract fun createItemViewModel(student: Student): U
}
