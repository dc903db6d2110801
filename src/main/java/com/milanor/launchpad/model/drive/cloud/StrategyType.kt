/*
 * Conflict choices for a move, each carrying a string id.
 */
package com.milanor.launchpad.model.drive.cloud

enum class StrategyType(val id: String) {
    ABORT(""),
    REPLACE("replace"),
    IGNORE("do not replace");
}
