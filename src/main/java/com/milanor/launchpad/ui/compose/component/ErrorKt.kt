/*
 * Shows an error message from a view model as centred, bold, title-sized text. ErrorView observes
 * the message and error-flag LiveData and passes both to ErrorMessage, which draws text only while
 * the flag is true. The message is parsed as HTML into an Android Spanned. Its bold, italic,
 * underline and colour spans are then copied as ranges onto a Compose AnnotatedString, because
 * Compose Text takes an AnnotatedString rather than a Spanned.
 */
package com.milanor.launchpad.ui.compose.component

import android.graphics.Typeface
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.milanor.launchpad.ui.binding.model.apps.IErrorViewModel
import com.milanor.launchpad.utils.fromHtml

@Composable
fun ErrorView(viewModel: IErrorViewModel, modifier: Modifier = Modifier) {
    // Until the LiveData emits, the initial values apply: empty text and no error, so nothing is
    // drawn at first.
    val message by viewModel.message.observeAsState("")
    val hasError by viewModel.errorLiveData.observeAsState(false)
    ErrorMessage(message = message, html = hasError, modifier = modifier)
}

@Composable
fun ErrorMessage(message: String, html: Boolean, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // The error flag arrives as this parameter, so text is drawn only while an error is
        // present; otherwise the Box has no content.
        if (html) {
            val spannedText = message.fromHtml()
            val annotatedString = buildAnnotatedString {
                // Appending the Spanned's plain text keeps its character positions, so the span
                // offsets below index straight into the annotated string; for example <b>Hi</b>
                // there gives the text Hi there with a bold range from 0 to 2.
                append(spannedText.toString()) // Base text
                // Asking for Any returns every span, but only the three handled types get a style;
                // any other span is dropped and its range stays plain.
                spannedText.getSpans(0, spannedText.length, Any::class.java).forEach { span ->
                    val spanStart = spannedText.getSpanStart(span)
                    val spanEnd = spannedText.getSpanEnd(span)
                    when (span) {
                        is StyleSpan -> {
                            // Any other style value, such as normal, matches no branch and adds
                            // nothing.
                            when (span.style) { // 1, 2 or 3
                                Typeface.BOLD -> addStyle(
                                    SpanStyle(fontWeight = FontWeight.Bold),
                                    spanStart,
                                    spanEnd
                                )

                                Typeface.ITALIC -> addStyle(
                                    SpanStyle(fontStyle = FontStyle.Italic),
                                    spanStart,
                                    spanEnd
                                )

                                Typeface.BOLD_ITALIC -> addStyle(
                                    SpanStyle(
                                        fontWeight = FontWeight.Bold,
                                        fontStyle = FontStyle.Italic
                                    ),
                                    spanStart,
                                    spanEnd
                                )
                            }
                        }

                        is UnderlineSpan -> addStyle(
                            SpanStyle(textDecoration = TextDecoration.Underline),
                            spanStart,
                            spanEnd
                        )

                        is ForegroundColorSpan -> addStyle(
                            SpanStyle(color = Color(span.foregroundColor)),
                            spanStart,
                            spanEnd
                        )
                    }
                }
            }
            // The whole text is set bold and centred with wide vertical padding, and the span
            // styles are layered on top of that base.
            Text(
                text = annotatedString,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp, vertical = 60.dp),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleLarge
            )
        }
    }
}
