/*
 * Flattens apps one level: each folder contributes its apps, then itself only when useInFolders is
 * true. For example, [A, F(B, C)] gives [A, B, C] or [A, B, C, F].
 */
@file:JvmName("AppsCoordinatorKt")

package com.milanor.launchpad.manager

import com.milanor.launchpad.model.apps.AppModel

import java.util.ArrayList

internal fun List<AppModel>.flattenApps(useInFolders: Boolean): ArrayList<AppModel> {
    return fold(ArrayList()) { flat, current ->
        if (current.isFolder) {
            flat.addAll(current.apps!!)
            if (useInFolders) {
                flat.add(current)
            }
        }
        else {
            flat.add(current)
        }
        return@fold flat
    }
}
