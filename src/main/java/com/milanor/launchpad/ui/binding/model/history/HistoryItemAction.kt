package com.milanor.launchpad.ui.binding.model.history

//todo MOVE TO MODEL
enum class HistoryItemAction {
    /**
     * Two values only. ordinal() follows declaration order: OPEN is 0 and CLOSE is 1.
     */
    OPEN,
    CLOSE
}
