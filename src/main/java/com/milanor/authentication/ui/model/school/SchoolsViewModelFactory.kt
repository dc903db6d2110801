/*
 * Builds SchoolsViewModel for a ViewModelProvider, passing it the five dependencies this factory
 * holds.
 */
package com.milanor.authentication.ui.model.school

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.milanor.authentication.manager.ILoginCoordinator
import com.milanor.authentication.manager.base.ILocationManager
import com.milanor.authentication.repository.ILoginConfigRepository
import com.milanor.authentication.repository.IPreference
import com.milanor.authentication.repository.ISchoolRepository

class SchoolsViewModelFactory(
    private val schoolRepository: ISchoolRepository,
    private val loginConfigRepository: ILoginConfigRepository,
    private val loginCoordinator: ILoginCoordinator,
    private val locationManager: ILocationManager,
    private val preference: IPreference
) : ViewModelProvider.Factory {

    /**
     * The unchecked cast relies only on the isAssignableFrom test, which accepts SchoolsViewModel
     * or any of its supertypes, e.g. ViewModel itself; any other class throws
     * IllegalArgumentException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        if (modelClass.isAssignableFrom(SchoolsViewModel::class.java)) {
            SchoolsViewModel(schoolRepository, loginConfigRepository, loginCoordinator, locationManager, preference) as T
        } else throw IllegalArgumentException("Unknown ViewModel class")
}
