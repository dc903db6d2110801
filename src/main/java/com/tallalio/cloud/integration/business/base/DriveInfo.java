package com.tallalio.cloud.integration.business.base;

/**
 * Storage of a drive in bytes.
 */
public interface DriveInfo {
    long getTotal();

    long getUsed();
}
