/*
 * Lays out the favorites header in one Box: an edit/done toggle at the start, a centered title,
 * and a collapse arrow at the end. Both controls report taps only through onEvent, which does
 * nothing by default. The caller therefore owns all state, including the isEditing flag that picks
 * the toggle's text and click label.
 */
package com.milanor.launchpad.ui.compose.favorites

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.milanor.launchpad.android.R

@Composable
fun FavoriteToolbar(
	isEditing: Boolean,
	modifier: Modifier = Modifier,
	onEvent: (FavoritesEvent) -> Unit = {}
) {

	// The text is shown uppercased. The spoken click label comes separately from
	// startEditingDescription.
	val editText = if (isEditing) {
		stringResource(R.string.done)
	} else {
		stringResource(R.string.edit)
	}

	val startEditingDescription = if (isEditing) {
		stringResource(R.string.finish_editing_favorite_apps)
	} else {
		stringResource(R.string.start_editing_favorite_apps)
	}

	Box(
		modifier = modifier
	) { 

		// No ripple is drawn because indication is null. Each tap sends the toggle event, and the
		// text and label change only once the caller passes a new isEditing.
		Text(
			modifier = Modifier
				.padding(16.dp)
				.align(Alignment.CenterStart)
				.clickable(
					interactionSource = remember { MutableInteractionSource() },
					indication = null,
					onClickLabel = startEditingDescription,
					onClick = {
						onEvent(ToggleFavoriteEditMode)
					}
				),
			text = editText.uppercase(),
			color = MaterialTheme.colorScheme.primary,
			fontWeight = FontWeight.Bold,
		)

		// The title's semantics are replaced so that screen readers treat it as a heading.
		Text(
			modifier = Modifier
				.clearAndSetSemantics { heading() }
				.align(Alignment.Center),
			text = stringResource(R.string.favorites),
			fontWeight = FontWeight.Bold
		)

		val collapseDescription = stringResource(R.string.collapse_favorite_apps)

		// Tapping the arrow sends the collapse event without a ripple. The icon's content
		// description and its click label come from two different strings.
		Icon(
			modifier = Modifier
				.padding(16.dp)
				.align(Alignment.CenterEnd)
				.clickable(
					interactionSource = remember { MutableInteractionSource() },
					indication = null,
					onClickLabel = collapseDescription,
					onClick = {
						onEvent(CollapseFavoriteApps)
					}
				),
			painter = painterResource(R.drawable.ic_arrow_down),
			contentDescription = stringResource(R.string.favorites_collapse),
			tint = MaterialTheme.colorScheme.primary,
		)
	}
}
