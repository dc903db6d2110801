/*
 * Lists the available recovery options under a centred heading. The view model's requestResult
 * LiveData is observed as Compose state, and each new value recomposes the list. Each
 * IRecoveryOptionItemViewModel in it is drawn by ForgotPasswordOption in a lazy column.
 */
package com.milanor.launchpad.ui.compose.forgot_password

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.milanor.authentication.ui.model.IForgotPasswordOptionsViewModel
import com.milanor.authentication.ui.model.IRecoveryOptionItemViewModel
import com.milanor.launchpad.android.R

@Composable
internal fun ForgotPasswordOptions(viewModel: IForgotPasswordOptionsViewModel) {
    // The list state is remembered, so the scroll position survives recomposition.
    val listState = rememberLazyListState()
    // Starting from an empty list lets the heading render with no options before requestResult
    // first emits.
    val optionsState = viewModel.requestResult.observeAsState(emptyList())

    Column {
        Text(
            text = stringResource(id = R.string.select_option),
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(20.dp),
            textAlign = TextAlign.Center
        )
        LazyColumn(
            modifier = Modifier.fillMaxWidth(1f),
            state = listState,
            contentPadding = PaddingValues(horizontal = 20.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // No key is given, so items are identified by their position, and any item state
            // follows the index rather than the option.
            items(optionsState.value) { item: IRecoveryOptionItemViewModel ->
                ForgotPasswordOption(item)
            }
        }
    }
}
