/*
 * Draws one favorite app as an icon card that, when isEditing turns on, grows from 48 dp to 96 dp
 * and rounds its corners from 16 dp to 32 dp. In edit mode it also shows a close badge that fades
 * with isFavorite and a name label below the card. While editing, the column carries the app name
 * and a click label for accessibility, and the card, badge and label are removed from the
 * accessibility tree so they are not announced twice.
 */
package com.milanor.launchpad.ui.compose.favorites

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.binding.model.favorites.IFavoriteItemViewModel
import com.milanor.launchpad.ui.compose.thenIf
import com.skydoves.landscapist.glide.GlideImage

@Composable
fun FavoriteAppItem(
	app: IFavoriteItemViewModel,
	isEditing: Boolean,
	isFavorite: Boolean,
	modifier: Modifier = Modifier
) {

	// This is the icon's edge length. It also caps the name label's width below, so the label
	// widens together with the icon during the linear tween.
	val height by animateDpAsState(
		targetValue = if (isEditing) 96.dp else 48.dp,
		animationSpec = tween(easing = LinearEasing),
	)
 
	// This value is used as the card's corner radius, not as spacing: 16 dp at rest and 32 dp
	// while editing, so the corners round in step with the size change.
	val padding by animateDpAsState(
		targetValue = if (isEditing) 32.dp else 16.dp,
		animationSpec = tween(easing = LinearEasing),
	)

	// This is only the spoken click label used while editing: favorites announce removal, and
	// other apps announce opening.
	val onClickDescription = if (isFavorite) {
		stringResource(R.string.remove_from_favorite_apps)
	} else {
		stringResource(R.string.open_app)
	}

	Column(
		modifier = modifier
			.thenIf(
				isEditing,
				{
					// With a null action, onClick only supplies the spoken label, and no click
					// handler is added here. The second lambda passes the modifier on unchanged
					// outside edit mode.
					semantics(mergeDescendants = false) {
						contentDescription = app.name
						onClick(label = onClickDescription, action = null)
					}
				},
				{ this }
			)
	) {

		Box {
			// The column carries the description while editing, so the card is hidden from accessibility
			val imageModifier = Modifier
				.fillMaxWidth()
				.thenIf(isEditing, { clearAndSetSemantics { } }, null)
		
			// The card only fills the width, so its height follows the animated size of the image
			// inside it.
			Card(
				modifier = imageModifier,
				shape = RoundedCornerShape(padding),
				elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
				content = {
					GlideImage(
						imageModel = { app.icon },
						modifier = Modifier.size(height),
					)
				}
			)
			
			// The badge exists only in edit mode. Within it, a change to isFavorite fades the
			// close icon in or out at the top-end corner.
			if (isEditing) {
				// The fully qualified name selects the top-level overload rather than the
				// ColumnScope extension that is reachable from the enclosing Column.
				androidx.compose.animation.AnimatedVisibility(
					visible = isFavorite,
					modifier = Modifier.clearAndSetSemantics { }.align(Alignment.TopEnd),
					enter = fadeIn(),
					exit = fadeOut(),
					content = {
						Icon(
							painter = painterResource(R.drawable.ic_close_button),
							contentDescription = stringResource(R.string.favorites_close),
							tint = Color.White,
						)
					}
				)
			}
		}

		// animateContentSize smooths the size jump when the label is added or removed on entering
		// or leaving edit mode.
		Box(modifier = Modifier.align(Alignment.CenterHorizontally).animateContentSize()) {
			if (isEditing) {
				// The trailing newline together with maxLines 2 makes a one-line name still take
				// two lines, so short and long names line up. widthIn keeps the label no wider
				// than the icon, for example 96 dp when fully expanded.
				Text(
					modifier = Modifier
						.clearAndSetSemantics { }
						.widthIn(min = 0.dp, max = height)
						.padding(4.dp),
					text = "${app.name}\n",
					textAlign = TextAlign.Center,
					overflow = TextOverflow.Visible,
					maxLines = 2,
					style = MaterialTheme.typography.labelLarge.copy(
						fontSynthesis = FontSynthesis.All
					),
				)
			}
		}

	}
}
