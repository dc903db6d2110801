/*
 * A single no-argument callback, onAppUpdated, for a host to implement.
 */
package com.milanor.launchpad.ui.fragments.apps

interface IUpdateAppDelegate {

    fun onAppUpdated()

}
