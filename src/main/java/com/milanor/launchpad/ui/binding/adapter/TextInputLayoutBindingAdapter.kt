/*
 * Provides data-binding adapters that set a TextInputLayout's error and hint from string
 * resources. It also holds a helper with no binding attribute that switches the layout to a bold
 * typeface.
 */
package com.milanor.launchpad.ui.binding.adapter

import android.graphics.Typeface
import android.os.Build
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import com.google.android.material.textfield.TextInputLayout

object TextInputLayoutBindingAdapter {
    @JvmStatic
    fun applyBoldTypeface(editText: TextInputLayout) {
        val context = editText.context

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val fontWeightAdjustment = context.resources.configuration.fontWeightAdjustment
            // A positive adjustment means the system bold-text setting is on; the field only
            // exists from API 31, which is why the version check comes first.
            if (fontWeightAdjustment > 0) {
                editText.typeface = Typeface.DEFAULT_BOLD
            }
        }
    }

    @JvmStatic
    @BindingAdapter("errorResource")
    fun setError(
        layout: TextInputLayout,
        @StringRes resId: Int?,
    ) {
        // A null resource clears the error.
        layout.error = resId?.let { layout.context.getString(it) }
    }

    @JvmStatic
    @BindingAdapter("hintResource")
    fun setHint(
        layout: TextInputLayout,
        @StringRes resId: Int,
    ) {
        // The id must resolve, because getString throws for an unknown resource.
        layout.hint = layout.context.getString(resId)
    }
}
