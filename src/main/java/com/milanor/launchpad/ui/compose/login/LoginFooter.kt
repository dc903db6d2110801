/*
 * Draws a centred row holding an underlined, primary-coloured privacy-policy link and a small
 * version label. Tapping the link passes the fixed privacy URL to the URI handler taken from the
 * composition locals. The version text is filled in from the caller's string.
 */
package com.milanor.launchpad.ui.compose.login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextDecoration

import com.milanor.launchpad.android.R

/**
 * The privacy policy that the footer's link opens (placeholder host, like the app's other servers).
 */
const val PRIVACY_LINK_URL = "https://portal.example/privacy"

@Composable
fun LoginFooter(version: String, modifier: Modifier = Modifier) {
    // The handler is read during composition because a CompositionLocal cannot be read from inside
    // the non-composable onClick lambda.
    val uriHandler = LocalUriHandler.current
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The onClick callback receives the tapped character offset. It is ignored here because
        // the whole string acts as a single link.
        ClickableText(
            AnnotatedString(stringResource(id = R.string.privacy_policy)),
            style = MaterialTheme.typography.bodySmall.copy(
            color = MaterialTheme.colorScheme.primary,
            textDecoration = TextDecoration.Underline
        ), onClick = {
                uriHandler.openUri(PRIVACY_LINK_URL)
            })

        // The caller's version string is passed as the format argument of the version string
        // resource.
        Text(
            stringResource(R.string.version, version),
            style = MaterialTheme.typography.bodySmall
        )
    }
}
