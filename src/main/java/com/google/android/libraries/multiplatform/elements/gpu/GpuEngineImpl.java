/*
 * Declares the JNI boundary of a native GPU engine. Static filter calls take a filter type and an
 * intensity and apply them to a HardwareBuffer or a Bitmap. A creator returns a long handle for a
 * renderer type. Per-handle calls draw frames, pause, resume, wait for idle, report support and
 * backend type, and follow Surface creation, size changes and destruction. Most methods take that
 * long handle as their first argument, and nativeDestroy releases it.
 */
package com.google.android.libraries.multiplatform.elements.gpu;

import android.graphics.Bitmap;
import android.hardware.HardwareBuffer;
import android.view.Surface;

import java.util.concurrent.atomic.AtomicBoolean;

public final class GpuEngineImpl implements AutoCloseable {

  static {
    new AtomicBoolean(false);
  }

  private static native void nativeFilterHardwareBuffer(
      int filterType, HardwareBuffer buffer, float intensity, int rangeEnd);

  private static native void nativeFilterBitmap(int filterType, Bitmap bitmap, float intensity);
  /**
   * Returns the native engine handle that the per-handle methods below receive.
   */
  private static native long nativeCreate(int rendererType);

  private static native void nativeDestroy(long handle);

  private static native boolean nativeDrawFrame(long handle);

  private static native boolean nativeIsSupported(long handle);

  private static native int nativeGetBackendType(long handle);

  private static native void nativePause(long handle);

  private static native void nativeResume(long handle);

  private static native boolean nativePrewarm();

  private static native boolean nativeSurfaceChanged(
      long handle, Surface surface, int width, int height);

  private static native boolean nativeSurfaceCreated(long handle, Surface surface);

  private static native void nativeSurfaceDestroyed(long handle);

  private static native boolean nativeWaitForIdle(long handle);

  @Override
  public void close() {
    throw null;
  }
}
