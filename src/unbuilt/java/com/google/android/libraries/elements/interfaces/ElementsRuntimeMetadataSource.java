/*
 * Exposes a static getSnapshot that returns the runtime metadata proto by forwarding to the
 * proxy's native method. Alongside it, a static map holds weakly referenced proxies keyed by
 * native reference: createProxy asks getExistingProxy first and only on a miss builds a proxy and
 * records it, so one reachable proxy per reference is reused.
 */
package com.google.android.libraries.elements.interfaces;

import com.google.protos.youtube.api.innertube.ElementsRuntimeMetadataOuterClass$ElementsRuntimeMetadata;

import java.lang.ref.WeakReference;

import unnamed.LongMap;

/**
 * Produces an ElementsRuntimeMetadata snapshot.
 */
@SuppressWarnings("unused")
public abstract class ElementsRuntimeMetadataSource {
    // Caches proxies by native reference so each native object has at most one live proxy.
    private static final LongMap proxyMap = new LongMap();

    static private ElementsRuntimeMetadataSource$CppProxy createProxy(long nativeRef) {
        ElementsRuntimeMetadataSource$CppProxy _ret = getExistingProxy(nativeRef);
        if (_ret == null) {
            _ret = new ElementsRuntimeMetadataSource$CppProxy(0, nativeRef);
            proxyMap.put(nativeRef, new WeakReference<>(_ret));
        }
        return _ret;
    }

    @SuppressWarnings("unchecked")
    static private ElementsRuntimeMetadataSource$CppProxy getExistingProxy(long nativeRef) {
        WeakReference<ElementsRuntimeMetadataSource$CppProxy> weakRef =
                (WeakReference<ElementsRuntimeMetadataSource$CppProxy>) proxyMap.get(nativeRef);
        ElementsRuntimeMetadataSource$CppProxy _ret = null;
        if (weakRef != null) {
            ElementsRuntimeMetadataSource$CppProxy strongRef = weakRef.get();
            // A cleared weak reference means the proxy was collected; removing the entry stops the
            // map from keeping dead references and makes this lookup report a miss.
            if (strongRef == null) {
                proxyMap.remove(nativeRef);
            } else {
                _ret = strongRef;
            }
        }
        return _ret;
    }

    public static ElementsRuntimeMetadataOuterClass$ElementsRuntimeMetadata getSnapshot() {
        return ElementsRuntimeMetadataSource$CppProxy.getSnapshot();
    }
}
