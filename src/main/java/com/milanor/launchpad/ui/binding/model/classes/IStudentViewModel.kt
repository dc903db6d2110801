/*
 * Detail screen contract for a student: read-only profile text, notes in a two-way
 * ObservableField, and loading LiveData. Only message is exposed as read-only LiveData, so the
 * screen can observe it but not set it. resetPasswords and onEmail are the actions.
 */
package com.milanor.launchpad.ui.binding.model.classes

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.ui.model.base.INetworkViewModel

interface IStudentViewModel : INetworkViewModel<Void> {
    val title: String?
    val info: Boolean
    val username: String?
    val phoneText: String?
    val studentId: String?
    val email: String?
    val notes: ObservableField<String?>
    val message: LiveData<String?>
    /**
     * Pictures of the students.
     */
    val pictures: ArrayList<String?>
    val loadingLiveData: MutableLiveData<Boolean?>
    /**
     * The new password typed for the students.
     */
    val passwordField: ObservableField<String>
    fun resetPasswords()
    fun onEmail()
}
