/*
 * Shows the app's round launcher icon, clipped to a 100 dp circle, followed by the multi-factor
 * PIN instructions text. On API 26 and later, the icon is loaded as a Drawable, and an adaptive
 * icon is rasterised into a BitmapPainter, because painterResource handles only vector and bitmap
 * resources. Every other case loads the icon through painterResource.
 */
package com.milanor.launchpad.ui.compose.component

import android.graphics.drawable.AdaptiveIconDrawable
import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import com.milanor.launchpad.android.R

@Composable
fun PinTwoFactorHeader() {
    val context = LocalContext.current
    // AdaptiveIconDrawable exists only from API 26 (O), so the type check is possible only behind
    // this version gate.
    val iconPainter: Painter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val icon = ResourcesCompat.getDrawable(
            context.resources,
            R.mipmap.ic_launcher_round,
            context.theme,
        )
        if (icon is AdaptiveIconDrawable) {
            // toBitmap draws the layered adaptive icon at its intrinsic size into a single bitmap
            // that Compose can paint.
            BitmapPainter(icon.toBitmap().asImageBitmap())
        } else {
            painterResource(id = R.mipmap.ic_launcher_round)
        }
    } else {
        painterResource(id = R.mipmap.ic_launcher_round)
    }

    // The icon has no content description, so accessibility services treat it as decorative.
    Image(
        painter = iconPainter,
        contentDescription = null,
        modifier = Modifier
            .size(100.dp)
            .clip(CircleShape),
    )

    // The Image and Text are emitted without a container of their own, so the caller's layout
    // decides how they are arranged.
    Text(
        text = stringResource(id = R.string.multi_factor_pin_instructions),
        modifier = Modifier.padding(horizontal = 20.dp),
        style = MaterialTheme.typography.bodyLarge,
    )
}
