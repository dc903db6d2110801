/*
 * Six actions: four screen targets, plus CLOSE and MESSAGE, without data.
 */
package com.milanor.launchpad.ui.binding.model.history

enum class HistoryAction {
    HISTORY_SCREEN,
    APPLICATION_SCREEN,
    SSO_APPLICATION_SCREEN,
    TWO_FACTOR_SCREEN,
    CLOSE,
    MESSAGE
}
