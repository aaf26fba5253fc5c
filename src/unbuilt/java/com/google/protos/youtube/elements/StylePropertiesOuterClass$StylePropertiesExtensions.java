/*
 * Registers a shared default instance in TX0.defaultInstanceMap when the class loads. The method d
 * then dispatches on the ordinal of its gY0 argument. Depending on that ordinal it reads or sets
 * the memoized flag, builds new objects, returns the default instance, or lazily creates the
 * shared PARSER.
 */
package com.google.protos.youtube.elements;

import unnamed.Jq2;
import unnamed.TX0;
import unnamed.WX0;
import unnamed.a62;
import unnamed.aY0;
import unnamed.gY0;
import unnamed.p73;

public final class StylePropertiesOuterClass$StylePropertiesExtensions extends aY0 {
  public static final StylePropertiesOuterClass$StylePropertiesExtensions DEFAULT_INSTANCE;
  public static volatile a62 PARSER;
  /**
   * Starts at 2, a value case 1 never writes (it writes only 0 or 1), so 2 shows the flag has not
   * yet been set.
   */
  public byte memoizedIsInitialized = 2;

  static {
    StylePropertiesOuterClass$StylePropertiesExtensions defaultInstance
        = new StylePropertiesOuterClass$StylePropertiesExtensions();
    DEFAULT_INSTANCE = defaultInstance;
    // Keyed by the class object, so the entry exists as soon as the class is initialized.
    TX0.defaultInstanceMap.put(
        StylePropertiesOuterClass$StylePropertiesExtensions.class,
        defaultInstance);
  }

  @Override
  public final Object d(gY0 method, Object arg0, Object arg1) {
    // Only the constant's position counts, so reordering gY0's constants changes which branch
    // runs.
    int ordinal = (method.ordinal());
    switch (ordinal) {
    case 0:
      return Byte.valueOf(this.memoizedIsInitialized);
    case 1:
      // A null arg0 stores 0, and any other value stores 1; arg1 is ignored.
      this.memoizedIsInitialized = (byte) ((arg0 == null) ? 0 : 1);
      return null;
    case 2:
      return new Jq2(DEFAULT_INSTANCE, "", null);
    case 3:
      return new StylePropertiesOuterClass$StylePropertiesExtensions();
    case 4:
      return new p73(null);
    case 5:
      return DEFAULT_INSTANCE;
    case 6:
      // Double-checked locking. The volatile field is read once into a local, then checked again
      // under the class lock. This way concurrent first callers create exactly one WX0.
      a62 localPARSER = PARSER;
      if (localPARSER == null) {
        synchronized (StylePropertiesOuterClass$StylePropertiesExtensions.class) {
          localPARSER = PARSER;
          if (localPARSER == null) {
            localPARSER = new WX0(DEFAULT_INSTANCE);
            PARSER = localPARSER;
          }
        }
      }
      return localPARSER;
    default:
      throw new UnsupportedOperationException();
    }
  }
}
