/*
 * Holds one message of three optional floats (a weight, a cellular probability and a Wi-Fi
 * probability) and a bit field that records which of them were set. The static parseFrom and
 * parseDelimitedFrom overloads hand DEFAULT_INSTANCE and the input to Wf0 helpers, then cast the
 * result back. newBuilder goes through DEFAULT_INSTANCE.createBuilder. dynamicMethod answers
 * Vf0-keyed requests for new instances, builders, the field schema, the default instance and a
 * shared, lazily built parser. All of these rely on the static block having created and registered
 * DEFAULT_INSTANCE.
 */
package com.google.notifications.platform.quality.proto.usercontext.features;

import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.Eg0;
import unnamed.Mf0;
import unnamed.Vf0;
import unnamed.Wf0;
import unnamed.bi0;
import unnamed.pg0;
import unnamed.vh0;
import unnamed.yg0;

/**
 * Probability that a device is on cellular or Wi-Fi, with a weight for the device.
 */
public final class NetworkTransportWeightedFeature extends Wf0 implements com.google.notifications.platform.quality.proto.usercontext.features.NetworkTransportWeightedFeatureOrBuilder {
  /**
   * Presence bits, one per field: 1 for weight, 2 for cellular probability and 4 for Wi-Fi
   * probability. For example, setting weight and then cellular probability gives 1 | 2 = 3, and
   * clearing weight afterwards leaves 3 & ~1 = 2.
   */
  public int bitField0_;
  public static final int WEIGHT_FIELD_NUMBER = 1;
  /**
   * Starts at 0F, and getWeight returns that value while hasWeight is false.
   */
  public float weight_;
  /**
   * <code>optional float weight = 1;</code>
   */
  @Override
  public boolean hasWeight() {
    return ((bitField0_ & 1) != 0);
  }
  /**
   * <code>optional float weight = 1;</code>
   */
  @Override
  public float getWeight() {
    return weight_;
  }
  /**
   * <code>optional float weight = 1;</code>
   */
  public final void setWeight(float value) {
    // The presence bit is set even when the value equals the default, so after setWeight(0F)
    // hasWeight returns true.
    bitField0_ |= 1;
    weight_ = value;
  }
  /**
   * <code>optional float weight = 1;</code>
   */
  public final void clearWeight() {
    // Drops bit 1 and resets the value to 0F, so the field reads exactly as if it had never been
    // set.
    bitField0_ = (bitField0_ & ~1);
    weight_ = 0F;
  }

  public static final int CELLULAR_PROBABILITY_FIELD_NUMBER = 2;
  /**
   * Starts at -1F, the declared default, so getCellularProbability returns -1 while
   * hasCellularProbability is false. Callers must check presence to tell an unset field from an
   * explicit -1.
   */
  public float cellularProbability_ = -1F;
  /**
   * <pre>
   * Probability this device is using cellular.
   * </pre>
   *
   * <code>optional float cellular_probability = 2 [default = -1];</code>
   */
  @Override
  public boolean hasCellularProbability() {
    return ((bitField0_ & 2) != 0);
  }
  /**
   * <pre>
   * Probability this device is using cellular.
   * </pre>
   *
   * <code>optional float cellular_probability = 2 [default = -1];</code>
   */
  @Override
  public float getCellularProbability() {
    return cellularProbability_;
  }
  /**
   * <pre>
   * Probability this device is using cellular.
   * </pre>
   *
   * <code>optional float cellular_probability = 2 [default = -1];</code>
   */
  public final void setCellularProbability(float value) {
    bitField0_ |= 2;
    cellularProbability_ = value;
  }
  /**
   * <pre>
   * Probability this device is using cellular.
   * </pre>
   *
   * <code>optional float cellular_probability = 2 [default = -1];</code>
   */
  public final void clearCellularProbability() {
    // Clearing restores -1F rather than 0F, which keeps the unset value equal to the declared
    // default.
    bitField0_ = (bitField0_ & ~2);
    cellularProbability_ = -1F;
  }

