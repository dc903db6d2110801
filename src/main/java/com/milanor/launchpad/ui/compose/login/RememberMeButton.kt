/*
 * Draws the remember-me label and switch as one row that accessibility services treat as a single
 * switch. The caller owns the checked state: a tap on the row and a change from the switch both
 * report through onCheckedChanged, and the UI only changes once the caller passes a new
 * rememberMeChecked.
 */
package com.milanor.launchpad.ui.compose.login

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.compose.component.LaunchpadSwitch

@Composable
fun RememberMeButton(
    rememberMeChecked: Boolean,
    onCheckedChanged: (Boolean) -> Unit
) {
    val description = stringResource(id = R.string.remember_me)

    // A tap anywhere on the row sends the negated current value, so false becomes true. Merged
    // semantics with Role.Switch make the row a single node.
    Row(
        modifier = Modifier
            .clickable(onClick = { onCheckedChanged(!rememberMeChecked) })
            .semantics(
                mergeDescendants = true,
                properties = {
                    role = Role.Switch
                },
            )
            .padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
        content = {
            Text(
                text = description,
                modifier = Modifier.clearAndSetSemantics { },
                style = MaterialTheme.typography.bodyMedium,
            )
            LaunchpadSwitch(
                checked = rememberMeChecked,
                onCheckedChange = onCheckedChanged,
                modifier = Modifier.semantics(mergeDescendants = false) {
                    // The label Text has its semantics cleared, so this description is the only
                    // route by which the remember-me string reaches the merged node, and it is not
                    // read twice.
                    contentDescription = description
                }
            )
        }
    )
}
