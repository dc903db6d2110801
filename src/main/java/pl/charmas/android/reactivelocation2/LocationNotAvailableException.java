/*
 * Unchecked exception with no message or fields of its own.
 */
package pl.charmas.android.reactivelocation2;

public class LocationNotAvailableException extends RuntimeException {
}
