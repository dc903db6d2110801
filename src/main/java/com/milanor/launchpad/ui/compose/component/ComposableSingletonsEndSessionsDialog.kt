package com.milanor.launchpad.ui.compose.component

import androidx.compose.runtime.internal.ComposableLambdaImpl

/**
 * Each lambda is built once and shared by every dialog instance. Their keys are distinct, and a
 * key must not be reused for another lambda.
 */
object ComposableSingletonsEndSessionsDialog {
    @JvmField
    val yesLambda: ComposableLambdaImpl =
        ComposableLambdaImpl(1576741315, EndSessionsYesLambda, false)

    @JvmField
    val noLambda: ComposableLambdaImpl =
        ComposableLambdaImpl(1987351681, EndSessionsNoLambda, false)

    @JvmField
    val confirmationLambda: ComposableLambdaImpl =
        ComposableLambdaImpl(1359517755, EndSessionsConfirmationLambda, false)
}
