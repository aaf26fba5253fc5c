/*
 * Wraps an owning native pointer. destroy zeroes the pointer and, when a deleter value was
 * supplied, passes the pointer and the deleter to a native call. Any later read reports a
 * violation.
 */
package org.solvitra;

import J.N;

import unnamed.Assertions;

/** Implementation for JniUniquePtr. */
public class JniUniquePtrImpl extends JniPtrImplBase implements JniUniquePtr {
    /**
     * A value of 0 means no deleter, in which case destroy only clears the pointer.
     */
    public final long deleter;

    @Override
    public final long getNativePtr() {
        if (nativePtr == 0) {
            Assertions.reportViolation(
                    "Safe JNI Pointer violation: Attempted to access a JniUniquePtr"
                            + " after it was destroyed.");
        }
        return nativePtr;
    }

    @Override
    public final void destroy() {
        long tempNativePtr = nativePtr;
        if (tempNativePtr != 0) {
            // Zeroed before the native call, so a repeated destroy finds 0 and does nothing.
            nativePtr = 0;
            if (deleter != 0) {
                N.VJJ(32, tempNativePtr, deleter);
            }
        }
    }

    public JniUniquePtrImpl(long nativePtr, long deleter, String description) {
        super(nativePtr);
        this.deleter = deleter;
    }
}
