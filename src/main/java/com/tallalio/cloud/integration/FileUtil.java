package com.tallalio.cloud.integration;

/**
 * File name helpers shared by the drives.
 */
public final class FileUtil {

    private FileUtil() {
    }

    /**
     * The name without any folder part: "docs/a.txt" and "docs\\a.txt" both give "a.txt".
     */
    public static String getBaseName(String name) {
        if (name == null) {
            return null;
        }
        int separator = Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\'));
        return name.substring(separator + 1);
    }
}
