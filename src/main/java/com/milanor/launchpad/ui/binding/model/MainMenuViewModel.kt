package com.milanor.launchpad.ui.binding.model

import androidx.lifecycle.ViewModel

/**
 * Class for the main menu UI.
 */
class MainMenuViewModel : ViewModel(),IMainMenuViewModel
