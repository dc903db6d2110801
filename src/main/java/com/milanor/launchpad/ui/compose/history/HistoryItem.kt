/*
 * Draws one app entry of the history list as a clickable column holding a rounded icon card, an
 * optional close button and a two-line name. HistoryItem binds a view model to HistoryItemContent
 * by observing its selected LiveData and routing every event to the view model's onEvent. Tapping
 * the column sends a ClickEvent, and while the entry is selected a top-end close icon sends a
 * CloseEvent. The accessibility click label also switches with the selection.
 */
package com.milanor.launchpad.ui.compose.history

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.milanor.authentication.ui.event.ClickEvent
import com.milanor.authentication.ui.event.base.Event
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.event.CloseEvent
import com.milanor.launchpad.ui.binding.model.history.IHistoryItemViewModel
import com.skydoves.landscapist.glide.GlideImage

/**
 * Until selectedLive emits, the item renders as unselected because observeAsState starts from
 * false; the item is fixed at 96 dp square.
 */
@Composable
fun HistoryItem(viewModel: IHistoryItemViewModel) {
    HistoryItemContent(
        name = viewModel.appName,
        icon = viewModel.icon,
        selected = viewModel.selectedLive.observeAsState(false).value,
        modifier = Modifier.size(96.dp),
        onClick = viewModel::onEvent
    )
}

@Composable
fun HistoryItemContent(
    name: String,
    icon: String,
    selected: Boolean,
    modifier: Modifier = Modifier,
    onClick: (Event) -> Unit = {}
) {
    // Both labels are resolved here because stringResource is composable and cannot be called
    // inside the semantics lambda.
    val openApp = stringResource(R.string.open_app)
    val removeFromOpenedApps = stringResource(R.string.remove_from_opened_apps)
    // The semantics action is null, so it sets only the label; the tap itself is handled by the
    // clickable that follows.
    Column(modifier = modifier.semantics {
        // Accessibility label of the click action depends on the selection state
        this.onClick(label = if (selected) removeFromOpenedApps else openApp, action = null)
    }.clickable(onClick = { onClick(ClickEvent()) }), horizontalAlignment = Alignment.CenterHorizontally) {
        Box(modifier = Modifier.fillMaxWidth()) {
            // aspectRatio(1f) makes the card square at the Box width, and the 14 dp padding then
            // insets it, so a 96 dp item gets a 68 dp card.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f)
                    .padding(14.dp),
                shape = RoundedCornerShape(35),
                elevation = CardDefaults.cardElevation(defaultElevation = 5.dp)
            ) {
                // If loading the icon fails, the placeholder drawable is drawn instead;
                // previewPlaceholder is only used in layout previews.
                GlideImage(
                    imageModel = { icon },
                    modifier = Modifier.fillMaxWidth(),
                    previewPlaceholder = R.drawable.ic_app_placeholder,
                    failure = { Image(painterResource(R.drawable.ic_app_placeholder), contentDescription = null, modifier = Modifier.fillMaxWidth(), contentScale = ContentScale.Fit) },
                )
            }
            // The close icon appears only while selected and sends a CloseEvent (the item view model
            // hears ClickEvent and CloseEvent).
            if (selected) {
                // Because clickable comes after padding, both the drawn icon and its tap area are
                // the inner 26 dp of the 42 dp box.
                Icon(
                    painter = painterResource(R.drawable.ic_close_button),
                    contentDescription = null,
                    modifier = Modifier
                        .size(42.dp)
                        .padding(8.dp)
                        .align(Alignment.TopEnd)
                        .clickable(onClick = { onClick(CloseEvent()) }),
                    tint = Color.Unspecified
                )
            }
        }
        // With minLines and maxLines both 2, every name takes the same height, and longer names
        // are cut after two lines.
        Text(
            text = name,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            textAlign = TextAlign.Center,
            maxLines = 2,
            minLines = 2,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}
