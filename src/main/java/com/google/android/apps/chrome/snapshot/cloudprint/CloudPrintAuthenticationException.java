/*
 * Checked exception for Cloud Print authentication failures, constructible only inside this
 * package, with a message and an optional cause.
 */
package com.google.android.apps.chrome.snapshot.cloudprint;

/**
 * Internal exception that represents a Print Service authentication failure.
 */
public class CloudPrintAuthenticationException extends Exception {

    CloudPrintAuthenticationException(String message) {
        super(message);
    }

    CloudPrintAuthenticationException(String message, Throwable cause) {
        super(message, cause);
    }
}
