/*
 * Provides data-binding adapters that set a TextView's text and text color from resources and
 * switch a bold style on or off.
 */
package com.milanor.launchpad.ui.binding.adapter

import android.graphics.Typeface
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

object TextViewBindingAdapter {
    @JvmStatic
    @BindingAdapter("android:textResource")
    fun setTextResource(
        textView: TextView,
        @StringRes res: Int,
    ) {
        // An id of 0 clears the text instead of making getString throw.
        textView.text = res.takeIf { it != 0 }?.run { textView.resources.getString(this) }
    }

    @JvmStatic
    @BindingAdapter("android:textColorResource")
    fun setTextColorResource(
        textView: TextView,
        @ColorRes res: Int?,
    ) {
        // A null resource leaves the current color in place.
        if (res != null) {
            textView.setTextColor(ContextCompat.getColor(textView.context, res))
        }
    }

    @JvmStatic
    @BindingAdapter("isBold")
    fun setBold(
        textView: TextView,
        bold: Boolean,
    ) {
        // With a null typeface, the default family is used and only the style changes.
        textView.setTypeface(null, if (bold) Typeface.BOLD else Typeface.NORMAL)
    }
}
