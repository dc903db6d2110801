/*
 * Form state for composing a thread: content is a two-way ObservableField for the typed text,
 * while the save result, loading, error, title and replies text are nullable LiveData the screen
 * observes; submit and clear are the operations.
 */
package com.milanor.launchpad.ui.binding.model.classes

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.ui.model.base.INetworkViewModel

interface IEditThreadViewModel : INetworkViewModel<Void> {
    val saveLiveData: MutableLiveData<Boolean?>
    val errorLiveData: MutableLiveData<String?>
    val titleLiveData: MutableLiveData<String?>
    val dateText : String
    fun clear()
    val content: ObservableField<String?>
    val loadingLiveData: MutableLiveData<Boolean?>
    val repliesLiveData: MutableLiveData<String?>
    /**
     * Create or save, depending on whether a thread is edited.
     */
    val buttonText: String
    /**
     * Sends the thread.
     */
    fun submit()
}
