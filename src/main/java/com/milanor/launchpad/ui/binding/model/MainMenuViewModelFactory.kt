package com.milanor.launchpad.ui.binding.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.milanor.authentication.repository.IPreference

/**
 * Class for creating the main menu UI.
 * @constructor
 * @param preference object for setting preference values
 */
class MainMenuViewModelFactory(private val preference: IPreference) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(MainMenuViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return MainMenuViewModel().apply { preference.putBoolean("show_notifications",true) } as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
