/*
 * Builds a full-width, 48dp-high login button whose colours, icon and accessibility label depend
 * on whether type is NORMAL. Every tap sends a LoginEvent through onEvent, whatever the type.
 */
package com.milanor.launchpad.ui.compose.login

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.milanor.authentication.network.model.LoginType
import com.milanor.authentication.ui.event.LoginEvent
import com.milanor.authentication.ui.event.base.Event
import com.milanor.launchpad.android.R

import java.util.Locale

@Composable
fun PrimaryLoginItem(
	type: LoginType,
	labelRes: Int,
	iconRes: Int,
	onEvent: (Event) -> Unit,
) {
	// Both colours are declared without a value and set once in each branch below, which Kotlin's
	// definite-assignment check accepts for a val.
	val contentColor: Color
	val containerColor: Color

	if (type == LoginType.NORMAL) {
		containerColor = MaterialTheme.colorScheme.primary
		contentColor = Color.White
	} else {
		// Other types get a 15% alpha tint of primary. Their text colour is Unspecified, so the
		// Text falls back to the content colour the Button supplies.
		containerColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.15f)
		contentColor = Color.Unspecified
	}

	// The accessibility label uses sign_in_description for NORMAL and labelRes otherwise, while
	// the visible text below always uses labelRes.
	val label = if (type == LoginType.NORMAL) {
		stringResource(R.string.sign_in_description)
	} else {
		stringResource(labelRes)
	}
	// The LoginEvent is built without arguments, so it does not carry type. RoundedCornerShape(10)
	// rounds the corners by 10 percent, and both elevations are 0dp, so the button stays flat even
	// when pressed.
	Button(
		onClick = { onEvent(LoginEvent()) },
		modifier = Modifier
			.height(48.dp)
			.fillMaxWidth()
			.semantics {
				contentDescription = label
			},
		shape = RoundedCornerShape(10),
		colors = ButtonDefaults.buttonColors(
			containerColor = containerColor
		),
		elevation = ButtonDefaults.buttonElevation(0.dp, 0.dp)
	) {
		Row(
			modifier = Modifier,
			verticalAlignment = Alignment.CenterVertically,
			horizontalArrangement = Arrangement.spacedBy(8.dp),
		) {
			// Only non-NORMAL types show the 24dp icon. Its description is null because the
			// button's semantics already carry the label.
			if (type != LoginType.NORMAL) {
				Image(
					painter = painterResource(iconRes),
					contentDescription = null,
					modifier = Modifier.size(24.dp),
				)
			}

			// Locale.ROOT makes the uppercasing the same on every device locale.
			// FontSynthesis.Weight lets the Medium weight be synthesized if the font lacks it.
			Text(
				text = stringResource(labelRes).uppercase(Locale.ROOT),
				color = contentColor,
				fontWeight = FontWeight.Medium,
				style = TextStyle(fontSize = 14.sp, fontSynthesis = FontSynthesis.Weight),
			)
		}

	}
}
