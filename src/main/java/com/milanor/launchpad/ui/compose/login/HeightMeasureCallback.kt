package com.milanor.launchpad.ui.compose.login

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

// Stores the measured height of the laid-out content, converted to Dp.
val HeightMeasureCallback: @Composable (
    MutableState<Dp>
) -> (LayoutCoordinates) -> Unit = { contentHeight ->
    val localDensity = LocalDensity.current

    val callback: (LayoutCoordinates) -> Unit = { coordinates ->
        contentHeight.value = localDensity.run { coordinates.size.height.toDp() }
    }

    callback
}
