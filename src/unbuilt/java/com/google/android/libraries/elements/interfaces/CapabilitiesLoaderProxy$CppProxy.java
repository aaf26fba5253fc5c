package com.google.android.libraries.elements.interfaces;

import io.grpc.Status;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.Assertions;

/** Java proxy for a C++ implementation. You should not need to use this class directly. */
final class CapabilitiesLoaderProxy$CppProxy extends CapabilitiesLoaderProxy {
  private final long nativeRef;

  /**
   * Ensures nativeDestroy runs at most once, whether called explicitly or from finalize.
   */
  private final AtomicBoolean destroyed = new AtomicBoolean(false);

  /** Creates a proxy for the outer class; the int argument is ignored. */
  public CapabilitiesLoaderProxy$CppProxy(int unused, long nativeRef) {
    this(nativeRef);
  }

  private CapabilitiesLoaderProxy$CppProxy(long nativeRef) {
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
  public Status loadClientCapabilities(String tag, byte[] capabilities) {
    // Tag and capabilities pass unchanged to native code, whose Status is returned as is.
    return native_loadClientCapabilities(this.nativeRef, tag, capabilities);
  }

  private native Status native_loadClientCapabilities(
      long _nativeRef, String tag, byte[] capabilities);

  public static native void nativeDestroy(long nativeRef);
}
