/*
 * Draws a 75 dp class row made of a coloured stripe, a circular image, optional title and subject
 * text, and trailing content supplied by the caller. ClassItem reads its fields from an
 * IClassItemViewModel and passes them to ClassItemBody, which owns the layout. Clicks on the row
 * go through an EventDispatcher that is remembered for each onClick.
 */
package com.milanor.launchpad.ui.compose.classes

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.milanor.authentication.ui.event.base.Event
import com.milanor.launchpad.ui.binding.model.classes.IClassItemViewModel

@Composable
fun ClassItem(
    viewModel: IClassItemViewModel,
    modifier: Modifier = Modifier,
    clickable: Boolean = true,
    action: @Composable RowScope.() -> Unit = {},
){
    // The view model's colorIndex is used as the image resource id, and its onEvent receives the
    // row's clicks.
    ClassItemBody(viewModel.title,
                viewModel.info,
                viewModel.colorIndex,
                viewModel.color,
                modifier,
                clickable,
                viewModel::onEvent,
            { action() })
}

@Composable
fun ClassItemBody(
    title: String,
    subject: String?,
    imageId: Int,
    color: Int,
    modifier: Modifier = Modifier,
    clickable: Boolean = true,
    onClick: (Event) -> Unit = {},
    action: @Composable RowScope.() -> Unit = {},
) {
    Box(modifier = modifier.height(75.dp)) {
        // Keying remember on onClick keeps one EventDispatcher across recompositions and builds a
        // new one only when a different callback arrives.
        Row(modifier = Modifier
            .fillMaxSize()
            .clickable(onClick = remember(onClick) { EventDispatcher(1, onClick) }),
            verticalAlignment = Alignment.CenterVertically) {
            // A 10 dp stripe runs the full row height, inset 4 dp at the top and bottom, and is
            // filled with color read as a packed ARGB Int.
            Box(modifier = Modifier
                .fillMaxHeight()
                .width(10.dp)
                .padding(vertical = 4.dp)
                .background(Color(color), shape = RectangleShape))
            // imageId must be a valid drawable resource id.
            Image(
                painter = painterResource(id = imageId),
                contentDescription = null,
                modifier = Modifier
                    .padding(10.dp)
                    .size(50.dp)
                    .clip(CircleShape)
            )
            // When clickable is false, the title and subject are not drawn, yet the row still
            // reacts to clicks because the clickable modifier above is always applied.
            if (clickable) {
                // A weight of 1f gives the text the width left after the stripe and image, which
                // pushes action to the trailing edge.
                Column(modifier = Modifier
                    .weight(1f, fill = true)
                    .padding(horizontal = 10.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start) {
                    Text(
                        text = title,
                        modifier = Modifier.fillMaxWidth(),
                        style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    // With a null subject only the title remains, and Arrangement.Center centres
                    // it vertically.
                    if (subject != null) Text(
                        text = subject,
                        modifier = Modifier.fillMaxWidth(),
                        style = MaterialTheme.typography.labelLarge,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )

                }
            }
            // action runs in the Row's RowScope, so it can use weight or alignment modifiers, and
            // its content follows the text.
            action()
        }
    }
}
