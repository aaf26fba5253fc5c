package org.chromium.components.signin;

import org.chromium.google_apis.gaia.GoogleServiceAuthError;

/** A token request failed; the auth error tells why. */
public class AuthException extends Exception {
    public final GoogleServiceAuthError authError;

    public AuthException(String message, Throwable cause, GoogleServiceAuthError authError) {
        super(message, cause);
        this.authError = authError;
    }
}
