package androidx.compose.ui.semantics

/**
 * Sets the content description read by accessibility services.
 */
fun SemanticsPropertyReceiver.setContentDescription(description: String) {
    contentDescription = description
}

@JvmName("setContentDescriptionOf")
fun setContentDescription(receiver: SemanticsPropertyReceiver, description: String) = receiver.setContentDescription(description)
