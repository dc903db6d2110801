/*
 * Carries one page of extension lockers from JSON, together with a shared credential template and
 * the total row count.
 */
package com.milanor.launchpad.model.user

import com.google.gson.annotations.SerializedName

data class ExtensionLockersResponse(
    @SerializedName("selectors") val template: List<ExtensionCredential>,
    @SerializedName("data") val lockers: List<ExtensionLocker>,
    @SerializedName("totalRows") val count: Int
)
