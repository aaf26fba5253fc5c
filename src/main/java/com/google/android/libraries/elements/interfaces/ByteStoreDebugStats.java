/*
 * Immutable value holder for two int debug counters, readable either as public final fields or
 * through getters, with toString printing both as name=value pairs.
 */
package com.google.android.libraries.elements.interfaces;

/**
 * Debug counters reported by the byte store.
 */
public final class ByteStoreDebugStats {
  public final int b357611128Count;
  public final int b357611244Count;

  /**
   * Both counts are stored exactly as given, with no range check.
   */
  public ByteStoreDebugStats(int b357611128Count, int b357611244Count) {
    this.b357611128Count = b357611128Count;
    this.b357611244Count = b357611244Count;
  }

  public int getB357611128Count() {
    return b357611128Count;
  }

  public int getB357611244Count() {
    return b357611244Count;
  }

  @Override
  public String toString() {
    return "ByteStoreDebugStats{"
        + "b357611128Count="
        + b357611128Count
        + ","
        + "b357611244Count="
        + b357611244Count
        + "}";
  }
}
