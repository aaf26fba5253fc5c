/*
 * Declares one accessor that returns the handled object.
 */
package com.google.android.apps.chrome.utilities;

/** Abstract handle to an object with a specific type. */
public interface ObjectHandle<Type> {
    Type get();
}
