/*
 * Gson-parsed page of results: row count, total rows and the items themselves.
 */
package com.milanor.launchpad.model.base

import com.google.gson.annotations.SerializedName

class Body<T>(
    @SerializedName("rows")
    val count: Int,
    @SerializedName("totalRows")
    val total: Int,
    @SerializedName("data")
    val data: List<T>,
)
