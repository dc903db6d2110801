/*
 * Draws a folder tile as a square rounded card. An empty folder shows a new-folder image, and a
 * non-empty one shows a non-scrolling two-column grid of sub-app cards. An optional highlight box
 * sits behind the card and an optional orange lock badge sits in the top-end corner. Inside the
 * outer Box, these three layers are drawn in that order, so the badge ends up on top of the card.
 */
package com.milanor.launchpad.ui.compose.apps

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.binding.model.apps.ISubAppViewModel

@Composable
fun FolderIcon(
    apps: List<ISubAppViewModel>,
    isLocked: Boolean,
    highlighted: Boolean,
    modifier: Modifier = Modifier
) {
    // Limiting the height to the intrinsic minimum gives the fillMaxSize children a bounded
    // height, so the highlight box matches the card's height instead of growing without limit.
    Box(
        modifier = modifier.height(IntrinsicSize.Min),
        contentAlignment = Alignment.Center,
    ) {
        // With 7dp of padding against the card's 12dp, the highlight extends 5dp beyond the card
        // on each side and uses the same 35dp corner radius.
        if (highlighted)
        Box(
            modifier = Modifier.fillMaxSize()
                .padding(7.dp)
                .background(
                    MaterialTheme.colorScheme.primary,
                    RoundedCornerShape(35.dp)
                )
                .alpha(0.2f)

        )
        // aspectRatio comes before padding, so the square is taken first and the 12dp is then cut
        // from inside it, leaving a square card.
        Card(
            modifier = Modifier.fillMaxSize()
                .aspectRatio(1f)
                .padding(12.dp),
            shape = RoundedCornerShape(35.dp),
            elevation = CardDefaults.cardElevation(defaultElevation = 5.dp)
        ) {
            // BoxWithConstraints supplies maxWidth and maxHeight, which the grid uses to scale its
            // padding and spacing to the card's size.
            BoxWithConstraints(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                // With no sub-apps, the image fills half the card in each direction.
                if (apps.isEmpty()) {
                    Image(
                        modifier = Modifier.fillMaxSize(0.5f),
                        painter = painterResource(id = R.drawable.ic_new_folder),
                        contentDescription = null
                    )
                } else {
                    // The padding and gaps are fractions of the card. For a 100dp card there are
                    // 10dp of padding per side and a 5dp gap, which leaves each column
                    // (100-20-5)/2 = 37.5dp wide. Scrolling is off, so any rows that don't fit
                    // stay out of view.
                    LazyVerticalGrid(
                        modifier = Modifier.fillMaxSize(),
                        columns = GridCells.Fixed(2),
                        contentPadding = PaddingValues(
                            horizontal = maxWidth / 10,
                            vertical = maxHeight / 10
                        ),
                        verticalArrangement = Arrangement.spacedBy(maxHeight / 20),
                        horizontalArrangement = Arrangement.spacedBy(maxWidth / 20),
                        userScrollEnabled =  false
                    ) {
                        // Each app is looked up by index and placed two per row, in list order.
                        items(apps.size) { index ->
                            SubAppCard(apps[index])
                        }
                    }
                }
            }
        }
        // Modifier order sets the badge's geometry. It has an 8dp outer offset and a 34dp box, and
        // a 50dp radius on 34dp makes the background a circle. The final 5dp padding leaves 24dp
        // for the lock glyph.
        if (isLocked)
        Icon(
            painter = painterResource(id = R.drawable.ic_lock),
            contentDescription = null,
            modifier = Modifier.padding(top = 8.dp, end = 8.dp)
                .size(34.dp)
                .align(Alignment.TopEnd)
                .background(
                    colorResource(id = R.color.orange),
                    RoundedCornerShape(50.dp)
                )
                .padding(5.dp),
            tint = MaterialTheme.colorScheme.onPrimary
        )
    }
}
