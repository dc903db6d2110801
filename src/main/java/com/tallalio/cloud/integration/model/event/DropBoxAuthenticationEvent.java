package com.tallalio.cloud.integration.model.event;

/**
 * Posted when the Dropbox sign-in screen returns; the result is in AuthActivity.result.
 */
public class DropBoxAuthenticationEvent {
}
