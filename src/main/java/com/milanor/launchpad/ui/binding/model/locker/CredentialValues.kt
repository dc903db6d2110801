package com.milanor.launchpad.ui.binding.model.locker

/**
 * The text a locker field holds.
 */
typealias CredentialValues = String
