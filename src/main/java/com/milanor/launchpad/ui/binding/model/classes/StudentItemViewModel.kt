package com.milanor.launchpad.ui.binding.model.classes

import com.milanor.authentication.ui.model.EventViewModel
import com.milanor.launchpad.model.backpack.Student

/**
 * Row of one student. The initials are the first letters of the first two words of the name.
 */
open class StudentItemViewModel(val model: Student) : EventViewModel(), IStudentItemViewModel {

    override val name: String
        get() = model.name

    override val isSelected: Boolean
        get() = false

    override val email: String?
        get() = model.email

    override val initials: String
        get() = model.name.split(" ").filter { it.isNotBlank() }.take(2)
            .joinToString("") { it.first().uppercase() }

    override fun equals(other: Any?): Boolean =
        other is StudentItemViewModel && model == other.model

    override fun hashCode(): Int = model.hashCode()
}
