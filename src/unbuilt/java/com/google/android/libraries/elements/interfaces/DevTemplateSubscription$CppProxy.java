/*
 * Java handle for a native subscription: cancel forwards to native code with the stored handle,
 * and the native object is released at most once, either explicitly or on finalization.
 */
package com.google.android.libraries.elements.interfaces;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DevTemplateSubscription$CppProxy extends DevTemplateSubscription
{
  public final AtomicBoolean destroyed = new AtomicBoolean(false);
  public final long nativeRef;

  public DevTemplateSubscription$CppProxy(long nativeRef)
  {
    if (nativeRef == 0L) {
      throw new RuntimeException("nativeRef is zero");
    }
    this.nativeRef = nativeRef;
  }

  public final native void nativeDestroy(long nativeRef);

  public final native void native_cancel(long nativeRef);

  public void _djinni_private_destroy()
  {
    // Only the first caller sees false, so nativeDestroy runs once even if finalize follows an
    // explicit release.
    boolean wasDestroyed = this.destroyed.getAndSet(true);
    if (!wasDestroyed) {
      nativeDestroy(this.nativeRef);
    }
  }

  public void cancel()
  {
    native_cancel(this.nativeRef);
  }

  public void finalize()
    throws Throwable
  {
    _djinni_private_destroy();
    super.finalize();
  }
}
