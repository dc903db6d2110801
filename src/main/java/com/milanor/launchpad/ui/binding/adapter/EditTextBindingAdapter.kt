package com.milanor.launchpad.ui.binding.adapter

import android.widget.EditText
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter

object EditTextBindingAdapter {
    @JvmStatic
    @BindingAdapter(
        "android:errorResource",
    )
    fun setErrorResource(
        editText: EditText,
        @StringRes resId: Int?
    ) {
        // A null resource clears the error indicator instead of leaving a stale message.
        if (resId == null) {
            editText.error = null
        } else {
            editText.error = editText.context.getString(resId)
        }
    }
}
