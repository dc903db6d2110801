package com.milanor.launchpad.ui.binding.model.navigation

import androidx.annotation.IdRes
import com.milanor.launchpad.android.R

//todo MOVE CONTENT TO ENUM IN MODEL LIBRARY. IF NEED USE
enum class NavigationType(
    @IdRes val id: Int? = null
) {
    /**
     * APPS through NOTIFICATIONS keep a null id. Only SETTINGS and SIGN_OUT carry menu ids.
     */
    APPS,
    FILES,
    CLASSES,
    CONSOLE,
    NOTES,
    NOTIFICATIONS,
    SETTINGS(R.id.settings),
    SIGN_OUT(R.id.sign_out);

    companion object {
        /**
         * findById(R.id.settings) gives SETTINGS. Null-id entries never match, because an Int
         * never equals null.
         */
        fun findById(id: Int): NavigationType? {
            return values().firstOrNull { it.id == id }
        }
    }
}
