/*
 * Draws a small fixed-size card that shows one fraction twice: as the opacity of a green fill and
 * as a whole-number percentage label. BindLoginItem reads that fraction from the view model's
 * alpha when it composes and passes it in as the only argument.
 */
package com.milanor.launchpad.ui.compose.classes

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.milanor.launchpad.ui.binding.model.classes.ILoginItemViewModel
import com.milanor.launchpad.ui.compose.theme.errorRed
import com.milanor.launchpad.ui.compose.theme.successGreen
import kotlin.math.roundToInt

@Composable
fun LoginItem(
    alpha: Float,
    modifier: Modifier = Modifier,
    onAlphaChange: (Float) -> Unit = {}
) {
    // A single alpha value drives the fill, the text color and the label. At 0.3 the fill is 30%
    // opaque green and the text stays green. From 0.5 upward the text switches to the theme's
    // onPrimaryContainer color over the denser fill. The red border does not change.
    Card(
        modifier = modifier
            .height(75.dp)
            .width(65.dp)
            .padding(2.dp),
        shape = RoundedCornerShape(4.dp),
        colors = CardDefaults.cardColors(
            containerColor = successGreen.copy(alpha = alpha),
            contentColor = if (alpha >= 0.5f) MaterialTheme.colorScheme.onPrimaryContainer else successGreen
        ),
        elevation = CardDefaults.cardElevation(),
        border = BorderStroke(2.dp, errorRed)
        
    ) {
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .align(Alignment.CenterHorizontally),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The fraction is rounded to the nearest integer, so 0.456 becomes 45.6 and shows as
            // 46. Nothing clamps it to 0..1, so 1.2 shows 120.
            Text(
                text = (alpha * 100).roundToInt().toString(),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium
            )
            Text(
                text = "%",
                style = MaterialTheme.typography.titleSmall
            )
        }
    }
}

@Composable
fun BindLoginItem(
    viewModel: ILoginItemViewModel
) {
    // Only alpha is forwarded, so onAlphaChange keeps its empty default.
    LoginItem(alpha = viewModel.alpha)
}
