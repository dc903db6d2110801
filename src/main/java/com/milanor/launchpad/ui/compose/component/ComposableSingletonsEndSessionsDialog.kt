/*
 * Holds three composable lambdas, each wrapping one of the end-sessions dialog's content objects.
 * They are built once when the object initializes and are shared by every caller through static
 * fields.
 */
package com.milanor.launchpad.ui.compose.component

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletonsEndSessionsDialog {
    @JvmField
    val yesLambda: ComposableLambda =
        composableLambdaInstance(1576741315, false, EndSessionsYesLambda)

    @JvmField
    val noLambda: ComposableLambda =
        composableLambdaInstance(1987351681, false, EndSessionsNoLambda)

    @JvmField
    val confirmationLambda: ComposableLambda =
        composableLambdaInstance(1359517755, false, EndSessionsConfirmationLambda)
}
