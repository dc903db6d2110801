/*
 * Two plain constants, ENABLE and DISABLE, with no attached data.
 */
package com.milanor.launchpad.ui.binding.model.files

enum class ServiceActionType {
    ENABLE,
    DISABLE
}
