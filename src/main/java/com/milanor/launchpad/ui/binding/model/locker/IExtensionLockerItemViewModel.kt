/*
 * A locker row in the paged list exposes only its name.
 */
package com.milanor.launchpad.ui.binding.model.locker

import com.milanor.authentication.ui.model.base.IEventViewModel

interface IExtensionLockerItemViewModel : IEventViewModel {
    val name: String
}
