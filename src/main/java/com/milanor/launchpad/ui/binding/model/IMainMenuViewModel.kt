package com.milanor.launchpad.ui.binding.model

/**
 * Interface for main menu UI.
 */
interface IMainMenuViewModel
