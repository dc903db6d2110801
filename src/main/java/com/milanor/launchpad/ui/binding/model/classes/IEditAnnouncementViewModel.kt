package com.milanor.launchpad.ui.binding.model.classes

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.ui.model.base.INetworkViewModel
import com.milanor.launchpad.ui.binding.model.base.IDatePickerViewModel

/**
 * Combines class selection and date picking with editing. content and title are ObservableFields
 * suited to two-way binding, separate from titleLiveData.
 */
interface IEditAnnouncementViewModel : ISelectClassViewModel,
    INetworkViewModel<Void>,
    IDatePickerViewModel {
    val saveLiveData : MutableLiveData<Boolean?>
    val errorLiveData : MutableLiveData<String?>
    val loadingLiveData : MutableLiveData<Boolean?>
    val titleLiveData : MutableLiveData<String?>
    val dateText : String
    val dateLiveData: MutableLiveData<String?>

    val content: ObservableField<String?>
    val title: ObservableField<String?>
    fun save()
    fun clear()
    fun onDismiss()
    /**
     * The selected classes, as one label.
     */
    val classesLabelLiveData: MutableLiveData<String>
    /**
     * The arrow of the classes field: up while the class list is open.
     */
    val arrowIconLiveData: MutableLiveData<Int>
    val expandedLiveData: MutableLiveData<Boolean>
    /**
     * Create or save, depending on whether an announcement is edited.
     */
    val buttonText: String
    /**
     * Sends the announcement.
     */
    fun submit()
    /**
     * Opens or closes the class list.
     */
    fun toggleExpanded()
}
