package com.milanor.authentication.ui.model

/**
 * Whether the user has one recovery option, used at once, or several to choose from.
 */
enum class ForgotPasswordAction {
    SINGLE_OPTION,
    MULTIPLE_OPTIONS
}
