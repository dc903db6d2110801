package com.milanor.launchpad.ui.binding.model.notes

//todo MOVE TO MODEL
enum class NoteActionType {
    /**
     * Same names as LockerActionType's CLICK and DELETE, but a distinct type.
     */
    CLICK,
    DELETE
}
