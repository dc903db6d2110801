/*
 * Compose helpers for view-system values. actionBarSizeDp converts the theme's action bar height
 * to Dp. observeAsState mirrors an ObservableField into remembered Compose state: a
 * property-changed callback writes each new value into it, and the returned
 * ObserveAsStateDisposable removes that callback. The non-null variants and their aliases cast
 * that same state, and conditional, thenIf and ifVisible build modifier chains.
 */
package com.milanor.launchpad.ui.compose

import android.util.TypedValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.databinding.ObservableField

import androidx.appcompat.R

@Composable
fun actionBarSizeDp(defaultSize: Dp): Dp {
    val ctx = LocalContext.current
    val density = LocalDensity.current

    val typedValue = TypedValue()
    // If the attribute does not resolve, defaultSize is returned and the empty TypedValue is never
    // read.
    if (ctx.theme.resolveAttribute(R.attr.actionBarSize, typedValue, true) == false) {
        return defaultSize
    }

    // The complex dimension becomes whole pixels, then Dp via density; for example, 56dp at
    // density 2.75 gives 154px and converts back to 56dp.
    val px = TypedValue.complexToDimensionPixelSize(typedValue.data, ctx.resources.displayMetrics)
    return with(density) {
        px.toDp()
    }
}

@Composable
fun <R> ObservableField<*>.observeAsState(initialValue: R?): MutableState<R?> {
    val field: ObservableField<*> = this
    // Remembered without keys, so the field is read only on first composition and later values
    // arrive only through the callback.
    val state = remember {
        mutableStateOf(field.get() as R? ?: initialValue)
    }

    @Suppress("DEPRECATION")
    DisposableEffect(state) {
        @Suppress("UNCHECKED_CAST")
        val callback = ObserveAsStateCallback(state as MutableState<Any?>)
        field.addOnPropertyChangedCallback(callback)
        return@DisposableEffect ObserveAsStateDisposable(field, callback)
    }

    return state
}

fun Modifier.conditional(
    condition: Boolean?,
    ifTrue: Modifier.() -> Modifier,
    `else`: (Modifier.() -> Modifier)? = null
): Modifier {
    return if (condition == true) {
        // Both branches run the lambda on an empty Modifier and chain its result with then; a null
        // or false condition with no else returns this unchanged.
        this.then(ifTrue(Modifier))
    } else if (`else` != null) {
        this.then(`else`(Modifier))
    } else {
        this
    }
}

fun Modifier.ifVisible(visible: Boolean): Modifier {
    // Hidden content stays transparent but keeps its place in the layout
    return if (visible == false) {
        graphicsLayer(
            alpha = 0f,
            clip = true,
        )
    } else {
        this
    }
}

/**
 * [observeAsState] for a field whose values are never null; [initialValue] stands in until it
 * holds one.
 */
@Composable
fun <T : Any> ObservableField<out T?>.observeNonNullAsState(initialValue: T): State<T> {
    @Suppress("UNCHECKED_CAST")
    return observeAsState(initialValue) as State<T>
}

@Composable
fun <T : Any> ObservableField<out T?>.observeAsNonNullState(initialValue: T): State<T> = observeNonNullAsState(initialValue)

@Composable
fun <T : Any> ObservableField<out T?>.observeState(initialValue: T): State<T> = observeNonNullAsState(initialValue)

@Composable
fun <T : Any> ObservableField<out T?>.asState(initialValue: T): State<T> = observeNonNullAsState(initialValue)

/**
 * [conditional] with a plain Boolean.
 */
fun Modifier.thenIf(
    condition: Boolean,
    ifTrue: Modifier.() -> Modifier,
    ifFalse: (Modifier.() -> Modifier)?
): Modifier = conditional(condition, ifTrue, ifFalse)

/**
 * The dispose result that [observeAsState] registers.
 */
typealias ObserveAsStateOnDispose = ObserveAsStateDisposable