  public static final int WIFI_PROBABILITY_FIELD_NUMBER = 3;
  public float wifiProbability_ = -1F;
  /**
   * <pre>
   * Probability this device is using wifi.
   * </pre>
   *
   * <code>optional float wifi_probability = 3 [default = -1];</code>
   */
  @Override
  public boolean hasWifiProbability() {
    // The three fields use separate bits, so setting or clearing one never changes another field's
    // presence.
    return ((bitField0_ & 4) != 0);
  }
  /**
   * <pre>
   * Probability this device is using wifi.
   * </pre>
   *
   * <code>optional float wifi_probability = 3 [default = -1];</code>
   */
  @Override
  public float getWifiProbability() {
    return wifiProbability_;
  }
  /**
   * <pre>
   * Probability this device is using wifi.
   * </pre>
   *
   * <code>optional float wifi_probability = 3 [default = -1];</code>
   */
  public final void setWifiProbability(float value) {
    bitField0_ |= 4;
    wifiProbability_ = value;
  }
  /**
   * <pre>
   * Probability this device is using wifi.
   * </pre>
   *
   * <code>optional float wifi_probability = 3 [default = -1];</code>
   */
  public final void clearWifiProbability() {
    bitField0_ = (bitField0_ & ~4);
    wifiProbability_ = -1F;
  }

  /**
   * Parses the whole array, from offset 0 through data.length, against DEFAULT_INSTANCE with the
   * given extension registry. The parsed message is passed to Wf0.c before it is cast and
   * returned.
   */
  public static com.google.notifications.platform.quality.proto.usercontext.features.NetworkTransportWeightedFeature parseFrom(
          byte[] data,
          pg0 extensionRegistry) {
    Wf0 message = Wf0.w(DEFAULT_INSTANCE, data, 0, data.length, extensionRegistry);
    Wf0.c(message);
    return (com.google.notifications.platform.quality.proto.usercontext.features.NetworkTransportWeightedFeature) message;
  }

