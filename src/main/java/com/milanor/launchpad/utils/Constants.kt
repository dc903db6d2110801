package com.milanor.launchpad.utils

/**
 * Declares no members, so it carries no values of its own.
 */
class Constants
