/*
 * Renders ServiceList with an empty list of services.
 */
package com.milanor.launchpad.ui.compose.files

import androidx.compose.runtime.Composable

@Composable
internal fun DefaultFileServices() {
    ServiceList(
        emptyList(),
    )
}
