/*
 * Wraps a native object handle and frees the native side at most once, either through an explicit
 * destroy call or when the garbage collector finalizes the proxy.
 */
package com.google.android.libraries.elements.interfaces;

import java.util.concurrent.atomic.AtomicBoolean;

final class CommandController$CppProxy extends CommandController
{
  private final long nativeRef;
  private final AtomicBoolean destroyed = new AtomicBoolean(false);

  private CommandController$CppProxy(long nativeRef)
  {
    // A zero handle is rejected here, so nativeDestroy only ever receives a nonzero value.
    if (nativeRef == 0L) {
      throw new RuntimeException("nativeRef is zero");
    }
    this.nativeRef = nativeRef;
  }

  public void _djinni_private_destroy()
  {
    // getAndSet makes a repeated or concurrent call, such as an explicit destroy followed by
    // finalize, skip the native release.
    if (!this.destroyed.getAndSet(true))
      nativeDestroy(this.nativeRef);
  }

  @Override
  public void finalize()
    throws Throwable
  {
    _djinni_private_destroy();
    super.finalize();
  }

  private native void nativeDestroy(long paramLong);
}
