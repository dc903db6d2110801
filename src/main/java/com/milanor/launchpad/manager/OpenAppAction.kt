/*
 * Lists five OpenAppAction values: four screen targets and a MESSAGE option.
 */
package com.milanor.launchpad.manager

enum class OpenAppAction {
    HISTORY_SCREEN, APPLICATION_SCREEN, SSO_APPLICATION_SCREEN, TWO_FACTOR_SCREEN, MESSAGE
}
