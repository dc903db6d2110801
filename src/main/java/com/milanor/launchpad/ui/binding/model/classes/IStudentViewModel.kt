package com.milanor.launchpad.ui.binding.model.classes

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.ui.model.base.INetworkViewModel
import com.milanor.launchpad.model.backpack.Message

/**
 * Profile fields are nullable. message is read-only LiveData, while notes is an ObservableField
 * that views can write.
 */
interface IStudentViewModel : INetworkViewModel<Void> {
    val title: String?
    val info: Boolean
    val username: String?
    val phoneText: String?
    val addressText: String?
    val email: String?
    val notes: ObservableField<String?>
    val message: LiveData<String?>
    val messages: ArrayList<Message>
    val loadingLiveData: MutableLiveData<Boolean?>
    fun onCall()
    fun onEmail()
}
