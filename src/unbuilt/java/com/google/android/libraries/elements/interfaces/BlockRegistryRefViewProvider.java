package com.google.android.libraries.elements.interfaces;

import java.lang.ref.WeakReference;

import unnamed.ProxyMap;

/**
 * Each native handle maps to at most one live Java proxy through proxyMap.
 */
public abstract class BlockRegistryRefViewProvider {
  private static final ProxyMap proxyMap = new ProxyMap();

  // BEGIN boilerplate
  /** Get a CPP proxy instance. */
  private static BlockRegistryRefViewProvider$CppProxy createProxy(long nativeRef) {
    BlockRegistryRefViewProvider$CppProxy proxy = getExistingProxy(nativeRef);
    if (proxy == null) {
      // Proxies are held weakly, so the map does not keep them alive; after collection, the next
      // lookup creates a new one.
      proxy = new BlockRegistryRefViewProvider$CppProxy(0, nativeRef);
      proxyMap.put(nativeRef, new WeakReference<>(proxy));
    }
    return proxy;
  }

  /** Return the associated CPP proxy instance or null. */
  private static BlockRegistryRefViewProvider$CppProxy getExistingProxy(long nativeRef) {
    final WeakReference<?> weakRef = (WeakReference<?>) proxyMap.get(nativeRef);
    final BlockRegistryRefViewProvider$CppProxy proxy =
        weakRef == null ? null : (BlockRegistryRefViewProvider$CppProxy) weakRef.get();
    // Entries whose proxy was collected are removed when looked up.
    if (weakRef != null && proxy == null) {
      proxyMap.remove(nativeRef);
    }
    return proxy;
  }
  // END boilerplate

  /** Returns the serialized block registry ref view. */
  public abstract byte[] getBlockRegistryRefView();
}
