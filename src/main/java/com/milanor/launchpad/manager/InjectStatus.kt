/*
 * Enumerates two states, EXECUTING and STOPPED, within the manager package.
 */
package com.milanor.launchpad.manager

enum class InjectStatus {
    EXECUTING, STOPPED
}
