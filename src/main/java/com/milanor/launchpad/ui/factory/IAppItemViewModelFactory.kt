package com.milanor.launchpad.ui.factory

/**
 * Marker interface for app item view model factories.
 */
interface IAppItemViewModelFactory
