package com.milanor.launchpad.ui.binding.model.classes

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.milanor.authentication.SingleLiveEvent
import com.milanor.launchpad.repository.IBackpackRepository
import io.reactivex.rxkotlin.subscribeBy

/**
 * The Disposable returned in init is not stored, so the lint warning is suppressed.
 */
@SuppressLint("CheckResult")
class ClassInfoViewModel(
  repository: IBackpackRepository,
  classId: String,
  showLessons: Boolean
) : ViewModel(),
  IClassInfoViewModel {

  final override val title: MutableLiveData<String> by lazy { MutableLiveData() }
  final override val titleLiveData: MutableLiveData<String> by lazy { MutableLiveData() }
  final override val teacher: MutableLiveData<String> by lazy { MutableLiveData() }
  final override val room: MutableLiveData<String> by lazy { MutableLiveData() }
  final override val schedule: MutableLiveData<Boolean> by lazy { MutableLiveData() }
  final override val loading: MutableLiveData<Boolean> by lazy { MutableLiveData() }
  final override val error: SingleLiveEvent<Throwable> by lazy { SingleLiveEvent() }
  final override val navigation: SingleLiveEvent<Any> by lazy { SingleLiveEvent() }

  init {
    loading.postValue(true)
    // Only the backpack's name is read from the result. showLessons reaches schedule only in
    // onSuccess, so a failed load leaves title and schedule unset.
    repository.getBackpack(classId)
      .subscribeBy(
        onError = {
          loading.postValue(false)
          error.postValue(it)
        },
        onSuccess = { clazz ->
          loading.postValue(false)
          title.postValue(clazz.name)
          schedule.postValue(showLessons)
        }
      )
  }

}
