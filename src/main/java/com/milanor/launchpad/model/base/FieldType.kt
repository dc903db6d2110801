package com.milanor.launchpad.model.base

import com.google.gson.annotations.SerializedName

/**
 * Kind of a form field an SSO selector or locker credential fills. Parcels store the ordinal, so
 * the order of entries matters.
 */
enum class FieldType {
    @SerializedName("text")
    TEXT,

    @SerializedName("password")
    PASSWORD,

    @SerializedName("submit")
    SUBMIT
}
