/*
 * Runs the native library's initialization once per process, using double-checked locking on a
 * volatile flag.
 */
package com.google.android.libraries.multiplatform.elements.runtime;

public final class NativeLibraryInitializer {
  private NativeLibraryInitializer() {}

  public static volatile boolean initialized;

  public static void ensureInitialized() {
    // The unsynchronized read keeps later calls lock-free. The second check inside the lock stops
    // two racing threads from both calling jniInitialize.
    if (!initialized) {
      synchronized (NativeLibraryInitializer.class) {
        if (!initialized) {
          jniInitialize();
          // The flag is set only after jniInitialize returns, so if it throws, the flag stays
          // false and the next call tries again.
          initialized = true;
        }
      }
    }
  }

  private static native void jniInitialize();
}
