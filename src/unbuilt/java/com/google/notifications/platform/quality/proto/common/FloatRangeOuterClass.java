/*
 * Provides an empty extension-registration hook; calling it leaves the registry untouched.
 */
package com.google.notifications.platform.quality.proto.common;

import unnamed.pg0;

public final class FloatRangeOuterClass {
  public static void registerAllExtensions(pg0 registry) {
  }
}
