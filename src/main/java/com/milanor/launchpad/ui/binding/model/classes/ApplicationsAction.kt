/*
 * Actions an applications screen raises: four screen targets, message, add and delete.
 */
package com.milanor.launchpad.ui.binding.model.classes

enum class ApplicationsAction {
    HISTORY_SCREEN, APPLICATION_SCREEN, SSO_APPLICATION_SCREEN, TWO_FACTOR_SCREEN, MESSAGE, ADD, DELETE
}
