/*
 * Renders the detail view of one notification as a padded vertical stack: the title clipped to two
 * lines, then an optional one-line info line with an optional progress bar under it, then the
 * extra text shown in a platform TextView. All input arrives as plain parameters and the function
 * holds no state of its own, so the caller decides what appears and when the progress bar is
 * visible.
 */
@file:JvmName("NotificationKt")

package com.milanor.launchpad.ui.compose.notifications

import android.widget.TextView
import androidx.compose.foundation.ComposeHelpers
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun NotificationBody(
    title: String,
    info: String?,
    extra: String?,
    loading: Boolean = false
) {
    // The outer column pads 20dp on every side and puts 10dp between its three children: the
    // title, the info group and the extra text.
    Column(
        modifier = Modifier.fillMaxSize().padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.bodyMedium.copy(color = MaterialTheme.colorScheme.onSurface)
        )
        // Info and progress bar share an inner column, so no 10dp gap separates them from each
        // other.
        Column {
            if (info != null) {
                Text(
                    text = info,
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colorScheme.onSecondary,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            if (loading) {
                LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
            }
        }
        // The factory creates the TextView once; update runs on first composition and again
        // whenever extra changes, so a null extra leaves the view showing no text.
        AndroidView(
            factory = { context -> TextView(context) },
            modifier = ComposeHelpers.weightFill(Modifier.fillMaxWidth()),
            update = { view -> view.text = extra }
        )
    }
}
