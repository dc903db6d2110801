package com.milanor.launchpad.ui.binding.model.classes

import com.milanor.launchpad.model.backpack.Message

/**
 * Orders the messages of a thread by their start time, earliest first.
 */
class ThreadMessagesComparator : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = compareValues((a as Message).start, (b as Message).start)
}
