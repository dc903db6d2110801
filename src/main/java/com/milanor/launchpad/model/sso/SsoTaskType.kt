package com.milanor.launchpad.model.sso

import java.util.Locale

/**
 * When no id is given, the id is the lowercased name, e.g. WAIT gives "wait". SsoTask parcels
 * store the ordinal, so the order of entries matters.
 */
enum class SsoTaskType(id: String? = null) {
    /**
     * Input task, which fill the text
     * from specified selector.
     */
    INPUT,

    /**
     * Click task, which click fields
     * by specified selector
     */
    CLICK,

    /**
     * Pause waiting for run the next task.
     */
    WAIT,

    /**
     * Redirect task, which redirect load urls.
     */
    REDIRECT,

    /**
     * Evaluate task, which executes scripts.
     */
    EVAL,

    /**
     * Submit task, submit current form by
     * selector.
     */
    SUBMIT,

    /**
     * Unknown task type.
     */
    UNKNOWN,

    /**
     * Wait task, waiting until the current
     * location url equals one of url lists.
     */
    WAIT_URL("waitForUrl"),

    /**
     * Wait-for-url task with a timeout.
     */
    WAIT_URL_TIMEOUT("waitForUrlTimeout"),

    /**
     * Selector task.
     */
    SELECTOR("ifSelector"),

    /**
     * Enter task which hit enter key when run this task.
     */
    ENTER("hitEnter");

    /**
     * Locale.ENGLISH keeps the result independent of the device locale; in Turkish, "I" would
     * lowercase to a dotless i.
     */
    var id: String = id ?: name.lowercase(Locale.ENGLISH)

    companion object {
        /**
         * Find a task type by its id, or UNKNOWN if none matches.
         */
        fun fromName(name: String?): SsoTaskType {
            // The match ignores case, so "WAITFORURL" finds WAIT_URL. A null or unmatched name
            // falls through to UNKNOWN.
            entries.forEach {
                if (it.id.equals(name, ignoreCase = true)) {
                    return it
                }
            }
            return UNKNOWN
        }
    }
}
