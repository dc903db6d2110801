package com.milanor.authentication.manager

/**
 * How urgent an available update is, taken from its priority.
 */
enum class UpgradeType {
    MANDATORY,
    BACKGROUND,
    OPTIONAL
}
