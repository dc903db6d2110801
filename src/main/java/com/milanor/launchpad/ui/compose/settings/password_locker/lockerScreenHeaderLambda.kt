/*
 * Header item that shows the credentials title with no padding of its own.
 */
package com.milanor.launchpad.ui.compose.settings.password_locker

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.compose.component.LockerHeader

/**
 * Unlike credentialsHeaderLambda, it passes no modifier.
 */
val lockerScreenHeaderLambda: @Composable LazyItemScope.() -> Unit = {
    LockerHeader(R.string.credentials)
}
