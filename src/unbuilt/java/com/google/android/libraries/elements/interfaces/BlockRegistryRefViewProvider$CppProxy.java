package com.google.android.libraries.elements.interfaces;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.Assertions;

/** Java proxy for a C++ implementation. You should not need to use this class directly. */
final class BlockRegistryRefViewProvider$CppProxy extends BlockRegistryRefViewProvider {
  private final long nativeRef;

  /**
   * Ensures nativeDestroy runs at most once, whether called explicitly or from finalize.
   */
  private final AtomicBoolean destroyed = new AtomicBoolean(false);

  /** Creates a proxy for the outer class; the int argument is ignored. */
  public BlockRegistryRefViewProvider$CppProxy(int unused, long nativeRef) {
    this(nativeRef);
  }

  private BlockRegistryRefViewProvider$CppProxy(long nativeRef) {
    // A zero handle is rejected; the throw stops construction even if Assertions.fail returns.
    if (nativeRef == 0) {
      Assertions.fail("nativeRef is zero");
      throw new NullPointerException();
    }
    this.nativeRef = nativeRef;
  }

  /**
   * Explicitly delete the underlying C++ object. This is called by the {@link #finalize} method of
   * this wrapper object.
   */
  public void _djinni_private_destroy() {
    // getAndSet checks and marks in one atomic step, so concurrent callers destroy only once.
    if (!destroyed.getAndSet(true)) {
      nativeDestroy(nativeRef);
    }
  }

  @Override
  public void finalize() throws Throwable {
    // Native cleanup runs before the superclass finalizer.
    _djinni_private_destroy();
    super.finalize();
  }

  @Override
  public byte[] getBlockRegistryRefView() {
    return native_getBlockRegistryRefView(this.nativeRef);
  }

  private native byte[] native_getBlockRegistryRefView(long _nativeRef);

  public static native void nativeDestroy(long nativeRef);
}
