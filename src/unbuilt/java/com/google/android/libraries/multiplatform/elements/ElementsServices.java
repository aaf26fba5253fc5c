/*
 * Abstract holder for runtime services that subclasses supply: a clock, a ConverterCache registry
 * and a SurfaceFactory. Closing it closes only the clock, and only once.
 */
package com.google.android.libraries.multiplatform.elements;

import unnamed.ResourceCloser;
import unnamed.SurfaceFactory;
import unnamed.ConverterCache;

public abstract class ElementsServices implements AutoCloseable {

  public boolean closed = false;

  static {
    new ConverterCache();
  }

  public abstract RealClock getClock();

  public abstract ConverterCache getCallbackRegistry();

  public abstract SurfaceFactory getSurfaceFactory();

  @Override
  public final synchronized void close() throws Exception {
    if (!closed) {
      ResourceCloser.close(getClock());
      closed = true;
    }
  }
}
