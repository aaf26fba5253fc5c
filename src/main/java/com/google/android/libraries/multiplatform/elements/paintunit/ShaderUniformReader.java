/*
 * Wraps a native shader handle obtained from a shader node id and reads the shader's id, its
 * filter flag, and int or float uniform values through critical JNI calls. A handle of zero marks
 * the reader as released. Every getter checks the handle first and returns 0 or false instead of
 * calling native code.
 */
package com.google.android.libraries.multiplatform.elements.paintunit;

import dalvik.annotation.optimization.CriticalNative;

/** A class for reading shader uniform values from CPU. */
public final class ShaderUniformReader {
  public long handle;

  public ShaderUniformReader(int shaderNodeId) {
    handle = jniGetShaderHandle(shaderNodeId);
  }

  /**
   * Safe to call more than once: after the first call the handle is 0, so later calls skip
   * jniReleaseShader and the native object is freed at most once.
   */
  public void release() {
    if (handle != 0) {
      jniReleaseShader(handle);
      handle = 0;
    }
  }

  public int getShaderId() {
    return handle == 0 ? 0 : jniGetShaderId(handle);
  }

  public int getUniformInt(int uniformId) {
    return handle == 0 ? 0 : jniGetUniformIntParam(handle, uniformId);
  }

  public float getUniformFloat(int uniformId) {
    // Example: after release(), getUniformFloat(5) returns 0.0f without entering native code.
    return handle == 0 ? 0 : jniGetUniformParam(handle, uniformId);
  }

  public boolean isFilter() {
    return handle == 0 ? false : jniIsFilter(handle);
  }

  // vvv Native Methods vvv

  @CriticalNative
  private static native long jniGetShaderHandle(int shaderNodeId);

  @CriticalNative
  private static native void jniReleaseShader(long handle);

  @CriticalNative
  private static native int jniGetShaderId(long handle);

  @CriticalNative
  private static native float jniGetUniformParam(long handle, int id);

  @CriticalNative
  private static native int jniGetUniformIntParam(long handle, int id);

  @CriticalNative
  private static native boolean jniIsFilter(long handle);
}
