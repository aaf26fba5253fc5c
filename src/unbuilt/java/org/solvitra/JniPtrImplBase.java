/*
 * Base for wrappers around a native pointer stored as a long. Equality and hash code depend only
 * on that pointer value, so any two wrappers holding the same value compare equal.
 */
package org.solvitra;

import unnamed.JniDelegate;

/** Base implementation for JniPtr. */
public abstract class JniPtrImplBase implements JniPtr {
    public static JniDelegate nativeDelegate;

    public long nativePtr;

    public abstract long getNativePtr();

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof JniPtrImplBase jniPtr && this.nativePtr == jniPtr.nativePtr;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(nativePtr);
    }

    public JniPtrImplBase(long nativePtr) {
        this.nativePtr = nativePtr;
    }
}
