/*
 * Holds one shared composable lambda wrapping the upgrade dialog's button content, built once.
 */
package com.milanor.launchpad.ui.compose.component

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletonsUpgradeDialog {
    @JvmField
    val okLambda: ComposableLambda =
        composableLambdaInstance(-1217019645, false, UpgradeOkLambda)
}
