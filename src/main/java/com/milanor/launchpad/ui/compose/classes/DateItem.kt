/*
 * Shows a date as a fixed-width column, with the abbreviated weekday above the month and day. Both
 * lines are formatted in the device's default locale. DateItemScreen takes the date from the view
 * model and lets the column fill the available height.
 */
package com.milanor.launchpad.ui.compose.classes

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.milanor.launchpad.ui.binding.model.classes.IDateItemViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Composable
fun DateItemScreen(viewModel: IDateItemViewModel) {
    DateItem(
        date = viewModel.date,
        modifier = Modifier.fillMaxHeight()
    )
}

@Composable
fun DateItem(
    date: Date,
    modifier: Modifier = Modifier,
    onClick: ((Date) -> Unit)? = {}
) {
    // The formatters are built on every recomposition. "MMM dd" gives a short month and a
    // zero-padded day, for example "Mar 05" for the fifth of March in an English locale.
    val dayOfWeekFormat = SimpleDateFormat("EEE", Locale.getDefault())
    val formattedDate = SimpleDateFormat("MMM dd", Locale.getDefault())

    // The 65 dp width keeps every date item the same size whatever the label length. Both lines
    // are centred vertically and horizontally.
    Column(
        modifier = modifier.width(65.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = dayOfWeekFormat.format(date),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium,
        )
        Text(
            text = formattedDate.format(date),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.titleSmall,
        )
    }
}
