/*
 * Draws a 250dp-wide card that flips a shared expanded flag when tapped and shows a role and name
 * row with an optional up or down arrow. On tall screens it also shows a remotely loaded avatar
 * above that row. After layout the card measures its own text row and feeds that height into the
 * next composition, which centres the row in the space left below the image. Callers can pass
 * their own expandedState to observe or drive the toggle; otherwise a saveable one is created that
 * survives configuration changes.
 */
package com.milanor.launchpad.ui.compose.drawer

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.milanor.launchpad.android.R
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage

/**
 * A Profile Card that displays the user's profile image, name, role, and an arrow icon
 * This is a flat card with a shadow meant to be used in the drawer.
 */
@Composable
fun ProfileCard(
    modifier: Modifier = Modifier,
    imageUrl: String?,
    name: String,
    role: String,
    expandedState: MutableState<Boolean> = rememberSaveable { mutableStateOf(false) },
    showArrow: Boolean = true,
) {
    // These two strings become the Box's accessibility label and state. The state string is
    // re-read on each recomposition, so it follows the flag after every tap.
    val toggleProfiles = stringResource(id = R.string.toggle_profiles)
    val expandedString = stringResource(
        id = if (expandedState.value) { R.string.expanded } else { R.string.collapsed }
    )

    // The screen height in dp, compared with 450 below, picks between the 250dp tall layout and
    // the 80dp short layout.
    val screenHeight = LocalConfiguration.current.screenHeightDp
    val density = LocalDensity.current

    // The image is only shown when the screen is tall enough
    val isHorizontal = screenHeight >= 450

    // These are sizes in dp. contentOffset works out to 124 + 28 + 8 = 160, which is the vertical
    // space the avatar and its padding take.
    val imageHeight = 124f
    val headerHeight = 28
    val footerHeight = 8

    // How much should the content be offset by?
    val contentOffset = imageHeight + headerHeight + footerHeight
    // This starts at 0dp, so the first frame computes the gap as if the row had no height.
    // onGloballyPositioned then stores the real height, and that change recomposes with a
    // corrected gap.
    val currentHeight = remember { mutableStateOf(0.dp) }

    Card(
        modifier = modifier,
        shape = RoundedCornerShape(10.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 5.dp)
    ) {
        // The whole Box is the tap target, and its semantics carry the toggle label and the
        // expanded or collapsed state.
        Box(
            modifier = Modifier
                .width(250.dp)
                .height(if (isHorizontal) { 250.dp } else { 80.dp })
                .semantics {
                    contentDescription = toggleProfiles
                    stateDescription = expandedString
                }
                .clickable {
                    // Flipping the flag recomposes the arrow icon and its description, and also
                    // the stateDescription.
                    expandedState.value = !expandedState.value
                }
        ) {
            if (isHorizontal) {
                // The failure slot shows a generic account icon in place of the avatar when
                // loading does not succeed.
                GlideImage(
                    imageModel = { imageUrl },
                    modifier = Modifier
                        .padding(top = headerHeight.dp, bottom = footerHeight.dp)
                        .width(imageHeight.dp)
                        .height(imageHeight.dp)
                        .align(alignment = Alignment.TopCenter),
                    imageOptions = ImageOptions(
                        alignment = Alignment.BottomCenter,
                        contentScale = ContentScale.Fit
                    ),
                    failure = {
                        Icon(
                            imageVector = Icons.Filled.AccountCircle,
                            contentDescription = null,
                        )
                    },
                )
            }

            // This fills the Box. Because it is a later child of the Box, it is drawn over the
            // children before it.
            Image(
                painter = painterResource(id = R.drawable.avatar_background),
                contentDescription = null,
                contentScale = ContentScale.FillWidth,
                modifier = Modifier.fillMaxSize()
            )

            // The gap is the difference between the total height and the bounding box of content
            val gap = if (isHorizontal) {
                ((250f - contentOffset) - currentHeight.value.value) / 2 + contentOffset
            } else {
                // In the short layout no top padding is used, since the row is centred by
                // alignment instead.
                0f
            }

            // Example: if the row measures 40dp, gap = ((250 - 160) - 40) / 2 + 160 = 185dp. With
            // the initial 0dp it is 205dp.
            Row(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .padding(top = gap.dp)
                    .run {
                        // run keeps the modifier chain going while the BoxScope align is chosen
                        // per layout.
                        if (isHorizontal) {
                            align(Alignment.TopCenter)
                        } else {
                            align(Alignment.Center)
                        }
                    }
                    .onGloballyPositioned { coordinates ->
                        currentHeight.value = with(density) {
                            // The measured pixel height is turned into dp with the current
                            // density. A new value triggers recomposition, and once the height
                            // stops changing the gap stays stable.
                            coordinates.size.height.toDp()
                        }
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight with fill takes all the width the arrow does not use, which pushes the
                // arrow to the end of the row.
                Column(
                    modifier = Modifier.weight(1f, true),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The role is shown uppercased. Both texts are limited to one line.
                    Text(
                        text = role.uppercase(),
                        fontWeight = FontWeight.Bold,
                        color = MaterialTheme.colorScheme.onSurface,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodySmall,
                    )

                    Text(
                        text = name,
                        color = MaterialTheme.colorScheme.onSurface,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                if (showArrow) {
                    if (isHorizontal) {
                        // This extra spacing appears only in the tall layout.
                        Spacer(modifier = Modifier.width(20.dp))
                    }
                    // The arrow points up while expanded and down while collapsed, with a matching
                    // description.
                    val arrowUpDown = if (expandedState.value) { R.drawable.ic_arrow_up } else { R.drawable.ic_arrow_down }
                    val contentUpDown = if (expandedState.value) { R.string.arrow_up } else { R.string.arrow_down }
                    Icon(
                        painter = painterResource(id = arrowUpDown),
                        contentDescription = stringResource(id = contentUpDown),
                        tint = MaterialTheme.colorScheme.onSurface
                    )
                }
            }
        }
    }
}
