package org.chromium.components.signin;

/** The device's accounts could not be read. */
public class AccountManagerDelegateException extends Exception {
    public AccountManagerDelegateException(String message) {
        super(message);
    }
}
