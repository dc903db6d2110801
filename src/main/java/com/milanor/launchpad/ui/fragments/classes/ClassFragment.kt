/*
 * Shows one class as swipeable tabs. onAttach injects the fragment from the user component, or
 * sends the activity to the splash screen when there is none. onCreateView reads the "console"
 * argument and picks a teacher or a student pager adapter. That one adapter object also supplies
 * the tab titles to TabLayoutMediator. The information menu item opens ClassInfoDialog for the
 * same class.
 */
package com.milanor.launchpad.ui.fragments.classes

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.milanor.launchpad.LaunchpadApplication
import com.milanor.launchpad.adapter.StudentClassPagerAdapter
import com.milanor.launchpad.adapter.TeacherClassPagerAdapter
import com.milanor.launchpad.android.R
import com.milanor.launchpad.databinding.ClassBinding
import com.milanor.launchpad.model.backpack.Class
import com.milanor.launchpad.ui.fragments.base.BaseFragment
import com.milanor.launchpad.ui.view.dismissKeyboard
import com.milanor.launchpad.ui.view.setLifecycleState
import com.milanor.launchpad.utils.areAnimationsEnabled
import com.milanor.launchpad.utils.NavigationUtils
import com.google.android.material.tabs.TabLayoutMediator

class ClassFragment : BaseFragment() {
    companion object

    /**
     * Parsed from the arguments bundle on first use, which is the first read of screenTitle or
     * onCreateView. Without arguments that first access throws.
     */
    private val clazz: Class by lazy {
        val args = arguments
        if (args != null) {
            ClassFragmentArgs.fromBundle(args).clazz
        } else {
            throw RuntimeException("Class fragment must have a argument of Class!")
        }
    }

    private lateinit var binding: ClassBinding

    override val screenTitle: String? get() = clazz.title

    override fun onAttach(context: Context) {
        val userComponent = (context.applicationContext as LaunchpadApplication).userComponent
        // Runs when the ?. call yields null, such as when no user component exists. The cast
        // assumes the host context is an Activity. super.onAttach still runs on both paths.
        userComponent?.injectClassFragment(this)
            ?: NavigationUtils.navigateToSplash(context as Activity)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_class, container, false)
        // The view lifecycle owner stops binding updates once this fragment's view is destroyed,
        // even if the fragment itself lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        // Both vals are assigned exactly once in whichever branch runs, so Kotlin accepts them as
        // definitely assigned.
        val adapter: FragmentStateAdapter
        val strategy: TabLayoutMediator.TabConfigurationStrategy
        // Only an explicit true selects teacher mode. Missing arguments or a missing "console" key
        // fall to the student adapter.
        if (arguments?.getBoolean("console") == true) {
            TeacherClassPagerAdapter(this, clazz).also {
                adapter = it
                strategy = it
            }
        } else {
            StudentClassPagerAdapter(this, clazz).also {
                adapter = it
                strategy = it
            }
        }
        binding.pager.adapter = adapter
        // autoRefresh is true, so tabs are rebuilt when the adapter's data changes. Smooth
        // scrolling between tabs is used only when animations are enabled.
        TabLayoutMediator(binding.tab, binding.pager, true, binding.pager.context.areAnimationsEnabled(), strategy)
            .attach()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Teacher mode passes RESUMED; student mode passes null.
        if (arguments?.getBoolean("console") == true) {
            setLifecycleState(Lifecycle.State.RESUMED)
        } else {
            setLifecycleState(null)
        }
        // A keyboard opened on one page would otherwise stay over the next page after a swipe.
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.root.dismissKeyboard()
            }
        })
    }

    override fun onCreateMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateMenu(menu, inflater)
        inflater.inflate(R.menu.menu_information, menu)
    }

    override fun onMenuItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.information_menu -> {
            val dialog = ClassInfoDialog()
            // ClassInfoDialog reads these two keys. A missing "class_id" would make its view model
            // construction throw.
            dialog.arguments = bundleOf(
                "class_id" to clazz.id,
                "console" to (arguments?.getBoolean("console") ?: false)
            )
            // The child fragment manager ties the dialog to this fragment rather than to the
            // activity.
            dialog.show(childFragmentManager, null)
            true
        }
        else -> super.onMenuItemSelected(item)
    }
}
