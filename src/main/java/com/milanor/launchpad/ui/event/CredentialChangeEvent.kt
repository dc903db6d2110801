package com.milanor.launchpad.ui.event

import com.milanor.authentication.ui.event.base.Event

/**
 * Credential Change Event is used for updating credentials of the view model coming from View.
 */
class CredentialChangeEvent(val credential: String?): Event
