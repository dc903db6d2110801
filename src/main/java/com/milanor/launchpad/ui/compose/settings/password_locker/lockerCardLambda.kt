/*
 * Card content that centres a key icon over the locker image inside one box.
 */
package com.milanor.launchpad.ui.compose.settings.password_locker

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import com.milanor.launchpad.android.R

val lockerCardLambda: @Composable (ColumnScope) -> Unit = {
    Box(
        contentAlignment = Alignment.Center
    )
    {
        Image(painterResource(R.drawable.locker_icon), null)
        // Drawn after the image, so the key sits on top. The theme surface tint and the null
        // descriptions on both children leave them decorative.
        Icon(
            painterResource(R.drawable.ic_key),
            null,
            tint = MaterialTheme.colorScheme.surface
        )
    }
}
