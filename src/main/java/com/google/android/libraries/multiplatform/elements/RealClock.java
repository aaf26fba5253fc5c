/*
 * An AutoCloseable clock whose close does nothing, so closing it has no effect, as
 * ElementsServices does.
 */
package com.google.android.libraries.multiplatform.elements;

public final class RealClock implements AutoCloseable {

  @Override
  public void close() {}
}
