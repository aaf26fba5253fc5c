package com.google.android.libraries.stitch.util;

/** Stand-in for the stitch utility library's wrong-thread error (that library is not served). */
public final class ThreadUtil$CalledOnWrongThreadException extends IllegalStateException {
    public ThreadUtil$CalledOnWrongThreadException(String message) {
        super(message);
    }
}
