/*
 * Recovery option row that exposes its icon and its title as integer values.
 */
package com.milanor.authentication.ui.model

import com.milanor.authentication.ui.model.base.IEventViewModel

interface IRecoveryOptionItemViewModel : IEventViewModel {
    val icon: Int
    val titleRes: Int
}