  /**
   * Each remaining parse overload passes DEFAULT_INSTANCE and the input to a different Wf0 helper,
   * then casts the result. The overloads differ only in input type and in whether an extension
   * registry is given.
   */
  public static com.google.notifications.platform.quality.proto.usercontext.features.NetworkTransportWeightedFeature parseDelimitedFrom(InputStream input) {
    return (com.google.notifications.platform.quality.proto.usercontext.features.NetworkTransportWeightedFeature) Wf0.j(DEFAULT_INSTANCE, input);
  }
  public static com.google.notifications.platform.quality.proto.usercontext.features.NetworkTransportWeightedFeature parseDelimitedFrom(
          InputStream input,
          pg0 extensionRegistry) {
    return (com.google.notifications.platform.quality.proto.usercontext.features.NetworkTransportWeightedFeature) Wf0.k(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.google.notifications.platform.quality.proto.usercontext.features.NetworkTransportWeightedFeature parseFrom(Mf0 data) {
    return (com.google.notifications.platform.quality.proto.usercontext.features.NetworkTransportWeightedFeature) Wf0.l(DEFAULT_INSTANCE, data);
  }
  public static com.google.notifications.platform.quality.proto.usercontext.features.NetworkTransportWeightedFeature parseFrom(
          Mf0 data,
          pg0 extensionRegistry) {
    return (com.google.notifications.platform.quality.proto.usercontext.features.NetworkTransportWeightedFeature) Wf0.m(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.google.notifications.platform.quality.proto.usercontext.features.NetworkTransportWeightedFeature parseFrom(bi0 input) {
    return (com.google.notifications.platform.quality.proto.usercontext.features.NetworkTransportWeightedFeature) Wf0.n(DEFAULT_INSTANCE, input);
  }
  public static com.google.notifications.platform.quality.proto.usercontext.features.NetworkTransportWeightedFeature parseFrom(
          bi0 input,
          pg0 extensionRegistry) {
    return (com.google.notifications.platform.quality.proto.usercontext.features.NetworkTransportWeightedFeature) Wf0.o(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.google.notifications.platform.quality.proto.usercontext.features.NetworkTransportWeightedFeature parseFrom(InputStream input) {
    return (com.google.notifications.platform.quality.proto.usercontext.features.NetworkTransportWeightedFeature) Wf0.p(DEFAULT_INSTANCE, input);
  }
  public static com.google.notifications.platform.quality.proto.usercontext.features.NetworkTransportWeightedFeature parseFrom(
          InputStream input,
          pg0 extensionRegistry) {
    return (com.google.notifications.platform.quality.proto.usercontext.features.NetworkTransportWeightedFeature) Wf0.q(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.google.notifications.platform.quality.proto.usercontext.features.NetworkTransportWeightedFeature parseFrom(ByteBuffer data) {
    return (com.google.notifications.platform.quality.proto.usercontext.features.NetworkTransportWeightedFeature) Wf0.r(DEFAULT_INSTANCE, data);
  }
  public static com.google.notifications.platform.quality.proto.usercontext.features.NetworkTransportWeightedFeature parseFrom(
          ByteBuffer data,
          pg0 extensionRegistry) {
    return (com.google.notifications.platform.quality.proto.usercontext.features.NetworkTransportWeightedFeature) Wf0.s(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.google.notifications.platform.quality.proto.usercontext.features.NetworkTransportWeightedFeature parseFrom(byte[] data) {
    return (com.google.notifications.platform.quality.proto.usercontext.features.NetworkTransportWeightedFeature) Wf0.t(DEFAULT_INSTANCE, data);
  }

  /**
   * Builders come from DEFAULT_INSTANCE.createBuilder, so the static block below must already have
   * set DEFAULT_INSTANCE.
   */
  public static com.google.notifications.platform.quality.proto.usercontext.features.NetworkTransportWeightedFeature$Builder newBuilder() {
    return (com.google.notifications.platform.quality.proto.usercontext.features.NetworkTransportWeightedFeature$Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static com.google.notifications.platform.quality.proto.usercontext.features.NetworkTransportWeightedFeature$Builder newBuilder(com.google.notifications.platform.quality.proto.usercontext.features.NetworkTransportWeightedFeature prototype) {
    return (com.google.notifications.platform.quality.proto.usercontext.features.NetworkTransportWeightedFeature$Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Dispatches on the ordinal of the Vf0 argument. No case here reads arg0 or arg1, and an ordinal
   * without a case falls through to the UnsupportedOperationException at the end.
   */
  @Override
  public final Object dynamicMethod(
      Vf0 method,
      Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 3: {
        // new mutable instance
        return new com.google.notifications.platform.quality.proto.usercontext.features.NetworkTransportWeightedFeature();
      }
      case 4: {
        // new builder
        return new NetworkTransportWeightedFeature$Builder();
      }
      // The array lists bitField0_ first and then the three value fields in field-number order,
      // each string spelling a field declared above. Eg0 is built from DEFAULT_INSTANCE, the info
      // string and this array.
      case 2: {
          // message info: field names in schema order
          Object[] objects = new Object[] {
            "bitField0_",
            "weight_",
            "cellularProbability_",
            "wifiProbability_",
          };
          String info = "";
          return new Eg0(
              DEFAULT_INSTANCE,
              info,
              objects);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      // Returns one shared parser. PARSER is read into a local, and only if that is null does the
      // code lock on the class, read PARSER again and create a yg0 from DEFAULT_INSTANCE, so
      // concurrent first calls still store a single parser.
      case 6: {
        // lazily created parser, double-checked
        vh0 parser = PARSER;
        if (parser == null) {
          synchronized (com.google.notifications.platform.quality.proto.usercontext.features.NetworkTransportWeightedFeature.class) {
            parser = PARSER;
            // This second check catches a parser that another thread stored between the unlocked
            // read and taking the lock.
            if (parser == null) {
              parser =
                  new yg0(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    // Answers 1 without inspecting any field; all three fields are optional.
    case 0: {
      // memoized "is initialized" flag
      return Byte.valueOf((byte)1);
    }
    case 1: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  /**
   * Set once in the static block and shared by every parse, builder and dynamicMethod call.
   */
  public static final com.google.notifications.platform.quality.proto.usercontext.features.NetworkTransportWeightedFeature DEFAULT_INSTANCE;
  static {
    NetworkTransportWeightedFeature defaultInstance = new NetworkTransportWeightedFeature();
    DEFAULT_INSTANCE = defaultInstance;
    // Registers the instance in Wf0.defaultInstanceMap, keyed by this class.
    Wf0.defaultInstanceMap.put(
        NetworkTransportWeightedFeature.class, defaultInstance);
  }

  public static com.google.notifications.platform.quality.proto.usercontext.features.NetworkTransportWeightedFeature getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Being volatile, a parser stored inside the synchronized block is visible to the unlocked first
   * read in dynamicMethod. PARSER stays null until the first parser request.
   */
  public static volatile vh0 PARSER;

  /**
   * Goes through DEFAULT_INSTANCE.getParserForType rather than reading PARSER directly.
   */
  public static vh0 parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
