/*
 * Unchecked exception type that adds nothing to RuntimeException.
 */
package com.tallalio.cloud.integration.model.error;

public class FolderNameException extends RuntimeException {
}
