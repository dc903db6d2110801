/*
 * Renders one list row for a student: an avatar loaded through Glide on the left, then a bold name
 * with an optional subtitle beneath it, filling the remaining width. When the image fails to load,
 * the bundled default avatar is shown, and the same drawable stands in during previews. A tap
 * hands the caller the row's name rather than a position.
 */
package com.milanor.launchpad.ui.compose.classes

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.milanor.launchpad.android.R
import com.skydoves.landscapist.glide.GlideImage

@Composable
fun StudentItem(
    name: String,
    subtitle: String?,
    imageUrl: String?,
    modifier: Modifier = Modifier,
    onClick: ((String) -> Unit)? = null,
) {
    // This one 10dp value sets the avatar's top and bottom inset and the text column's side inset,
    // so changing it alters the row height and the text spacing together.
    val padding = 10.dp
    // Only a caller's handler makes the row clickable; StudentRow takes taps on its own row.
    Row(
        modifier = if (onClick != null) modifier.clickable { onClick(name) } else modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // GlideImage takes its model as a function, so the URL is wrapped in a lambda. Keying
        // remember on imageUrl returns the same lambda across recompositions until the URL itself
        // changes.
        val memorizedImageUrl = remember(imageUrl) { { imageUrl } }
        GlideImage(
            imageModel = memorizedImageUrl,
            modifier = Modifier
                .padding(start = 20.dp, end = 0.dp, top = padding, bottom = padding)
                .size(45.dp),
            previewPlaceholder = R.drawable.default_avatar,
            failure = {
                Image(
                    painter = painterResource(id = R.drawable.default_avatar),
                    contentDescription = null,
                )
            },
        )
        // weight(1f) gives the text column all the width left after the avatar, which takes 45dp
        // plus a 20dp start inset, so a long name wraps inside the row instead of widening it.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = padding), horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = name,
                modifier = Modifier
                    .fillMaxWidth(),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium
            )
            // Comparing the safe call with true treats null, empty and whitespace-only subtitles
            // alike, so " " adds no second line. Inside the branch, subtitle is smart-cast to
            // non-null.
            if (subtitle?.isNotBlank() == true) {
                Text(
                    text = subtitle,
                    modifier = Modifier
                        .fillMaxWidth(),
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
    }
}
