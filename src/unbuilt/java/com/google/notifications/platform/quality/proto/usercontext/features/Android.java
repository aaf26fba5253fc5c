/*
 * Registers nothing: registerAllExtensions leaves the passed registry untouched.
 */
package com.google.notifications.platform.quality.proto.usercontext.features;

import unnamed.pg0;

public final class Android {

  public static void registerAllExtensions(pg0 registry) {
  }
}
