/*
 * Student row contract: name, optional email, initials, a selected flag, plus events.
 */
package com.milanor.launchpad.ui.binding.model.classes

import com.milanor.authentication.ui.model.base.IEventViewModel

interface IStudentItemViewModel : IEventViewModel {
    val name: String
    val isSelected: Boolean
    val email: String?
    val initials: String
}
