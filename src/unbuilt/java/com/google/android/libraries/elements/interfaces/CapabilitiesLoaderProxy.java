/*
 * Base type for a capabilities loader backed by native code. Java proxies wrapping native
 * references are cached through weak references, so a live proxy is reused for the same reference.
 * An entry whose proxy has been collected is removed when it is next looked up.
 */
package com.google.android.libraries.elements.interfaces;

import io.grpc.Status;

import java.lang.ref.WeakReference;

import unnamed.ProxyMap;

public abstract class CapabilitiesLoaderProxy {
  private static final ProxyMap proxyMap = new ProxyMap();

  // BEGIN boilerplate
  /** Get a CPP proxy instance. */
  private static CapabilitiesLoaderProxy$CppProxy createProxy(long nativeRef) {
    CapabilitiesLoaderProxy$CppProxy proxy = getExistingProxy(nativeRef);
    // A zero nativeRef makes the proxy constructor throw, so nothing is cached for it.
    if (proxy == null) {
      proxy = new CapabilitiesLoaderProxy$CppProxy(0, nativeRef);
      proxyMap.put(nativeRef, new WeakReference<>(proxy));
    }
    return proxy;
  }

  /** Return the associated CPP proxy instance or null. */
  private static CapabilitiesLoaderProxy$CppProxy getExistingProxy(long nativeRef) {
    final WeakReference<?> weakRef = (WeakReference<?>) proxyMap.get(nativeRef);
    final CapabilitiesLoaderProxy$CppProxy proxy =
        weakRef == null ? null : (CapabilitiesLoaderProxy$CppProxy) weakRef.get();
    if (weakRef != null && proxy == null) {
      proxyMap.remove(nativeRef);
    }
    return proxy;
  }
  // END boilerplate

  public abstract Status loadClientCapabilities(String tag, byte[] capabilities);
}
