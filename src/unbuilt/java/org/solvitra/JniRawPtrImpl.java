/*
 * Wraps a raw native pointer. release zeroes the pointer, and any later read of it reports a
 * violation.
 */
package org.solvitra;

import J.N;

import unnamed.Assertions;

/** Implementation for JniRawPtr. */
public class JniRawPtrImpl extends JniPtrImplBase implements JniRawPtr {
    @Override
    public final long getNativePtr() {
        if (nativePtr == 0) {
            Assertions.reportViolation(
                    "Safe JNI Pointer violation: Attempted to use a JniRawPtr"
                            + " after it has already been released.");
        }
        return nativePtr;
    }

    @Override
    public final void release() {
        long tempNativePtr = nativePtr;
        // The field is zeroed before the native call, so a second release finds 0 and does
        // nothing.
        if (tempNativePtr != 0) {
            nativePtr = 0;
            if (nativeDelegate != null) {
                // The native call is made only when a delegate is installed, but the pointer is
                // cleared either way.
                N.VJ(433, tempNativePtr);
            }
        }
    }

    public JniRawPtrImpl(long nativePtr, String description) {
        super(nativePtr);
    }
}
