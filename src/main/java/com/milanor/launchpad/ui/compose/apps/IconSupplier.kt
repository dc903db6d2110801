/*
 * Returns the same captured icon string on every call.
 */
package com.milanor.launchpad.ui.compose.apps

class IconSupplier(val icon: String, val kind: Int) : () -> String {

    override fun invoke(): String {
        return icon
    }
}
