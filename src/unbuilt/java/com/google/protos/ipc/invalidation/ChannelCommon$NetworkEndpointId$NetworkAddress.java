/*
 * Network address kinds, each tied to the number used for it in serialized messages. a() gives the
 * number for a constant, and forNumber maps a number back to a constant or to null.
 */
package com.google.protos.ipc.invalidation;

import com.google.protobuf.Internal$EnumLite;

public enum ChannelCommon$NetworkEndpointId$NetworkAddress
    implements Internal$EnumLite{
  TEST(1),
  ANDROID(113),
  LCS(114),
;

  private final int value;

  static {
    // The value map is created but not kept.
    new ChannelCommon$NetworkEndpointId$NetworkAddress$1();
  }

  public final int a() {
    return value;
  }

  /**
   * Any number other than 1, 113 or 114 gives null; for example, 2 gives null, and the parser then
   * skips that value.
   */
  public static ChannelCommon$NetworkEndpointId$NetworkAddress forNumber(int value) {
    switch (value) {
      case 1: return TEST;
      case 113: return ANDROID;
      case 114: return LCS;
      default: return null;
    }
  }

  ChannelCommon$NetworkEndpointId$NetworkAddress(int value) {
    this.value = value;
  }
}
