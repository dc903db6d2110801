/*
 * Three plain animation constants, PULSE, PLOP and CLEAR, without data.
 */
package com.milanor.launchpad.ui.binding.model.history

enum class HistoryAnimation {
    PULSE,
    PLOP,
    CLEAR
}
