/*
 * Shows the login button in a locked state with a countdown. The button is disabled and half
 * transparent, and its content places a timeout icon at the start, the uppercased login label in
 * the center and the remaining seconds at the end. Nothing here counts down: the caller must
 * recompose with a new timeoutSeconds for the number to change. Assistive services read the
 * formatted timeout as the state description.
 */
package com.milanor.launchpad.ui.compose.login

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.milanor.launchpad.android.R
import java.util.Locale

/**
 * The representation of the blocked state button
 * @param timeoutSeconds    The remaining timeout in seconds.
 */
@Composable
fun BlockedButton(
    timeoutSeconds: Int,
) {
    // The seconds go in as the format argument of timeout_description; resolved here because the
    // semantics block cannot call stringResource.
    val timeoutDescription = stringResource(id = R.string.timeout_description, timeoutSeconds)
    // With enabled = false the empty onClick never runs, and only disabledContainerColor is set
    // because the enabled colors never show.
    Button(
        onClick = {},
        modifier = Modifier
            .height(48.dp)
            .fillMaxWidth(),
        enabled = false,
        shape = RoundedCornerShape(10.dp),
        colors = ButtonDefaults.buttonColors(
            disabledContainerColor = MaterialTheme.colorScheme.onSurface
                .copy(alpha = 0.5f)
        ),
        content = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics {
                        // Set on the inner box so the countdown text is exposed on the content
                        // node.
                        this.stateDescription = timeoutDescription
                        // Marks that node as not actionable, matching the disabled button around
                        // it.
                        this.disabled()
                    },
                contentAlignment = Alignment.TopStart,
            ) {
                // An Unspecified tint draws the drawable in its own colors instead of the content
                // color.
                Icon(
                    painter = painterResource(id = R.drawable.ic_timeout),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.CenterStart),
                    tint = Color.Unspecified,
                )
                // Locale.ROOT keeps uppercasing independent of the device language, so a Turkish
                // locale does not turn i into a dotted capital.
                Text(
                    text = stringResource(id = R.string.login_text)
                        .uppercase(Locale.ROOT),
                    modifier = Modifier.align(Alignment.Center),
                    color = Color.Unspecified,
                    fontWeight = FontWeight.Bold,
                    style = TextStyle(
                        fontSize = 14.sp,
                        fontSynthesis = FontSynthesis.Weight,
                    ),
                )
                // FontSynthesis.Weight lets the bold weight be synthesized when the font has no
                // bold face.
                Text(
                    text = buildString {
                        // For 45 this builds "45 s"; the unit is fixed text and is not localized.
                        append(timeoutSeconds)
                        append(" s")
                    },
                    modifier = Modifier.align(Alignment.CenterEnd),
                    color = Color.Unspecified,
                    fontWeight = FontWeight.Bold,
                    style = TextStyle(
                        fontSize = 14.sp,
                        fontSynthesis = FontSynthesis.Weight,
                    ),
                )
            }
        },
    )
}
