package com.google.android.libraries.multiplatform.elements.runtime;

import com.google.android.libraries.multiplatform.elements.ElementsException$SharedRuntimeException;

import unnamed.SettableFuture;

/** Future that completes with no value, or fails with a shared runtime error. */
public final class SharedRuntimeFuture extends SettableFuture {
    private SharedRuntimeFuture() {}

    /**
     * A null error completes the future successfully with a null value; any non-null error fails
     * it instead.
     */
    private void resolve(ElementsException$SharedRuntimeException error) {
        if (error == null) {
            set(null);
        } else {
            setException(error);
        }
    }
}
