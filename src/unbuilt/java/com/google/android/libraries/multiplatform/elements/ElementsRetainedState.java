package com.google.android.libraries.multiplatform.elements;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.BaseContainer2;

/** A container for the opaque native object that holds the runtime's retained state. */
public final class ElementsRetainedState extends BaseContainer2 implements AutoCloseable {

  /**
   * Zero means no native object is held.
   */
  public final AtomicLong nativeHandle = new AtomicLong(0);
  /** Atomic guard that ensures the native handle is never double-destroyed. */
  public final AtomicBoolean closed = new AtomicBoolean(false);

  /* Entered during close() so that any current holder of the lock finishes first. */
  public final Object lock = new Object();

  private static native boolean jniIsElementsRetainedStateEmpty(long handle);

  /** {@inheritDoc} Idempotent — safe to call multiple times. */
  @Override
  public void close() {
    // The first caller flips the flag; later calls, including from finalize or release, return at
    // once.
    if (closed.getAndSet(true)) {
      return;
    }
    synchronized (lock) {}
    // getAndSet(0) takes the handle exactly once, so dispose runs at most once and never on zero.
    long handle = nativeHandle.getAndSet(0);
    if (handle != 0) {
      jniDisposeElementsRetainedState(handle);
    }
  }

  @Override
  public final void finalize() {
    close();
  }

  @Override
  public final void release() {
    close();
  }

  private static native void jniDisposeElementsRetainedState(long handle);
}
