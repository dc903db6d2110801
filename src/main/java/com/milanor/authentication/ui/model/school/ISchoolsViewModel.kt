package com.milanor.authentication.ui.model.school

import androidx.lifecycle.LiveData
import com.milanor.authentication.SingleLiveEvent
import com.milanor.authentication.network.model.School
import com.milanor.authentication.ui.model.LoginEvent
import com.milanor.authentication.ui.model.base.IPermissionsViewModel

/**
 * School search: the results, the search text, whether the search is near the device, and the
 * loading, error and empty states; the picked school, errors and login results as one-shot events.
 */
interface ISchoolsViewModel : IPermissionsViewModel {
    val schools: LiveData<List<ISchoolItemViewModel>>
    val searchQuery: LiveData<Boolean>
    val filter: LiveData<String>
    val clear: LiveData<Boolean>
    val loading: LiveData<Boolean>
    val errorState: LiveData<Boolean>
    val emptyState: LiveData<Boolean>
    val selectedSchool: SingleLiveEvent<School>
    val error: SingleLiveEvent<Throwable>
    val loginEvent: SingleLiveEvent<LoginEvent>
}
