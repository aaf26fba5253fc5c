/*
 * Accepts a number exactly when forNumber knows it, so only 0, 1 and 2 pass; one shared INSTANCE
 * serves all callers.
 */
package com.google.notifications.platform.quality.proto.common;

import unnamed.ag0;

public final class FloatRange$BoundType$BoundTypeVerifier implements
     ag0 {
    public static final ag0 INSTANCE =
      new FloatRange$BoundType$BoundTypeVerifier();

    @Override
    public boolean isInRange(int number) {
      return FloatRange$BoundType.forNumber(number) != null;
    }
  }
