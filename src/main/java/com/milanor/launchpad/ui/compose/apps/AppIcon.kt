/*
 * Draws an app's launcher icon as a Glide-loaded image inside a square, rounded, elevated card. It
 * can add a translucent highlight behind the card and a circular badge in the top-end corner.
 * AppIconWithKeys turns two boolean flags into at most one badge drawable and passes it to
 * AppIcon, which draws a badge only when that id is non-null.
 */
package com.milanor.launchpad.ui.compose.apps

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.milanor.launchpad.android.R
import com.skydoves.landscapist.glide.GlideImage

@Composable
fun AppIcon(
    icon: String,
    @DrawableRes iconResId: Int?,
    selected: Boolean,
    modifier: Modifier = Modifier,
) {
    // Children are layered in declaration order: the highlight is drawn first, the card over it,
    // and the badge last, so the badge overlaps the card's corner.
    Box(
        modifier = modifier
            .width(IntrinsicSize.Min),
        contentAlignment = Alignment.Center,
    ) {
        // The highlight uses 7dp padding against the card's 12dp, so it shows 5dp beyond the card
        // on each side with the same 35dp corner radius.
        if (selected) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(7.dp)
                    .background(MaterialTheme.colorScheme.primary, RoundedCornerShape(35.dp))
                    .alpha(0.2f)
            )
        }

        // aspectRatio(1f) keeps the card square whatever size the caller gives.
        Card(
            modifier = Modifier
                .fillMaxSize()
                .aspectRatio(1f)
                .padding(12.dp),
            shape = RoundedCornerShape(35.dp),
            elevation = CardDefaults.cardElevation(defaultElevation = 5.dp)
        ) {
            // If the image cannot be loaded, the failure slot fills the card with the placeholder
            // drawable instead.
            GlideImage(
                imageModel = { icon },
                modifier = Modifier.fillMaxSize(),
                previewPlaceholder = R.drawable.ic_app_placeholder,
                failure = {
                    Image(
                        painter = painterResource(R.drawable.ic_app_placeholder),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                    )
                }
            )
        }

        // Badge in the top end corner for key / auto launch apps
        iconResId?.also {
            // The outer 8dp padding moves the 34dp circle in from the corner, and the inner 5dp
            // padding leaves 34 - 2 × 5 = 24dp for the badge glyph.
            Icon(
                painter = painterResource(iconResId),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 8.dp, end = 8.dp)
                    .size(34.dp)
                    .align(Alignment.TopEnd)
                    .background(
                        MaterialTheme.colorScheme.primary,
                        CircleShape
                    )
                    .padding(5.dp),
                tint = MaterialTheme.colorScheme.onPrimaryContainer,
            )
        }
    }
}

@Composable
fun AppIconWithKeys(
    icon: String,
    keyEnabled: Boolean,
    autoLaunchEnabled: Boolean,
    selected: Boolean,
    modifier: Modifier = Modifier,
) {
    // The combined case is checked first. For example, keyEnabled = true with autoLaunchEnabled =
    // false gives ic_key, and both false gives null, so no badge is drawn.
    val iconResId = when {
        keyEnabled && autoLaunchEnabled -> R.drawable.ic_autolaunch_key
        keyEnabled -> R.drawable.ic_key
        autoLaunchEnabled -> R.drawable.ic_autolaunch
        else -> null
    }

    AppIcon(
        icon = icon,
        iconResId = iconResId,
        selected = selected,
        modifier = modifier
    )
}
