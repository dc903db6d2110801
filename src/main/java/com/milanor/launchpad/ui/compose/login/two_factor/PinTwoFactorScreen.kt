/*
 * Renders a two-factor PIN entry screen. PinTwoFactorScreen observes the view model's pin and
 * progress values as Compose state and passes them as plain values to PinTwoFactorContent, which
 * draws a header, a PIN field and a verify button. Input goes back only as events through the view
 * model's onEvent: a PinChangeEvent for each edit, and a ClickEvent from either the keyboard's
 * Done action or the button. The field displays whatever pin the view model holds, so typed digits
 * show only once it updates that value.
 */
package com.milanor.launchpad.ui.compose.login.two_factor

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.milanor.authentication.ui.event.ClickEvent
import com.milanor.authentication.ui.event.PinChangeEvent
import com.milanor.authentication.ui.event.base.Event
import com.milanor.authentication.ui.model.IPinTwoFactorViewModel
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.compose.conditional
import com.milanor.launchpad.ui.compose.component.LaunchpadButton
import com.milanor.launchpad.ui.compose.component.Pin
import com.milanor.launchpad.ui.compose.component.PinTwoFactorHeader
import com.milanor.launchpad.ui.compose.observeAsState
import com.milanor.launchpad.utils.isLandscape
import com.milanor.launchpad.utils.isTablet

@Composable
fun PinTwoFactorScreen(
    viewModel: IPinTwoFactorViewModel,
    pinLength: Int = 6,
    enabled: Boolean = true,
) {
    // The pin state is nullable, so a null emission is turned into an empty string before it
    // reaches the content.
    val pin: String? by viewModel.pin.observeAsState("")

    // Button is idle until progress emits (a pin was typed).
    val loading: Boolean by viewModel.progress.observeAsState(false)

    PinTwoFactorContent(
        pin = pin ?: "",
        loading = loading,
        pinLength = pinLength,
        enabled = enabled,
        onEvent = { event ->
            viewModel.onEvent(event)
        },
    )
}

/**
 * Holds no state of its own. Everything it shows comes in as parameters, and every user action
 * leaves through onEvent.
 */
@Composable
fun PinTwoFactorContent(
    pin: String,
    loading: Boolean,
    pinLength: Int,
    enabled: Boolean,
    onEvent: (Event) -> Unit,
) {
    val context = LocalContext.current
    // Phones in landscape lay the header out in a row
    val isSmallLand = !context.isTablet() && isLandscape(context)
    // The scroll state is remembered across recompositions. The scrollable Box lets the column be
    // reached when it is taller than the screen.
    val scrollState = rememberScrollState()
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(scrollState),
    ) {
        Column(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(20.dp)
                .conditional(!isSmallLand, { fillMaxWidth() }, null),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Outside the small-landscape case the header sits directly in the column, above the
            // PIN field.
            if (isSmallLand) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(20.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    PinTwoFactorHeader()
                }
            } else {
                PinTwoFactorHeader()
            }

            // Each change sends the field's whole new value, not a single digit. count sets how
            // many PIN cells are drawn, and masking follows the enabled parameter.
            Pin(
                value = pin,
                onValueChange = { value ->
                    onEvent(PinChangeEvent(value))
                },
                count = pinLength,
                masked = enabled,
                modifier = Modifier.padding(20.dp),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.NumberPassword,
                    imeAction = ImeAction.Done,
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        onEvent(ClickEvent())
                    },
                ),
            )

            // The button's enabled flag is taken from the observed progress value, not from the
            // enabled parameter.
            LaunchpadButton(
                labelResId = R.string.verify,
                enabled = loading,
            ) {
                onEvent(ClickEvent())
            }
        }
    }
}
