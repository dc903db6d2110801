/*
 * Recomposes one of three composables from arguments captured by a matching constructor, each of
 * which fixes kind: 0 for StudentItem, 1 for NoteItemLayout and 2 for CredentialTextField. The
 * shared fields change meaning with kind: extra holds a nullable String, a Date or a
 * VisualTransformation, and onValueChange holds either a (String) -> Unit or an (Event) -> Unit.
 * invoke builds a composable lambda instance around the branch for kind and runs it with the
 * captured changed flags. The fields are fixed at construction, so each restart repeats the same
 * call.
 */
package com.milanor.launchpad.ui.compose.classes

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.milanor.authentication.ui.event.base.Event
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.VisualTransformation
import com.milanor.launchpad.ui.compose.notes.NoteItemLayout
import com.milanor.launchpad.ui.compose.settings.password_locker.CredentialTextField
import java.util.Date

/** Restart lambda for the student item, note item or credential field, selected by [kind]. */
class ItemComposableLambda : (Composer, Int) -> Unit {
    private val kind: Int
    private val name: String
    private val value: String?
    private val extra: Any?
    private val modifier: Modifier
    /**
     * For kind 1 this holds an (Event) -> Unit under an unchecked cast; the runtime check only
     * sees a one-argument function, so the cast succeeds and the value is cast back before use.
     */
    private val onValueChange: (String) -> Unit
    private val changed: Int
    private val changedDefault: Int

    constructor(
            name: String,
            value: String?,
            extra: String?,
            modifier: Modifier,
            onValueChange: (String) -> Unit,
            changed: Int,
            changedDefault: Int
    ) {
        // The three constructors are told apart by parameter types and order, so a String? third
        // and a Modifier fourth select this one.
        kind = 0
        this.name = name
        this.value = value
        this.extra = extra
        this.modifier = modifier
        this.onValueChange = onValueChange
        this.changed = changed
        this.changedDefault = changedDefault
    }

    /**
     * Kind 1 is for NoteItemLayout, and extra holds a Date. The parameter order follows
     * NoteItemLayout, with modifier before value; onValueChange holds its (Event) -> Unit handler.
     */
    constructor(
            name: String,
            extra: Date,
            modifier: Modifier,
            value: String?,
            onValueChange: (Event) -> Unit,
            changed: Int,
            changedDefault: Int
    ) {
        kind = 1
        this.name = name
        this.extra = extra
        this.modifier = modifier
        this.value = value
        this.onValueChange = onValueChange as (String) -> Unit
        this.changed = changed
        this.changedDefault = changedDefault
    }

    /**
     * The callback comes second and extra must be a VisualTransformation, matching
     * CredentialTextField's own parameter order.
     */
    constructor(
            name: String,
            onValueChange: (String) -> Unit,
            value: String?,
            extra: VisualTransformation,
            modifier: Modifier,
            changed: Int,
            changedDefault: Int
    ) {
        kind = 2
        this.name = name
        this.onValueChange = onValueChange
        this.value = value
        this.extra = extra
        this.modifier = modifier
        this.changed = changed
        this.changedDefault = changedDefault
    }

    override fun invoke(composer: Composer, changedFlags: Int) {
        // The incoming flags are unused. The captured flags go with bit 0 set to the composable
        // lambda that makes the call, so the call re-runs.
        composableLambdaInstance(-1026318561, true, @Composable {
        // Any kind other than 0 and 1 reaches CredentialTextField, which receives an empty string
        // in place of a null value.
        when (kind) {
            0 ->
                    StudentItem(
                            name,
                            value,
                            extra as String?,
                            modifier,
                            onValueChange
                    )
            1 ->
                    NoteItemLayout(
                            name,
                            extra as Date,
                            modifier,
                            value,
                            onValueChange as (Event) -> Unit
                    )
            else ->
                    CredentialTextField(
                            name,
                            onValueChange,
                            value ?: "",
                            extra as VisualTransformation,
                            modifier
                    )
        } }).invoke(composer, changed or 1)
    }
}
