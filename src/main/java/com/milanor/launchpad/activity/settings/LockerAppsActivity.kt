package com.milanor.launchpad.activity.settings

import android.os.Bundle
import com.milanor.launchpad.activity.base.BaseToolbarActivity
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.binding.model.locker.LockerType
import com.milanor.launchpad.ui.fragments.settings.ExtensionLockerFragment
import com.milanor.launchpad.ui.fragments.settings.ExtensionLockersFragment
import com.milanor.launchpad.ui.fragments.settings.LockerAppsFragment
import com.milanor.launchpad.ui.fragments.settings.LockerFragment

/**
 * The password locker. Without extras it lists the apps; with an app ("nu.application.key") it
 * shows that app's sign-in, or its extension lockers, and with a "locker" too that one locker.
 */
class LockerAppsActivity : BaseToolbarActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.fragment_container)
        // Only on first creation. After recreation the fragment manager restores the fragment.
        if (savedInstanceState == null) {
            val fragment = when {
                intent.hasExtra("locker") -> ExtensionLockerFragment()
                !intent.hasExtra("nu.application.key") -> LockerAppsFragment()
                intent.getStringExtra("locker_type") == LockerType.EXTENSION.name -> ExtensionLockersFragment()
                else -> LockerFragment()
            }.apply {
                // Launch extras are passed on as fragment arguments, which outlive recreation.
                arguments = intent.extras
            }
            supportFragmentManager.beginTransaction().apply {
                replace(R.id.fragment_container, fragment)
                commit()
            }
        }
    }
}
