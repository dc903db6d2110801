/*
 * Actions an app screen can raise: drag start and end, screen navigation, folder and app updates,
 * messages and deletion.
 */
package com.milanor.launchpad.ui.binding.model.apps

enum class AppAction { DRAG_STARTED, DRAG_FINISHED, HISTORY_SCREEN, APPLICATION_SCREEN, SSO_APPLICATION_SCREEN, TWO_FACTOR_SCREEN, NAVIGATE_FILES, APP_FOLDER, UPDATE_FOLDER, MOVE_FOLDER, UPDATE_APP, FINISH_ACTIVITY, RESULT_ACTIVITY, REPORT_ISSUE, MESSAGE, DELETE_APP }
