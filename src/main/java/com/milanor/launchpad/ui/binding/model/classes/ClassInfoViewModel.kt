/*
 * Loads one class once, at construction, and posts its title, teacher names, id, schedule and
 * visibility into LiveData for binding, along with loading and error state. When showLessons is
 * false, the schedule is posted as null and the visible flag as false.
 */
package com.milanor.launchpad.ui.binding.model.classes

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.milanor.authentication.SingleLiveEvent
import com.milanor.launchpad.repository.IBackpackRepository
import io.reactivex.rxkotlin.subscribeBy

/**
 * Silences the lint warning for the subscribeBy result, which is not stored.
 */
@SuppressLint("CheckResult")
class ClassInfoViewModel(
  repository: IBackpackRepository,
  classId: String,
  showLessons: Boolean
) : ViewModel(),
  IClassInfoViewModel {

  final override val titleLiveData: MutableLiveData<String?> by lazy { MutableLiveData() }
  final override val scheduleLiveData: MutableLiveData<String?> by lazy { MutableLiveData() }
  final override val teacherLiveData: MutableLiveData<String?> by lazy { MutableLiveData() }
  final override val roomLiveData: MutableLiveData<String?> by lazy { MutableLiveData() }
  final override val errorLiveData: MutableLiveData<String?> by lazy { MutableLiveData() }
  /**
   * Holds showLessons after a successful load and stays unset on failure.
   */
  final override val visibleLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData() }
  final override val loading: MutableLiveData<Boolean> by lazy { MutableLiveData() }
  final override val error: SingleLiveEvent<Throwable> by lazy { SingleLiveEvent() }
  final override val event: SingleLiveEvent<Any> by lazy { SingleLiveEvent() }
  val classInfo: MutableLiveData<Any?> by lazy { MutableLiveData() }

  init {
    // Set directly before subscribing, so construction must happen on the main thread; the
    // callbacks use postValue instead.
    loading.value = true
    // showLessons decides whether the periods are shown; a failed load leaves every field unset.
    repository.getClass(classId)
      .subscribeBy(
        onError = {
          loading.postValue(false)
          error.postValue(it)
        },
        onSuccess = { clazz ->
          loading.postValue(false)
          titleLiveData.postValue(clazz.title)
          scheduleLiveData.postValue(if (showLessons) clazz.period else null)
          teacherLiveData.postValue(clazz.teacherNames)
          roomLiveData.postValue(clazz.id)
          visibleLiveData.postValue(showLessons)
        }
      )
  }

}
