/*
 * ManageAppDialog implements this and copies the chosen icon's defaultUrl into its view model.
 */
package com.milanor.launchpad.ui.fragments.apps

import com.milanor.launchpad.model.apps.AppIconModel

interface ISelectIconDelegate {

    fun onIconSelected(icon: AppIconModel)

}
