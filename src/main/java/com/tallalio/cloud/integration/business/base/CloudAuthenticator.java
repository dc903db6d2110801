package com.tallalio.cloud.integration.business.base;

/**
 * Marks the object that signs the user in to one drive and holds its client.
 */
public interface CloudAuthenticator {
}
