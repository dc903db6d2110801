/*
 * Turns one input value into a result, with kind choosing the conversion. Most kinds only cast the
 * value to Event and return Unit, so a non-Event argument throws ClassCastException and nothing
 * else happens. Kinds 7, 13 and 19 unpack a List into AppsState, ItemState or PopupState. Kind 16
 * returns the id of an IManageFolderItemViewModel, which LazyScopeBuilder uses as a list key.
 */
package com.milanor.launchpad.ui.compose.apps

import androidx.compose.ui.unit.Dp
import com.milanor.authentication.ui.event.base.Event
import com.milanor.launchpad.ui.binding.model.apps.IManageFolderItemViewModel

class AppsEventLambda(val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                value as Event
                Unit
            }

            1 -> {
                value as Event
                Unit
            }

            2 -> {
                value as Event
                Unit
            }

            3 -> {
                value as Event
                Unit
            }

            4 -> {
                value as Event
                Unit
            }

            5 -> {
                value as Event
                Unit
            }

            6 -> {
                value as Event
                Unit
            }

            7 -> {
                // Kind 7 needs at least two Dp entries, and their raw float values become the two
                // AppsState arguments. For example, listOf(12.dp, 4.dp) gives AppsState(12f, 4f).
                // A shorter list throws IndexOutOfBoundsException.
                val list = value as List<*>
                AppsState(
                    (list[0] as Dp).value,
                    (list[1] as Dp).value
                )
            }

            8 -> {
                value as Event
                Unit
            }

            9 -> {
                value as Event
                Unit
            }

            10 -> {
                value as Event
                Unit
            }

            11 -> {
                value as Event
                Unit
            }

            12 -> {
                value as Event
                Unit
            }

            13 -> {
                // Kind 13 reads three Booleans into ItemState. A null or any other type throws.
                val list = value as List<*>
                ItemState(
                    list[0] as Boolean,
                    list[1] as Boolean,
                    list[2] as Boolean
                )
            }

            14 -> {
                value as Event
                Unit
            }

            15 -> {
                value as Event
                Unit
            }

            16 -> {
                // Any other type throws here. The id is returned as is, and LazyScopeBuilder
                // applies !! to it, so a null id fails there.
                val item = value as IManageFolderItemViewModel
                item.id
            }

            17 -> {
                value as Event
                Unit
            }

            18 -> {
                value as Event
                Unit
            }

            19 -> {
                val list = value as List<*>
                // Kind 19 reads one Boolean into PopupState.
                PopupState(
                    list[0] as Boolean
                )
            }

            else -> {
                // Kinds outside 0 to 19, negative ones included, fall back to the Event cast.
                value as Event
                Unit
            }
        }
    }
}
