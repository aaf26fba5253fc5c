/*
 * Provides an extension hook whose registerAllExtensions leaves the registry untouched.
 */
package com.google.notifications.backend.logging;

import unnamed.AL3;

public final class RegistrationLogOuterClass {
  public static void registerAllExtensions(
      AL3 registry) {
  }
}
