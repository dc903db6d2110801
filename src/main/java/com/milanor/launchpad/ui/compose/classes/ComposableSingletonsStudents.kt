/*
 * Holds reusable composable content for the students screen: a preview of an empty, refreshing
 * StudentsContent, the bodies of two row buttons and a red close icon. Both button bodies are a
 * padded icon followed by an uppercase medium-weight label, and they differ only in icon, text and
 * typography.
 */
package com.milanor.launchpad.ui.compose.classes

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.milanor.launchpad.android.R

internal object ComposableSingletonsStudents {
  val studentsPreview: @Composable () -> Unit = @Composable {
    // Preview with no students, refreshing and the controls disabled.
    StudentsContent(
      students = emptyList(),
      count = 0,
      refreshing = true,
      selecting = false,
      enabled = false,
    )
  }

  val manageAllButtonContent: @Composable RowScope.() -> Unit = @Composable {
    // A null description lets the label speak for the icon, and 10 dp of padding on every side
    // separates the two.
    Icon(
      painter = painterResource(id = R.drawable.ic_all_users),
      contentDescription = null,
      modifier = Modifier.padding(all = 10.dp),
    )
    // Kotlin's uppercase() is locale-invariant, so each translated label is capitalised by
    // root-locale rules.
    Text(
      text = stringResource(id = R.string.manage_all).uppercase(),
      fontWeight = FontWeight.Medium,
      style = MaterialTheme.typography.labelLarge,
    )
  }

  /**
   * Unlike the button icons, this icon uses the localized close string as its description, is 48
   * dp square and is tinted with the red color resource.
   */
  val closeIcon: @Composable () -> Unit = @Composable {
    Icon(painter = painterResource(id = R.drawable.ic_clear),
        contentDescription = stringResource(id = R.string.close), modifier = Modifier.size(48.dp),
        tint = colorResource(id = R.color.red))
  }

  val manageButtonContent: @Composable RowScope.() -> Unit = @Composable {
    Icon(
      painter = painterResource(id = R.drawable.ic_edit),
      contentDescription = null,
      modifier = Modifier.padding(all = 10.dp),
    )
    Text(
      text = stringResource(id = R.string.manage).uppercase(),
      fontWeight = FontWeight.Medium,
      style = MaterialTheme.typography.bodyLarge,
    )
  }
}
