/*
 * Turns an activity result into one of two events for the hosting SchoolsFragment's
 * loginViewModel, chosen only by the result code.
 */
package com.milanor.launchpad.ui.fragments.login

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.milanor.authentication.ui.event.LocationEvent
import com.milanor.authentication.ui.event.LocationPermissionRequestEvent

class LocationPermissionResultCallback(private val fragment: SchoolsFragment) :
    ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        // RESULT_OK sends the permission-request event; any other code, such as RESULT_CANCELED,
        // sends LocationEvent.
        if (result.resultCode == Activity.RESULT_OK) {
            fragment.loginViewModel.onEvent(LocationPermissionRequestEvent())
        } else {
            fragment.loginViewModel.onEvent(LocationEvent())
        }
    }

}
