/*
 * Pairs an app with an SSO extension; only ssoExtension is kept as a property.
 */
package com.milanor.launchpad.ui.binding.model.apps

import com.milanor.launchpad.model.apps.AppModel
import com.milanor.launchpad.model.sso.SsoExtension

class AppSsoUpdate(app: AppModel, val ssoExtension: SsoExtension)
