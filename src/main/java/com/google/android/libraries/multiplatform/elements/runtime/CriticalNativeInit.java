/*
 * Declares two critical native methods, one taking a 32-bit int and one a 64-bit long, on a class
 * that cannot be instantiated.
 */
package com.google.android.libraries.multiplatform.elements.runtime;

import dalvik.annotation.optimization.CriticalNative;

public final class CriticalNativeInit {

  private CriticalNativeInit() {}

  @CriticalNative
  private static native boolean critical32(int arg);

  @CriticalNative
  private static native boolean critical64(long arg);
}
