/*
 * Holds only a no-op registerAllExtensions, so passing any registry changes nothing.
 */
package com.google.notifications.platform.quality.proto.common;

import unnamed.pg0;

public final class Thresholds {
  public static void registerAllExtensions(pg0 registry) {
  }
}
