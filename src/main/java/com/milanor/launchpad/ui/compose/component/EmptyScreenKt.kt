/*
 * Shows one string resource in the title-large style, centred in all the space the caller gives
 * it.
 */
@file:JvmName("EmptyScreenKt")

package com.milanor.launchpad.ui.compose.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

@Composable
fun EmptyScreen(messageRes: Int) {
    // Filling the whole size lets Center alignment put the message in the middle of the available
    // area, not just at the top.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(id = messageRes),
            style = MaterialTheme.typography.titleLarge
        )
    }
}
