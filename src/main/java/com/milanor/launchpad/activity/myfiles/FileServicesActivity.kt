package com.milanor.launchpad.activity.myfiles

import android.content.Intent
import android.os.Bundle
import com.milanor.launchpad.activity.base.BaseToolbarActivity
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.fragments.myfiles.FileServicesFragment
import com.tallalio.cloud.integration.business.EventBusManager
import com.tallalio.cloud.integration.business.base.AuthHelper
import com.tallalio.cloud.integration.model.event.AuthenticationEvent

/**
 * Lists the cloud services to connect or disconnect. The Google Drive authorization the services
 * start for a result comes back here and is passed to the waiting authenticator.
 */
class FileServicesActivity : BaseToolbarActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_container)

        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, FileServicesFragment(), null)
                .commit()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == AuthHelper.RC_AUTHORIZE_DRIVE) {
            EventBusManager.getInstance().eventBus.post(AuthenticationEvent(data))
        }
    }
}
