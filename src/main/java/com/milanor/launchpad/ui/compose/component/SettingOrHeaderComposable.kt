/*
 * Runs one of two composables again from stored arguments. The public constructor used decides
 * which one, and content is stored untyped and cast back in invoke. The two branches read
 * different flag fields.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package com.milanor.launchpad.ui.compose.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.milanor.launchpad.ui.compose.settings.SettingItem

// switchId 0 restarts LockerHeader, any other value restarts SettingItem
class SettingOrHeaderComposable private constructor(
    val switchId: Int,
    val key: Int,
    val changedFlags: Int,
    val changedFlags2: Int,
    val content: Any
) : Function2<Composer, Int, Unit> {

    /**
     * Building with a function for content selects SettingItem, so the later cast to a function
     * matches.
     */
    constructor(key: Int, changedFlags: Int, content: () -> Unit, changedFlags2: Int) :
        this(1, key, changedFlags, changedFlags2, content)

    /**
     * Building with a Modifier selects LockerHeader. Note that the parameter order differs from
     * the other constructor.
     */
    constructor(key: Int, content: Modifier, changedFlags: Int, changedFlags2: Int) :
        this(0, key, changedFlags, changedFlags2, content)

    override fun invoke(composer: Composer, changed: Int) {
        when (switchId) {
            // The header branch uses changedFlags for the flags value. The SettingItem branch
            // passes changedFlags as an argument and uses changedFlags2, with its lowest bit set,
            // as the flags value.
            0 -> (@Composable { LockerHeader(key, content as Modifier) } as (Composer, Int) -> Unit)(composer, updateChangedFlags(changedFlags or 1))
            else -> (@Composable { SettingItem(key, changedFlags, content as () -> Unit) } as (Composer, Int) -> Unit)(composer, updateChangedFlags(changedFlags2 or 1))
        }
    }
}
