/*
 * Holds an optional float interval as four optional fields, a bound type and an endpoint for each
 * side, with one bit per field in bitField0_ recording presence. Bound types are stored as raw
 * ints and turned into BoundType on read, falling back to UNBOUND. The parse methods, newBuilder
 * and dynamicMethod all work through the single DEFAULT_INSTANCE made at class load, and
 * dynamicMethod supplies the field layout, new instances, builders and a lazily made shared
 * parser, chosen by method ordinal.
 */
package com.google.notifications.platform.quality.proto.common;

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
 * A float range specified in interval notation.
 */
public final class FloatRange extends Wf0 implements
    FloatRangeOrBuilder {
  /**
   * Presence bits: 0x1 lower bound type, 0x2 lower endpoint, 0x4 upper bound type, 0x8 upper
   * endpoint; setting only the lower endpoint and upper bound type leaves 0x2 | 0x4 = 6.
   */
  public int bitField0_;

  public static final int LOWER_BOUND_TYPE_FIELD_NUMBER = 1;
  /**
   * Raw enum number rather than a BoundType, so a number outside 0 to 2 can be held here and is
   * only mapped on read.
   */
  public int lowerBoundType_;
  /**
   * <code>optional .com.google.notifications.platform.quality.proto.common.FloatRange.BoundType lower_bound_type = 1;</code>
   * @return Whether the lowerBoundType field is set.
   */
  @Override
  public boolean hasLowerBoundType() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>optional .com.google.notifications.platform.quality.proto.common.FloatRange.BoundType lower_bound_type = 1;</code>
   * @return The lowerBoundType.
   */
  @Override
  public FloatRange$BoundType getLowerBoundType() {
    // An unknown number such as 7 gets null from forNumber and is reported as UNBOUND, the same
    // value an unset field reads as.
    FloatRange$BoundType result = FloatRange$BoundType.forNumber(lowerBoundType_);
    return result == null ? FloatRange$BoundType.UNBOUND : result;
  }
  /**
   * <code>optional .com.google.notifications.platform.quality.proto.common.FloatRange.BoundType lower_bound_type = 1;</code>
   * @param value The lowerBoundType to set.
   */
  public final void setLowerBoundType(FloatRange$BoundType value) {
    // A null value throws NullPointerException here, before the presence bit is set, so a failed
    // call leaves the field as it was.
    lowerBoundType_ = value.getNumber();
    bitField0_ |= 0x00000001;
  }
  /**
   * <code>optional .com.google.notifications.platform.quality.proto.common.FloatRange.BoundType lower_bound_type = 1;</code>
   */
  public final void clearLowerBoundType() {
    // Clearing the bit and zeroing the value together make hasLowerBoundType false and
    // getLowerBoundType UNBOUND, as on a fresh instance.
    bitField0_ = (bitField0_ & ~0x00000001);
    lowerBoundType_ = 0;
  }

  public static final int LOWER_ENDPOINT_FIELD_NUMBER = 2;
  public float lowerEndpoint_;
  /**
   * <code>optional float lower_endpoint = 2;</code>
   * @return Whether the lowerEndpoint field is set.
   */
  @Override
  public boolean hasLowerEndpoint() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <code>optional float lower_endpoint = 2;</code>
   * @return The lowerEndpoint.
   */
  @Override
  public float getLowerEndpoint() {
    // Returns 0F when unset, so only hasLowerEndpoint tells an explicit 0 apart from an absent
    // value.
    return lowerEndpoint_;
  }
  /**
   * <code>optional float lower_endpoint = 2;</code>
   * @param value The lowerEndpoint to set.
   */
  public final void setLowerEndpoint(float value) {
    bitField0_ |= 0x00000002;
    lowerEndpoint_ = value;
  }
  /**
   * <code>optional float lower_endpoint = 2;</code>
   */
  public final void clearLowerEndpoint() {
    bitField0_ = (bitField0_ & ~0x00000002);
    lowerEndpoint_ = 0F;
  }

  public static final int UPPER_BOUND_TYPE_FIELD_NUMBER = 3;
  public int upperBoundType_;
  /**
   * <code>optional .com.google.notifications.platform.quality.proto.common.FloatRange.BoundType upper_bound_type = 3;</code>
   * @return Whether the upperBoundType field is set.
   */
  @Override
  public boolean hasUpperBoundType() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  /**
   * <code>optional .com.google.notifications.platform.quality.proto.common.FloatRange.BoundType upper_bound_type = 3;</code>
   * @return The upperBoundType.
   */
  @Override
  public FloatRange$BoundType getUpperBoundType() {
    // Same fallback as the lower side: unset or unknown numbers read as UNBOUND.
    FloatRange$BoundType result = FloatRange$BoundType.forNumber(upperBoundType_);
    return result == null ? FloatRange$BoundType.UNBOUND : result;
  }
  /**
   * <code>optional .com.google.notifications.platform.quality.proto.common.FloatRange.BoundType upper_bound_type = 3;</code>
   * @param value The upperBoundType to set.
   */
  public final void setUpperBoundType(FloatRange$BoundType value) {
    upperBoundType_ = value.getNumber();
    bitField0_ |= 0x00000004;
  }
  /**
   * <code>optional .com.google.notifications.platform.quality.proto.common.FloatRange.BoundType upper_bound_type = 3;</code>
   */
  public final void clearUpperBoundType() {
    bitField0_ = (bitField0_ & ~0x00000004);
    upperBoundType_ = 0;
  }

  public static final int UPPER_ENDPOINT_FIELD_NUMBER = 4;
  public float upperEndpoint_;
  /**
   * <code>optional float upper_endpoint = 4;</code>
   * @return Whether the upperEndpoint field is set.
   */
  @Override
  public boolean hasUpperEndpoint() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  /**
   * <code>optional float upper_endpoint = 4;</code>
   * @return The upperEndpoint.
   */
  @Override
  public float getUpperEndpoint() {
    return upperEndpoint_;
  }
  /**
   * <code>optional float upper_endpoint = 4;</code>
   * @param value The upperEndpoint to set.
   */
  public final void setUpperEndpoint(float value) {
    bitField0_ |= 0x00000008;
    upperEndpoint_ = value;
  }
  /**
   * <code>optional float upper_endpoint = 4;</code>
   */
  public final void clearUpperEndpoint() {
    bitField0_ = (bitField0_ & ~0x00000008);
    upperEndpoint_ = 0F;
  }

  public static FloatRange parseFrom(
      byte[] data) {
    // Each parseFrom overload hands DEFAULT_INSTANCE to a Wf0 helper as the template for this
    // message type and casts the result back.
    return (FloatRange) Wf0.t(DEFAULT_INSTANCE, data);
  }
  public static FloatRange parseFrom(
      byte[] data,
      pg0 extensionRegistry) {
    // Parses the whole array, offset 0 through data.length, then passes the result to Wf0.c before
    // returning it.
    Wf0 message = Wf0.w(DEFAULT_INSTANCE, data, 0, data.length, extensionRegistry);
    Wf0.c(message);
    return (FloatRange) message;
  }
  public static FloatRange parseFrom(
      ByteBuffer data) {
    return (FloatRange) Wf0.r(DEFAULT_INSTANCE, data);
  }
  public static FloatRange parseFrom(
      ByteBuffer data,
      pg0 extensionRegistry) {
    return (FloatRange) Wf0.s(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static FloatRange parseFrom(InputStream input) {
    return (FloatRange) Wf0.p(DEFAULT_INSTANCE, input);
  }
  public static FloatRange parseFrom(
      InputStream input,
      pg0 extensionRegistry) {
    return (FloatRange) Wf0.q(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static FloatRange parseDelimitedFrom(InputStream input) {
    return (FloatRange) Wf0.j(DEFAULT_INSTANCE, input);
  }
  public static FloatRange parseDelimitedFrom(
      InputStream input,
      pg0 extensionRegistry) {
    return (FloatRange) Wf0.k(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static FloatRange parseFrom(
      Mf0 input) {
    return (FloatRange) Wf0.l(DEFAULT_INSTANCE, input);
  }
  public static FloatRange parseFrom(
      Mf0 input,
      pg0 extensionRegistry) {
    return (FloatRange) Wf0.m(DEFAULT_INSTANCE, input,
        extensionRegistry);
  }
  public static FloatRange parseFrom(
      bi0 input) {
    return (FloatRange) Wf0.n(DEFAULT_INSTANCE, input);
  }
  public static FloatRange parseFrom(
      bi0 input,
      pg0 extensionRegistry) {
    return (FloatRange) Wf0.o(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static FloatRange$Builder newBuilder() {
    // Builders start from the shared default instance, which FloatRange$Builder also hands to its
    // superclass.
    return (FloatRange$Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static FloatRange$Builder newBuilder(FloatRange prototype) {
    return (FloatRange$Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  @Override
  public final Object dynamicMethod(
      Vf0 method,
      Object arg0, Object arg1) {
    // Dispatches on the ordinal, not the constant, so these case numbers must stay in step with
    // the order of Vf0's constants.
    switch (method.ordinal()) {
      case 0: { // GET_MEMOIZED_IS_INITIALIZED
        // Reports initialized (1) whatever the content, since none of the four fields is required.
        return (byte) 1;
      }
      case 1: { // SET_MEMOIZED_IS_INITIALIZED
        // Nothing is memoized, so the arguments are ignored.
        return null;
      }
      case 2: { // BUILD_MESSAGE_INFO
        // Names follow field numbers 1 to 4, and each bound-type field is followed by the
        // BoundType verifier for its numbers; the strings must match the Java field names declared
        // above.
        Object[] objects = new Object[] {
          "bitField0_",
          "lowerBoundType_",
          FloatRange$BoundType.internalGetVerifier(),
          "lowerEndpoint_",
          "upperBoundType_",
          FloatRange$BoundType.internalGetVerifier(),
          "upperEndpoint_",
        };
        return new Eg0(
            DEFAULT_INSTANCE,
            "",
            objects);
      }
      case 3: { // NEW_MUTABLE_INSTANCE
        // A fresh instance with bitField0_ zero, so every has method returns false.
        return new FloatRange();
      }
      case 4: { // NEW_BUILDER
        return new FloatRange$Builder();
      }
      case 5: { // GET_DEFAULT_INSTANCE
        return DEFAULT_INSTANCE;
      }
      case 6: { // GET_PARSER
        vh0 parser = PARSER;
        // Double-checked locking: the volatile PARSER lets the unlocked read see a fully built
        // parser, and the re-read inside the lock stops two threads from each making and
        // publishing one.
        if (parser == null) {
          synchronized (FloatRange.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new yg0(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default:
        // Any ordinal outside 0 to 6 is rejected.
        throw new UnsupportedOperationException();
    }
  }

  public static final FloatRange DEFAULT_INSTANCE;
  static {
    // Built and registered under FloatRange.class in Wf0.defaultInstanceMap during class
    // initialization, before any parse or builder call can use it.
    DEFAULT_INSTANCE = new FloatRange();
    Wf0.defaultInstanceMap.put(FloatRange.class, DEFAULT_INSTANCE);
  }

  public static FloatRange getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Stays null until the first GET_PARSER request creates it.
   */
  public static volatile vh0 PARSER;

  public static vh0 parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
