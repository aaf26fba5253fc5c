/*
 * Owns a native reaper thread that is created in the constructor and deleted in finalize, tying
 * its lifetime to this object's garbage collection.
 */
package com.google.android.libraries.multiplatform.elements.runtime;

public final class ReaperThreadJniWrapper {

  public final long handle;

  public ReaperThreadJniWrapper() {
    handle = jniCreateReaperThread();
  }

  @Override
  public final void finalize() {
    // A zero handle means creation returned 0, so there is nothing to delete.
    if (handle != 0) {
      jniDeleteReaperThread(handle);
    }
  }

  private static native long jniCreateReaperThread();

  private static native void jniDeleteReaperThread(long handle);
}
