package com.milanor.launchpad.ui.binding.model.notifications

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.authentication.repository.ILoginConfigRepository
import com.milanor.authentication.repository.ISchoolRepository

/**
 * Builds only LoginNotificationViewModel, or serves a request for one of its supertypes; any other
 * class throws IllegalArgumentException. Creating it starts the login config fetch immediately.
 */
class LoginNotificationViewModelFactory(private val schoolRepository: ISchoolRepository,
                                        private val loginConfigRepository: ILoginConfigRepository,
                                        private val resourceManager: IResourceManager): ViewModelProvider.Factory {

	/**
	 * Creates a new instance of the given `Class`.
	 * <p>
	 *
	 * @param modelClass a `Class` whose instance is requested
	 * @return a newly created ViewModel
	 */
	@Suppress("UNCHECKED_CAST")
	override fun <T : ViewModel> create(modelClass: Class<T>): T =
			if (modelClass.isAssignableFrom(LoginNotificationViewModel::class.java)) {
				LoginNotificationViewModel(schoolRepository,
				                           loginConfigRepository,
				                           resourceManager) as T
			}
			else throw IllegalArgumentException("Unknown ViewModel class")

}
