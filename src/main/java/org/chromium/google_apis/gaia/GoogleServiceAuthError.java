package org.chromium.google_apis.gaia;

/** The state of an account's authentication, as a state number (0: none). */
public final class GoogleServiceAuthError {
    public final int state;

    public GoogleServiceAuthError(int state) {
        this.state = state;
    }
}
