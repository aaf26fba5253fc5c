/*
 * Lazily loads the render config from native code into a process-wide WrappedUpbMessage, built
 * over the arena and message pointers that the native side returns. The native library is
 * initialized before the first native call.
 */
package com.google.android.libraries.multiplatform.elements;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.multiplatform.elements.runtime.NativeLibraryInitializer;

import unnamed.WrappedUpbMessage;
import unnamed.RenderConfigTable;

public final class FlagServices {

  private FlagServices() {}

  public static volatile WrappedUpbMessage instance = null;

  /** Returns the render config, loading it from native code on first use. */
  public static WrappedUpbMessage getInstance() {
    // Reads the volatile field once into a local, so the common path makes a single volatile read
    // and returns the object it checked.
    WrappedUpbMessage localInstance = instance;
    if (localInstance == null) {
      synchronized (FlagServices.class) {
        // Rechecks under the lock because another thread may have finished loading while this one
        // waited.
        localInstance = instance;
        if (localInstance != null) {
          return localInstance;
        }

        NativeLibraryInitializer.ensureInitialized();

        // The returned array holds the arena pointer at index 0 and the message pointer at index
        // 1.
        long[] ptrs = jniGetRenderConfig();
        UpbArena arena = UpbArena.b(ptrs[0]);
        long renderConfigPtr = ptrs[1];

        UpbMessage renderConfigMessage =
            new UpbMessage(renderConfigPtr, RenderConfigTable.miniTable, arena);
        localInstance = new WrappedUpbMessage(renderConfigMessage);
        // The instance is published only after the message is fully wrapped, so readers never see
        // a half-built instance.
        instance = localInstance;
      }
    }
    return localInstance;
  }

  private static native long[] jniGetRenderConfig();

  private static native void jniSetRenderConfig(long arenaPtr, long messagePtr);
}
