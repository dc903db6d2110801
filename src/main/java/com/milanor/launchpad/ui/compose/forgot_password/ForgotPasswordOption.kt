/*
 * Draws one password-recovery choice as a full-size elevated button with an icon and a title.
 * ForgotPasswordOption takes the icon, the title resource and onEvent from an
 * IRecoveryOptionItemViewModel and passes them to the stateless ForgotPasswordOptionButton. A
 * click goes through a ForgotPasswordEventSender built with 2 and that item's onEvent, so each
 * button reports to its own item view model.
 */
package com.milanor.launchpad.ui.compose.forgot_password

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.milanor.authentication.ui.event.base.Event
import com.milanor.authentication.ui.model.IRecoveryOptionItemViewModel
import com.milanor.launchpad.android.R

@Composable
internal fun ForgotPasswordOptionButton(
    @DrawableRes iconRes: Int,
    @StringRes textRes: Int,
    onEvent: (Event) -> Unit,
) {
    ElevatedButton(
        onClick = remember(onEvent) { ForgotPasswordEventSender(2, onEvent) },
        modifier = Modifier.fillMaxSize(1f),
        shape = RoundedCornerShape(5.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = colorResource(id = R.color.pastel_blue),
            contentColor = MaterialTheme.colorScheme.onPrimary,
            disabledContainerColor = Color.Unspecified,
            disabledContentColor = Color.Unspecified,
        ),
        elevation = ButtonDefaults.buttonElevation(defaultElevation = 4.dp),
        contentPadding = PaddingValues(0.dp)
    ) {
        // The null content description leaves the icon out of accessibility; the title text
        // carries the meaning.
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier
                .alpha(0.3f)
                .background(color = colorResource(id = R.color.dark_pastel_blue), shape = RectangleShape)
                .padding(14.dp),
            contentScale = ContentScale.Crop
        )
        // The button's content is laid out in a row, so the text takes the space left after the
        // icon.
        Text(
            text = stringResource(id = textRes),
            modifier = Modifier
                .fillMaxSize(1f)
                .padding(horizontal = 16.dp),
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

@Composable
internal fun ForgotPasswordOption(viewModel: IRecoveryOptionItemViewModel) {
    ForgotPasswordOptionButton(
        iconRes = viewModel.icon,
        textRes = viewModel.titleRes,
        onEvent = viewModel::onEvent
    )
}
