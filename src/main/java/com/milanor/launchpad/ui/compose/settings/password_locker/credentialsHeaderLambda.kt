/*
 * Lazy-list header item that shows the credentials title with 8dp of vertical padding.
 */
package com.milanor.launchpad.ui.compose.settings.password_locker

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.compose.component.LockerHeader

/**
 * Uses the same string as lockerScreenHeaderLambda, which adds no padding.
 */
val credentialsHeaderLambda: @Composable LazyItemScope.() -> Unit = {
    LockerHeader(
        R.string.credentials,
        modifier = Modifier.padding(vertical = 8.dp)
    )
}
