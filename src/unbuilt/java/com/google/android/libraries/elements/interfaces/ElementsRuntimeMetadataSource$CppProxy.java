/*
 * Holds a nonzero native reference and frees it through nativeDestroy at most once, guarded by an
 * atomic flag, whether destruction comes from an explicit _djinni_private_destroy call or from
 * finalize. getSnapshot is a static native method that returns the runtime metadata proto without
 * using this instance's reference.
 */
package com.google.android.libraries.elements.interfaces;

import com.google.protos.youtube.api.innertube.ElementsRuntimeMetadataOuterClass$ElementsRuntimeMetadata;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.Assertions;

final class ElementsRuntimeMetadataSource$CppProxy extends ElementsRuntimeMetadataSource
{
    private final long nativeRef;
    private final AtomicBoolean destroyed = new AtomicBoolean(false);

    public ElementsRuntimeMetadataSource$CppProxy(int marker, long nativeRef)
    {
        this(nativeRef);
    }

    private ElementsRuntimeMetadataSource$CppProxy(long nativeRef)
    {
        if (nativeRef == 0) {
            Assertions.fail("nativeRef is zero");
            throw null;
        }
        this.nativeRef = nativeRef;
    }

    public void _djinni_private_destroy()
    {
        // getAndSet returns the previous value, so only the first caller sees false and destroys
        // the native object, even when several threads race.
        boolean destroyed = this.destroyed.getAndSet(true);
        if (!destroyed) nativeDestroy(this.nativeRef);
    }

    @Override
    public void finalize() throws java.lang.Throwable
    {
        _djinni_private_destroy();
        super.finalize();
    }

    public static native ElementsRuntimeMetadataOuterClass$ElementsRuntimeMetadata getSnapshot();

    public static native void nativeDestroy(long _nativeRef);
}
