package androidx.compose.ui.semantics

/**
 * Sets the content description read by accessibility services.
 */
fun SemanticsPropertyReceiver.l(description: String) {
    contentDescription = description
}

@JvmName("lOf")
fun l(receiver: SemanticsPropertyReceiver, description: String) = receiver.l(description)
