/*
 * Gives Java callers a static registerProcessors entry that passes the resolver and byte store
 * straight to the native method on the proxy class, with no instance or native reference involved.
 * Separately, createProxy turns a native reference into a proxy: it asks getExistingProxy for a
 * still-reachable one and only on a miss builds a new proxy and stores a weak reference to it, so
 * repeated requests for the same reference get the same object.
 */
package com.google.android.libraries.elements.interfaces;

import java.lang.ref.WeakReference;

import unnamed.LongMap;

@SuppressWarnings("unused")
public abstract class CoreUpbSubscriptionProcessorRegistrar {
    // Caches proxies by native reference so each native object has at most one live proxy.
    private static final LongMap proxyMap = new LongMap();

    static private CoreUpbSubscriptionProcessorRegistrar$CppProxy createProxy(long nativeRef) {
        CoreUpbSubscriptionProcessorRegistrar$CppProxy _ret = getExistingProxy(nativeRef);
        if (_ret == null) {
            _ret = new CoreUpbSubscriptionProcessorRegistrar$CppProxy(0, nativeRef);
            proxyMap.put(nativeRef, new WeakReference<>(_ret));
        }
        return _ret;
    }

    @SuppressWarnings("unchecked")
    static private CoreUpbSubscriptionProcessorRegistrar$CppProxy getExistingProxy(long nativeRef) {
        WeakReference<CoreUpbSubscriptionProcessorRegistrar$CppProxy> weakRef =
                (WeakReference<CoreUpbSubscriptionProcessorRegistrar$CppProxy>) proxyMap.get(nativeRef);
        CoreUpbSubscriptionProcessorRegistrar$CppProxy _ret = null;
        if (weakRef != null) {
            CoreUpbSubscriptionProcessorRegistrar$CppProxy strongRef = weakRef.get();
            // The proxy was garbage collected, so the stale entry is dropped and the miss makes
            // createProxy build a fresh one.
            if (strongRef == null) {
                proxyMap.remove(nativeRef);
            } else {
                _ret = strongRef;
            }
        }
        return _ret;
    }

    public static void registerProcessors(SubscriptionProcessorResolver r, ByteStore s) {
        CoreUpbSubscriptionProcessorRegistrar$CppProxy.registerProcessors(r, s);
    }
}
