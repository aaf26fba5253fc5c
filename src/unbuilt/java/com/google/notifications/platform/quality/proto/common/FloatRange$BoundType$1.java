/*
 * Maps an enum number to its BoundType through forNumber; unknown numbers yield null.
 */
package com.google.notifications.platform.quality.proto.common;

import unnamed.Zf0;

public class FloatRange$BoundType$1 implements Zf0 {
  @Override
  public FloatRange$BoundType findValueByNumber(int number) {
    return FloatRange$BoundType.forNumber(number);
  }
}
