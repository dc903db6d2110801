/*
 * Turns LiveData values from the class screens into navigation. Kind 6 expects a student and date
 * pair, and any other kind is read as an announcement action. Both branches that open a screen go
 * through open, which replaces the activity's main container and records a back-stack entry. A
 * value of an unexpected type is ignored.
 */
package com.milanor.launchpad.ui.fragments.apps

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.milanor.launchpad.android.R
import com.milanor.launchpad.model.backpack.Announcement
import com.milanor.launchpad.model.backpack.Student
import com.milanor.launchpad.ui.binding.model.base.Action
import com.milanor.launchpad.ui.binding.model.classes.AnnouncementAction
import com.milanor.launchpad.ui.dialogs.ExpireDialog
import com.milanor.launchpad.ui.fragments.classes.DurationFragment
import com.milanor.launchpad.ui.fragments.classes.EditAnnouncementFragment
import java.util.Date

/**
 * Observers of the events of the class screens, selected by [kind]: 6 opens the app times of a
 * student on a day (ActivitiesFragment), 7 handles the actions of one announcement
 * (AnnouncementFragment).
 */
class ObserverCallback(private val fragment: Fragment, private val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            6 -> {
                // Generic arguments are erased, so as? only checks that the value is a Pair; null
                // or any other type returns without acting.
                @Suppress("UNCHECKED_CAST")
                val pair = value as? Pair<Student, Date> ?: return
                val (student, date) = pair
                open(DurationFragment(), Bundle().apply {
                    // The id is read under "class_id" from the host fragment's arguments and
                    // passed on under "classId"; it is null when the host has no such argument.
                    putString("classId", fragment.arguments?.getString("class_id"))
                    putParcelable("student", student)
                    putLong("date", date.time)
                })
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val action = value as? Action<AnnouncementAction, Announcement?> ?: return
                when (action.first) {
                    AnnouncementAction.DELETE -> ExpireDialog().show(fragment.childFragmentManager, null)
                    AnnouncementAction.EDIT -> open(EditAnnouncementFragment(), Bundle().apply {
                        // The announcement may be null and is put into the bundle as it is.
                        putParcelable("announcement", action.second)
                    })
                    // Removes the top back-stack entry of the manager that holds the host
                    // fragment.
                    AnnouncementAction.CLOSE -> fragment.parentFragmentManager.popBackStack()
                }
            }
        }
    }

    /**
     * Shows the fragment in the host's container, above the current screen.
     */
    private fun open(target: Fragment, arguments: Bundle) {
        target.arguments = arguments
        // The activity's manager is used rather than the child manager, so the target fills the
        // whole container. commit is asynchronous, so the swap happens after this call returns.
        fragment.requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, target)
            .addToBackStack(null)
            .commit()
    }
}
