/*
 * Shows notifications as a card with a header giving the count, a loading bar and a scrollable
 * list of item cards. The first overload reads the list from the view model's dialogState and the
 * loading flag from its LiveData, then passes both to the second overload. The second overload
 * only draws what it is given, so it can be called without a view model.
 */
package com.milanor.launchpad.ui.compose.notifications

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.milanor.authentication.ui.event.base.Event
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.binding.model.notifications.INotificationItemCardViewModel
import com.milanor.launchpad.ui.binding.model.notifications.INotificationsDialogViewModel
import com.milanor.launchpad.ui.compose.actionBarSizeDp
import com.milanor.launchpad.ui.compose.ifVisible

@Composable
fun NotificationsDialog(viewModel: INotificationsDialogViewModel) {
    val notifications by viewModel.dialogState
    // observeAsState yields null until the LiveData has emitted a value, so the call below treats
    // that as not loading.
    val loading by viewModel.loading.observeAsState()
    NotificationsDialog(notifications, loading ?: false, Modifier.fillMaxWidth(), viewModel::onEvent)
}

@Composable
fun NotificationsDialog(
    notifications: List<INotificationItemCardViewModel>,
    loading: Boolean,
    modifier: Modifier = Modifier,
    onEvent: (Event) -> Unit = {}
) {
    Card(modifier, RoundedCornerShape(10.dp), elevation = CardDefaults.cardElevation(0.dp)) {
        Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Top, modifier = Modifier) {
            Box(modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = actionBarSizeDp(56.dp)), contentAlignment = Alignment.Center) {
                // The count is passed twice: first to pick the plural form, then as the format
                // argument. For example, 1 picks the singular string and 3 picks the plural one,
                // each with the number filled in.
                Text(
                    text = LocalContext.current.resources.getQuantityString(R.plurals.notifications, notifications.count(), notifications.count()),
                    fontSize = 18.sp,
                    style = MaterialTheme.typography.titleLarge
                )
            }
            // The bar keeps its full width, and ifVisible is given the loading flag.
            LinearProgressIndicator(Modifier.fillMaxWidth().ifVisible(loading))
            // The fixed 300dp height keeps the card from growing with the number of notifications,
            // so longer lists scroll.
            LazyColumn(Modifier.height(300.dp), contentPadding = PaddingValues(horizontal = 10.dp)) {
                items(notifications) { card ->
                    NotificationItemCard(card)
                }
            }
        }
    }
}
