/*
 * Draws one alternative login option as a flat, full-width button 60 dp tall, tinted with the
 * primary color at 15% alpha and showing only an icon. A click is handled by a LoginEventAction
 * built from kind 2 and the given callback. The text resource is used only as the button's
 * accessibility description.
 */
package com.milanor.launchpad.ui.compose.login

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.milanor.authentication.ui.event.base.Event

/**
 * An alternative login item shown as an image button.
 * @param titleRes      The string resource of the accessibility text.
 * @param iconRes       The drawable resource of the icon.
 * @param onEvent       The callback that receives the click event.
 */
@Composable
fun AlternativeLoginItem(
    titleRes: Int,
    iconRes: Int,
    onEvent: (Event) -> Unit,
) {
    // Resolved here in composable scope because the semantics block below is not composable and
    // cannot call stringResource.
    val title = stringResource(id = titleRes)
    // Elevation is zero at rest and when pressed, so the button never casts a shadow; 16 dp of
    // padding on each side leaves the icon 28 dp of the 60 dp height to fill.
    Button(
        onClick = LoginEventAction(2, onEvent),
        modifier = Modifier
            .height(60.dp)
            .fillMaxWidth()
            .semantics {
                // This is the only description screen readers get, because the image passes a null
                // contentDescription.
                this.contentDescription = title
            },
        shape = RoundedCornerShape(20.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.15f),
        ),
        elevation = ButtonDefaults.buttonElevation(
            defaultElevation = 0.dp,
            pressedElevation = 0.dp
        ),
        contentPadding = PaddingValues(16.dp),
        content = {
            Image(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier.fillMaxHeight(),
            )
        }
    )
}
