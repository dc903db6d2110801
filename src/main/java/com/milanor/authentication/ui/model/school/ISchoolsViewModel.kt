package com.milanor.authentication.ui.model.school

import androidx.lifecycle.LiveData
import com.milanor.authentication.ui.model.base.IEventViewModel

/**
 * School search: the results, the search text, whether the search is near the device, and the
 * loading, error and empty states.
 */
interface ISchoolsViewModel : IEventViewModel {
    val schools: LiveData<List<ISchoolItemViewModel>>
    val searchQuery: LiveData<Boolean>
    val filter: LiveData<String>
    val loading: LiveData<Boolean>
    val errorState: LiveData<Boolean>
    val emptyState: LiveData<Boolean>
}
