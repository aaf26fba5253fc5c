/*
 * Lists the three bound kinds one side of a FloatRange can have, each holding its wire number in
 * value and returned by getNumber. The static value map and verifier are both built on forNumber,
 * so all number-to-constant checks go through one switch.
 */
package com.google.notifications.platform.quality.proto.common;

import unnamed.Yf0;
import unnamed.Zf0;
import unnamed.ag0;

/**
 * Bound types indicate a range is unbound or open/closed.
 *
 * Protobuf enum {@code com.google.notifications.platform.quality.proto.common.FloatRange.BoundType}
 */
public enum FloatRange$BoundType implements Yf0 {
    /**
     * <code>UNBOUND = 0;</code>
     */
    UNBOUND(0),
    /**
     * <code>CLOSED = 1;</code>
     */
    CLOSED(1),
    /**
     * <code>OPEN = 2;</code>
     */
    OPEN(2),
    ;

    /**
     * <code>UNBOUND = 0;</code>
     */
    public static final int UNBOUND_VALUE = 0;
    /**
     * <code>CLOSED = 1;</code>
     */
    public static final int CLOSED_VALUE = 1;
    /**
     * <code>OPEN = 2;</code>
     */
    public static final int OPEN_VALUE = 2;


    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * The value map, the verifier and the FloatRange getters all rely on this null for numbers
     * other than 0, 1 and 2.
     */
    public static FloatRange$BoundType forNumber(int value) {
      switch (value) {
        case 0: return UNBOUND;
        case 1: return CLOSED;
        case 2: return OPEN;
        default: return null;
      }
    }

    public static Zf0
        internalGetValueMap() {
      return internalValueMap;
    }
    public static final Zf0 internalValueMap =
          new FloatRange$BoundType$1();

    public static ag0 internalGetVerifier() {
      return FloatRange$BoundType$BoundTypeVerifier.INSTANCE;
    }


    public final int value;

    private FloatRange$BoundType(int value) {
      this.value = value;
    }

    @Override
    public String toString() {
      // Prints class name, identity hash, number and name, e.g. "number=1 name=CLOSED", instead of
      // the bare constant name.
      return "<" + FloatRange$BoundType.class.getName() + "@" + Integer.toHexString(System.identityHashCode(this))
          + " number=" + getNumber() + " name=" + name() + ">";
    }
}
