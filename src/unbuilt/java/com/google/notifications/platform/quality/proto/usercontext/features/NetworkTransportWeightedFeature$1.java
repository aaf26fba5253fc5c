/*
 * Builds a static lookup table, sized by the length of Vf0.a(), in which each assigned slot index
 * maps to a case number from 1 to 7. Each assignment sits in its own try block, so a
 * NoSuchFieldError skips only that one slot. Any slot that is never assigned keeps the value 0.
 */
package com.google.notifications.platform.quality.proto.usercontext.features;

import unnamed.Vf0;

public class NetworkTransportWeightedFeature$1 {
  public static final int[] $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke = new int[Vf0.a().length];

  static {
    try {
      $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[3] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[4] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[2] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[5] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[6] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[0] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[1] = 7;
    } catch (NoSuchFieldError e) {}
  }
}
