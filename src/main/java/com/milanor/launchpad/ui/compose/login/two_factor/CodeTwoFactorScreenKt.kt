/*
 * Shows the two-factor code entry screen: an icon and header text, a numeric code field and a
 * verify button. The screen holds no code state of its own. The caller passes in the current code
 * and the enabled flag, and updates them when `onEvent` delivers a `CodeChangeEvent` or a
 * `ClickEvent`. On phones in landscape the header sits in a row, and the column is not made to
 * fill the screen. Otherwise the header stacks and the column fills the screen. Focus moves to the
 * code field once, when the screen enters composition.
 */
@file:JvmName("CodeTwoFactorScreenKt")

package com.milanor.launchpad.ui.compose.login.two_factor

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.milanor.authentication.ui.event.ClickEvent
import com.milanor.authentication.ui.event.CodeChangeEvent
import com.milanor.authentication.ui.event.base.Event
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.compose.component.LaunchpadButton
import com.milanor.launchpad.ui.compose.component.LaunchpadTextField
import com.milanor.launchpad.ui.compose.conditional
import com.milanor.launchpad.utils.isLandscape
import com.milanor.launchpad.utils.isTablet

/**
 * Emits the image and the text with no container of its own, so the caller's layout arranges them:
 * stacked in a `Column` or side by side in a `Row`. The icon has a null content description, so
 * accessibility services treat it as decorative.
 */
@Composable
fun CodeTwoFactorHeader(
    @StringRes headerText: Int,
    @DrawableRes icon: Int
) {
    Image(
        painter = painterResource(id = icon),
        contentDescription = null
    )
    Text(
        text = stringResource(headerText),
        modifier = Modifier.padding(horizontal = 20.dp),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyLarge
    )
}

@Composable
fun CodeTwoFactorScreen(
    code: String,
    @StringRes headerText: Int,
    @DrawableRes icon: Int,
    isEnabled: Boolean,
    onEvent: (Event) -> Unit
) {
    // `remember` keeps one `FocusRequester` across recompositions, so the field modifier and the
    // effect below always share the same instance.
    val focusRequester = remember { FocusRequester() }
    val context = LocalContext.current
    // Phones in landscape place the header in a row instead of stacking it
    val isLandscapePhone = !context.isTablet() && isLandscape(context)
    // `fillMaxSize` goes through `conditional` with the flag `!isLandscapePhone`, so it depends on
    // whether the device is a landscape phone.
    Column(
        modifier = Modifier
            .padding(20.dp)
            .conditional(!isLandscapePhone, { fillMaxSize() }, null),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (isLandscapePhone) {
            Row(
                modifier = Modifier.fillMaxWidth(1f),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(20.dp)
            ) {
                CodeTwoFactorHeader(
                    headerText = headerText,
                    icon = icon
                )
            }
        } else {
            CodeTwoFactorHeader(
                headerText = headerText,
                icon = icon
            )
        }
        Box {
            // The field shows only the `code` the caller passes in. Each edit emits a
            // `CodeChangeEvent` carrying the new text, and the new text appears only after the
            // caller passes it back. `NumberPassword` requests a numeric, masked keyboard.
            LaunchpadTextField(
                modifier = Modifier
                    .focusRequester(focusRequester)
                    .fillMaxWidth(1f),
                value = code,
                onValueChange = { onEvent(CodeChangeEvent(it)) },
                label = stringResource(R.string.code),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.NumberPassword,
                    imeAction = ImeAction.Done
                )
            )
        }
        // The caller decides when verifying is allowed through `isEnabled`. Each tap emits a new
        // `ClickEvent`.
        LaunchpadButton(
            labelResId = R.string.verify,
            enabled = isEnabled,
            onAction = { onEvent(ClickEvent()) }
        )
    }
    // Keyed on `Unit`, this effect runs once per entry into composition and not on each
    // recomposition. Effects run after composition is applied, so by then the requester is
    // attached to the field. `onDispose` is empty because there is nothing to undo.
    DisposableEffect(Unit) {
        focusRequester.requestFocus()
        onDispose { }
    }
}
