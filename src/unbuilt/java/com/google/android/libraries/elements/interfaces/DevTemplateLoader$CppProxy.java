/*
 * Wraps a native template loader that is addressed only by the long handle nativeRef, which is set
 * once at construction. Each public operation passes that handle and its own arguments to a
 * matching native method and returns the native result unchanged. Release of the native object
 * goes through a single atomic flag, so it runs at most once, whether it is triggered explicitly
 * or from finalize.
 */
package com.google.android.libraries.elements.interfaces;

import com.youtube.android.libraries.elements.StatusOr;

import io.grpc.Status;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DevTemplateLoader$CppProxy extends DevTemplateLoader
{
  public final AtomicBoolean destroyed = new AtomicBoolean(false);
  public final long nativeRef;

  public DevTemplateLoader$CppProxy(long nativeRef)
  {
    if (nativeRef == 0L) {
      throw new RuntimeException("nativeRef is zero");
    }
    this.nativeRef = nativeRef;
  }

  public final native void nativeDestroy(long nativeRef);

  public final native StatusOr native_getTemplateDetails(long nativeRef, String templateName);

  public final native Status native_loadTemplate(long nativeRef, String templateName);

  public final native void native_logError(long nativeRef, String message);

  public final native String native_resolveIdentifier(long nativeRef, String identifier);

  public final native DevTemplateSubscription native_subscribe(long nativeRef, String templateName, DevTemplateObserver observer);

  public void _djinni_private_destroy()
  {
    // getAndSet returns the previous value, so only the one caller that saw false frees the native
    // object, even when calls race.
    boolean wasDestroyed = this.destroyed.getAndSet(true);
    if (!wasDestroyed) {
      nativeDestroy(this.nativeRef);
    }
  }

  public void finalize()
    throws Throwable
  {
    // Frees the native object before the superclass finalizer runs; if it was already released
    // explicitly, this call does nothing.
    _djinni_private_destroy();
    super.finalize();
  }

  public StatusOr getTemplateDetails(String templateName)
  {
    return native_getTemplateDetails(this.nativeRef, templateName);
  }

  public Status loadTemplate(String templateName)
  {
    return native_loadTemplate(this.nativeRef, templateName);
  }

  public void logError(String message)
  {
    native_logError(this.nativeRef, message);
  }

  public String resolveIdentifier(String identifier)
  {
    return native_resolveIdentifier(this.nativeRef, identifier);
  }

  public DevTemplateSubscription subscribe(String templateName, DevTemplateObserver observer)
  {
    return native_subscribe(this.nativeRef, templateName, observer);
  }
}
