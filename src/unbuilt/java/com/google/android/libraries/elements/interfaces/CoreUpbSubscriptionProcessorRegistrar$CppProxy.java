/*
 * Wraps a nonzero native reference in a Java proxy that releases the native object at most once,
 * whether through an explicit _djinni_private_destroy call or from finalize, and declares the
 * static native registerProcessors method that the abstract class forwards to.
 */
package com.google.android.libraries.elements.interfaces;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.Assertions;

final class CoreUpbSubscriptionProcessorRegistrar$CppProxy extends CoreUpbSubscriptionProcessorRegistrar
{
    private final long nativeRef;
    /**
     * Flips to true on the first destroy, so later calls, including the one from finalize, skip
     * nativeDestroy.
     */
    private final AtomicBoolean destroyed = new AtomicBoolean(false);

    public CoreUpbSubscriptionProcessorRegistrar$CppProxy(int marker, long nativeRef)
    {
        this(nativeRef);
    }

    private CoreUpbSubscriptionProcessorRegistrar$CppProxy(long nativeRef)
    {
        if (nativeRef == 0) {
            Assertions.fail("nativeRef is zero");
            // If fail returns, throw null raises a NullPointerException, so construction never
            // completes with a zero reference.
            throw null;
        }
        this.nativeRef = nativeRef;
    }

    public void _djinni_private_destroy()
    {
        boolean destroyed = this.destroyed.getAndSet(true);
        if (!destroyed) nativeDestroy(this.nativeRef);
    }

    @Override
    public void finalize() throws java.lang.Throwable
    {
        _djinni_private_destroy();
        super.finalize();
    }

    public static native void registerProcessors(SubscriptionProcessorResolver r, ByteStore s);

    public static native void nativeDestroy(long _nativeRef);
}
