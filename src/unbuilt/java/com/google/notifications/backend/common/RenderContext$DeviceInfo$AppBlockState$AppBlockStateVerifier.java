/*
 * Checks the range of AppBlockState numbers: isInRange accepts exactly the numbers forNumber maps,
 * 0 through 2, and internalGetVerifier returns the shared INSTANCE.
 */
package com.google.notifications.backend.common;

import unnamed.nL3;

public final class RenderContext$DeviceInfo$AppBlockState$AppBlockStateVerifier implements
      nL3 {
    public static final nL3 INSTANCE = new RenderContext$DeviceInfo$AppBlockState$AppBlockStateVerifier();
    public boolean isInRange(int number) {
      return RenderContext$DeviceInfo$AppBlockState.forNumber(number) != null;
    }
  }
