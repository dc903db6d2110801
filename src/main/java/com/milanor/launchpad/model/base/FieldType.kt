package com.milanor.launchpad.model.base

import android.text.InputType
import com.google.gson.annotations.SerializedName

/**
 * Kind of a form field an SSO selector or locker credential fills. Parcels store the ordinal, so
 * the order of entries matters.
 */
enum class FieldType(val inputType: Int) {
    @SerializedName("text")
    TEXT(InputType.TYPE_CLASS_TEXT),

    @SerializedName("password")
    PASSWORD(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD),

    @SerializedName("submit")
    SUBMIT(InputType.TYPE_NULL)
}
