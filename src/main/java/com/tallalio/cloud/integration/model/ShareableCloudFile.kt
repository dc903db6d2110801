package com.tallalio.cloud.integration.model

/**
 * Marks if the file could be shared
 */
interface ShareableCloudFile {
    /**
     * Implementations report whether the file may be shared.
     */
    fun isShareable(): Boolean
}
