/*
 * Drives a ViewPager2 of six class tabs and labels the TabLayout tabs through TabLayoutMediator.
 * The titles list sets the page count and the tab text, and createFragment must list its fragments
 * in the same order, so adding a tab means changing both.
 */
package com.milanor.launchpad.adapter

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.milanor.launchpad.android.R
import com.milanor.launchpad.model.backpack.Class
import com.milanor.launchpad.ui.fragments.classes.ActivitiesFragment
import com.milanor.launchpad.ui.fragments.classes.AnnouncementsFragment
import com.milanor.launchpad.ui.fragments.classes.ApplicationsFragment
import com.milanor.launchpad.ui.fragments.classes.DiscussionsFragment
import com.milanor.launchpad.ui.fragments.classes.LoginsFragment
import com.milanor.launchpad.ui.fragments.classes.StudentsFragment

/**
 * Tabs of a class in the teacher console; each page gets the class id and the console flag.
 */
class TeacherClassPagerAdapter(fragment: Fragment, private val clazz: Class) :
    FragmentStateAdapter(fragment), TabLayoutMediator.TabConfigurationStrategy {

    private val titles = listOf(
        R.string.class_tab_students, R.string.class_tab_logins, R.string.activity,
        R.string.class_tab_applications, R.string.class_tab_discussions, R.string.announcements
    )

    override fun getItemCount() = titles.size

    /**
     * Positions 0 to 4 are matched one by one. Position 5, the last title, falls through to
     * AnnouncementsFragment by else.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> StudentsFragment()
        1 -> LoginsFragment()
        2 -> ActivitiesFragment()
        3 -> ApplicationsFragment()
        4 -> DiscussionsFragment()
        else -> AnnouncementsFragment()
    }.apply {
        // Each page gets a fresh Bundle. Arguments are kept with the fragment's saved state, so a
        // page that FragmentStateAdapter restores still finds class_id and console.
        arguments = bundleOf("class_id" to clazz.id, "console" to true)
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.setText(titles[position])
    }
}
