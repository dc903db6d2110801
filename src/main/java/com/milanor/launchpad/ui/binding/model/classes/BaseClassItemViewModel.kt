/*
 * Base row model for a Class that derives a background image, an info line and a title from the
 * wrapped class. The image index is computed from the class id, so the same class gets the same
 * picture each time, while the info text depends on whether the viewer is a teacher. Click events
 * are routed to a handler, subscribed in init when each instance is built.
 */
package com.milanor.launchpad.ui.binding.model.classes

import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.authentication.ui.event.ClickEvent
import com.milanor.authentication.ui.model.EventViewModel
import com.milanor.authentication.util.CryptUtils
import com.milanor.launchpad.android.R
import com.milanor.launchpad.manager.base.ViewModelEventHandler
import com.milanor.launchpad.model.backpack.Class

abstract class BaseClassItemViewModel(
    private val resourceManager: IResourceManager,
    protected val clazz: Class,
    private val teacherView: Boolean
) : EventViewModel(), IBaseClassItemViewModel {

    init {
        subscribeEvent(ClickEvent::class) { ViewModelEventHandler(this, 8)(it) }
    }

    // Picks a stable background image from the md5 hash of the class id
    override val colorIndex: Int get() {
        val hash = CryptUtils.md5Hex(clazz.id)
        // Eight hex digits fit in 32 bits, so toLong(16) gives a value from 0 to 4294967295 and is
        // never negative; the modulo on the next line therefore always lands in 0..49.
        val value = hash.substring(0, 8).toLong(16)
        // Worked example: if the hash began with 0000007b the value is 123, 123 % 50 is 23, and
        // index 23 holds generic_scenery_24.
        val position = (value % 50).toInt()
        return sceneryIds[position]
    }

    override val info: String get() {
        // Teachers see a formatted student count from clazz.size; everyone else sees teacherNames,
        // which must be non-null here or the !! throws NullPointerException.
        return if (teacherView) resourceManager.getFormattedString(R.string.students_count, clazz.size) else clazz.teacherNames!!
    }

    override val title get() = clazz.title

    companion object {
        /**
         * Exactly 50 entries, matching the divisor in colorIndex; changing the count without that
         * divisor would shift which image each class gets or leave entries unreachable.
         */
        private val sceneryIds = listOf(
            R.drawable.generic_scenery_1, R.drawable.generic_scenery_2, R.drawable.generic_scenery_3,
            R.drawable.generic_scenery_4, R.drawable.generic_scenery_5, R.drawable.generic_scenery_6,
            R.drawable.generic_scenery_7, R.drawable.generic_scenery_8, R.drawable.generic_scenery_9,
            R.drawable.generic_scenery_10, R.drawable.generic_scenery_11, R.drawable.generic_scenery_12,
            R.drawable.generic_scenery_13, R.drawable.generic_scenery_14, R.drawable.generic_scenery_15,
            R.drawable.generic_scenery_16, R.drawable.generic_scenery_17, R.drawable.generic_scenery_18,
            R.drawable.generic_scenery_19, R.drawable.generic_scenery_20, R.drawable.generic_scenery_21,
            R.drawable.generic_scenery_22, R.drawable.generic_scenery_23, R.drawable.generic_scenery_24,
            R.drawable.generic_scenery_25, R.drawable.generic_scenery_26, R.drawable.generic_scenery_27,
            R.drawable.generic_scenery_28, R.drawable.generic_scenery_29, R.drawable.generic_scenery_30,
            R.drawable.generic_scenery_31, R.drawable.generic_scenery_32, R.drawable.generic_scenery_33,
            R.drawable.generic_scenery_34, R.drawable.generic_scenery_35, R.drawable.generic_scenery_36,
            R.drawable.generic_scenery_37, R.drawable.generic_scenery_38, R.drawable.generic_scenery_39,
            R.drawable.generic_scenery_40, R.drawable.generic_scenery_41, R.drawable.generic_scenery_42,
            R.drawable.generic_scenery_43, R.drawable.generic_scenery_44, R.drawable.generic_scenery_45,
            R.drawable.generic_scenery_46, R.drawable.generic_scenery_47, R.drawable.generic_scenery_48,
            R.drawable.generic_scenery_49, R.drawable.generic_scenery_50
        )
    }
}
