package com.milanor.launchpad.ui.binding.model.classes

/**
 * SELECT and DESELECT change the students view model's selection; SELECTED and UNSELECTED report
 * the new state of a row.
 */
enum class StudentActionType {
    SELECT, DESELECT, SELECTED, UNSELECTED
}
