package com.milanor.launchpad.ui.binding.model.notes

//todo MOVE TO MODEL
enum class NoteAction {
    /**
     * UPDATE and FINISH are the only values, with ordinals 0 and 1.
     */
    UPDATE,
    FINISH
}
