/*
 * Parcelable contract for cloud entries: id, name, file-or-not kind, and permission flags.
 */
package com.tallalio.cloud.integration.model.base

import android.os.Parcelable

interface CloudFile : Parcelable {
    val id: String

    val name: String

    val isFile: Boolean

    val isWritable: Boolean

    val isDeletable: Boolean
}
