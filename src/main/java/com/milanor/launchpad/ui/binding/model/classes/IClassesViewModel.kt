/*
 * Class list over extended rows that carry app icons, plus showsAll.
 */
package com.milanor.launchpad.ui.binding.model.classes

interface IClassesViewModel : IBaseClassesViewModel<IExtendedClassItemViewModel> {
    val showsAll: Boolean
}
