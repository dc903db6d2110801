/*
 * Distinguishes three actions: new folder, new app and app library.
 */
package com.milanor.launchpad.ui.binding.model.apps

enum class MyAppAction {
    NEW_FOLDER, NEW_APP, APP_LIBRARY
}
