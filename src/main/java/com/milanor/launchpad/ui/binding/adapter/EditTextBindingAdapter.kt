/*
 * Provides data-binding adapters that drive an EditText's error text, editor-action callback and
 * input type. Error resources are turned into strings at bind time. The input type comes from a
 * raw value or the android:inputType attribute, or is forced to masked text when the field is a
 * password.
 */
package com.milanor.launchpad.ui.binding.adapter

import android.text.InputType
import android.widget.EditText
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import com.milanor.launchpad.model.base.FieldType

object EditTextBindingAdapter {
    @JvmStatic
    @BindingAdapter(
        "android:errorResource",
    )
    fun setErrorResource(
        editText: EditText,
        @StringRes resId: Int?
    ) {
        // A null resource clears both the error message and its icon.
        if (resId == null) {
            editText.error = null
        } else {
            editText.error = editText.context.getString(resId)
        }
    }

    @JvmStatic
    @BindingAdapter("onEditorAction")
    fun setOnEditorAction(
        editText: EditText,
        action: (() -> Unit)?,
    ) {
        // Any editor action runs the callback; without one the action is left to the keyboard.
        editText.setOnEditorActionListener { _, _, _ ->
            action?.invoke()
            action != null
        }
    }

    @JvmStatic
    @BindingAdapter("rawInputType")
    fun setInputType(
        editText: EditText,
        inputType: Int,
    ) {
        editText.inputType = inputType
    }

    @JvmStatic
    @BindingAdapter("fieldType", "android:inputType", requireAll = false)
    fun setFieldType(
        editText: EditText,
        type: FieldType?,
        inputType: Int?,
    ) {
        // Password fields are masked; other fields keep the given input type, plain text by default.
        editText.inputType =
            if (type == FieldType.PASSWORD) {
                // The password variation only takes effect together with the text class, so both
                // bits are set.
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            } else {
                inputType ?: InputType.TYPE_CLASS_TEXT
            }
    }
}
