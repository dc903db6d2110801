/*
 * Shows one note as a list row: the title with search matches highlighted and a relative timestamp
 * below it. NoteItem reads the title, date and query from its view model and hands them to
 * NoteItemLayout, which does the drawing. Every tap or accessibility action on the row becomes an
 * Event passed back to viewModel.onEvent. A null query means nothing is highlighted.
 */
package com.milanor.launchpad.ui.compose.notes

import android.text.format.DateUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import com.milanor.authentication.ui.event.ClickEvent
import com.milanor.authentication.ui.event.base.Event
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.binding.model.notes.INoteItemViewModel
import com.milanor.launchpad.ui.event.DeleteEvent
import com.milanor.launchpad.utils.unescapeHtml
import java.util.Date
import java.util.regex.Pattern

@Composable
fun NoteItem(viewModel: INoteItemViewModel) {
  val title = viewModel.title
  val date = viewModel.date
  // The query goes through unescapeHtml before matching, so the highlight is matched against the
  // converted text rather than the raw value.
  val query = viewModel.query?.let { it.unescapeHtml() }
  // The row fills the available width and is painted with the theme surface color, using a
  // rectangle with no rounded corners.
  NoteItemLayout(
      title = title,
      date = date,
      modifier = Modifier.fillMaxWidth().background(color = MaterialTheme.colorScheme.surface, RectangleShape),
      query = query,
      onEvent = { event -> viewModel.onEvent(event = event) }
  )
}

@Composable
fun NoteItemLayout(
    title: String,
    date: Date,
    modifier: Modifier = Modifier,
    query: String? = null,
    onEvent: (Event) -> Unit = {}
) {
  val openNote = stringResource(id = R.string.open_note)
  val deleteNote = stringResource(id = R.string.delete_note)
  val noteTitle = buildAnnotatedString {
    append(text = title)
    // Highlight every literal occurrence of the search query in the title.
    if (query != null) {
      // Matching is literal and case-sensitive. A match range is inclusive, so one is added to get
      // the exclusive end that addStyle expects. For example, the query "ab" in "cab" matches
      // 1..2, so characters 1 to 3 are styled.
      Regex(pattern = Pattern.quote(query)).findAll(input = title).forEach { matchResult ->
        addStyle(
            style = SpanStyle(
                color = MaterialTheme.colorScheme.primary,
                background = colorResource(id = R.color.medium_light_blue)
            ),
            start = matchResult.range.first,
            end = matchResult.range.last + 1
        )
      }
    }
  }
  // A minimum resolution of zero lets spans under a minute be shown in seconds. The text is only
  // worked out again when the composable recomposes, so it does not count up by itself.
  val timestamp = DateUtils.getRelativeTimeSpanString(date.time, System.currentTimeMillis(), 0L).toString()
  Box(
      modifier = modifier
  ) {
    Column(
        modifier = modifier
            .heightIn(min = 56.dp)
            .semantics {
              // Gives accessibility services a labelled "open note" action that sends the same
              // ClickEvent as a normal tap. Returning true reports that the action was handled.
              onClick(label = openNote) {
                onEvent(ClickEvent())
                true
              }
              // Deleting is offered to accessibility services as a named custom action, so it does
              // not need a gesture.
              customActions = listOf(
                  CustomAccessibilityAction(label = deleteNote) {
                    onEvent(DeleteEvent())
                    true
                  }
              )
            }
            .clickable { onEvent(ClickEvent()) }
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
      // The title and timestamp are each limited to one line, which keeps every row about the same
      // height, at least 56dp.
      Text(
          text = noteTitle,
          maxLines = 1,
          style = MaterialTheme.typography.bodyLarge,
      )
      Text(
          text = timestamp,
          color = MaterialTheme.colorScheme.onSurfaceVariant,
          maxLines = 1,
          style = MaterialTheme.typography.bodySmall,
      )
    }
  }
}
