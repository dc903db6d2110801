/*
 * Builds FeedbackViewModel instances for ViewModelProvider, passing in the four managers it holds
 * so the view model gets its dependencies through its constructor. Any request for another class
 * fails with IllegalArgumentException.
 */
package com.milanor.launchpad.ui.binding.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.authentication.manager.base.IUserManager
import com.milanor.launchpad.manager.IEventManager
import com.milanor.launchpad.manager.IFeedbackManager

class FeedbackViewModelFactory(private val userManager: IUserManager,
                               private val feedbackManager: IFeedbackManager,
                               private val eventManager: IEventManager,
                               private val resourceManager: IResourceManager) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This passes for FeedbackViewModel or any supertype of it, such as ViewModel, so the
        // unchecked cast yields an instance of the requested type.
        if (modelClass.isAssignableFrom(FeedbackViewModel::class.java))
            @Suppress("UNCHECKED_CAST")
            return FeedbackViewModel(userManager, feedbackManager, eventManager, resourceManager) as T
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
