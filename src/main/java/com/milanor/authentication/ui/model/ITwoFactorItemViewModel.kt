package com.milanor.authentication.ui.model

import com.milanor.authentication.ui.model.base.IEventViewModel

/**
 * Two-factor option row exposing its title, description and image address as plain strings.
 */
interface ITwoFactorItemViewModel : IEventViewModel {
    val title: String?
    val description: String
    val logoUrl: String
}
