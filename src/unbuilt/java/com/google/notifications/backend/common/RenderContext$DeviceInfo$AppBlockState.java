/*
 * Enumerates three block states, each carrying a fixed number. forNumber is the single lookup that
 * both the value map and the verifier reuse, so adding a constant also needs a new case there.
 */
package com.google.notifications.backend.common;

import unnamed.lL3;
import unnamed.mL3;
import unnamed.nL3;

public enum RenderContext$DeviceInfo$AppBlockState implements lL3 {
    APP_BLOCK_STATE_UNKNOWN(0),
    ALLOWED(1),
    BANNED(2),
    ;

    public static final int APP_BLOCK_STATE_UNKNOWN_VALUE = 0;
    public static final int ALLOWED_VALUE = 1;
    public static final int BANNED_VALUE = 2;


    @Override
    public final int getNumber() {
      return value;
    }

      /**
       * Unknown numbers return null instead of throwing, e.g. forNumber(3) is null; the verifier's
       * isInRange test relies on that null.
       */
      public static RenderContext$DeviceInfo$AppBlockState forNumber(int value) {
      switch (value) {
        case 0: return APP_BLOCK_STATE_UNKNOWN;
        case 1: return ALLOWED;
        case 2: return BANNED;
        default: return null;
      }
    }

    public static mL3
        internalGetValueMap() {
      return internalValueMap;
    }
    public static final mL3 internalValueMap =
          new mL3() {
            @Override
            public RenderContext$DeviceInfo$AppBlockState findValueByNumber(int number) {
              return RenderContext$DeviceInfo$AppBlockState.forNumber(number);
            }
          };

    public static nL3 internalGetVerifier() {
      return RenderContext$DeviceInfo$AppBlockState$AppBlockStateVerifier.INSTANCE;
    }


      public final int value;

    private RenderContext$DeviceInfo$AppBlockState(int value) {
      this.value = value;
    }

    /**
     * Prints the identity hash in hex plus the number and name, e.g. BANNED shows number=2
     * name=BANNED, rather than only the constant name.
     */
    @Override
    public String toString() {
      return "<" + RenderContext$DeviceInfo$AppBlockState.class.getName() + "@"
          + Integer.toHexString(System.identityHashCode(this)) + " number=" + getNumber() + " name=" + name()
          + ">";
    }
  }
