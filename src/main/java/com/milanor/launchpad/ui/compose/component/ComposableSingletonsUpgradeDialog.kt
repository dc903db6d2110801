package com.milanor.launchpad.ui.compose.component

import androidx.compose.runtime.internal.ComposableLambdaImpl

/**
 * The OK label is built once and shared by every upgrade dialog.
 */
object ComposableSingletonsUpgradeDialog {
    @JvmField
    val okLambda: ComposableLambdaImpl =
        ComposableLambdaImpl(-1217019645, UpgradeOkLambda, false)
}
