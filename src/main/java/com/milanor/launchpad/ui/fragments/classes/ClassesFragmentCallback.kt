/*
 * Runs one of three fragment callbacks chosen by its type number, casting the incoming value as
 * that branch needs: 0 ignores the value, 1 expects a Boolean and every other number expects a
 * class object.
 */
package com.milanor.launchpad.ui.fragments.classes

import android.content.Intent
import androidx.lifecycle.Lifecycle
import com.milanor.launchpad.activity.classes.ClassActivity
import com.milanor.launchpad.ui.view.setLifecycleState

/**
 * Callbacks of [ClassesFragment], selected by [callbackType].
 */
class ClassesFragmentCallback<T>(private val fragment: ClassesFragment, private val callbackType: Int) : (T) -> Unit {

    override fun invoke(it: T) {
        when (callbackType) {
            0 -> with(fragment) {
                requireActivity().invalidateOptionsMenu()
            }
            1 -> with(fragment) {
                requireActivity().removeMenuProvider(fragment)
                // A non-Boolean value makes this cast throw; only true moves the fragment to
                // resumed, after it has stopped providing menu items.
                if (it as Boolean) setLifecycleState(Lifecycle.State.RESUMED)
            }
            else -> with(fragment) {
                startActivity(Intent(context, ClassActivity::class.java).apply {
                    putExtra("class", it as com.milanor.launchpad.model.backpack.Class)
                    // When the fragment has no arguments, or they lack the key, the console flag
                    // falls back to false.
                    putExtra("console", arguments?.getBoolean("console") ?: false)
                })
            }
        }
    }

}
