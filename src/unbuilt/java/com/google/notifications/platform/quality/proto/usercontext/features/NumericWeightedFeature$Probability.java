/*
 * Message with an optional FloatRange (field 1) and an optional float value (field 2), each with
 * its own presence bit in bitField0_. NumericWeightedFeature$Probability$Builder calls the
 * mutators defined here. The static newBuilder, parseFrom and parser entry points all start from
 * DEFAULT_INSTANCE, which the static block creates and puts into Wf0.defaultInstanceMap.
 * dynamicMethod answers by the ordinal of its Vf0 argument: it returns the field layout, new
 * instances, a builder, the default instance or a lazily made parser.
 */
package com.google.notifications.platform.quality.proto.usercontext.features;

import com.google.notifications.platform.quality.proto.common.FloatRange;

import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.Eg0;
import unnamed.Mf0;
import unnamed.Vf0;
import unnamed.Wf0;
import unnamed.bi0;
import unnamed.pg0;
import unnamed.vh0;
import unnamed.xg0;
import unnamed.yg0;

public final class NumericWeightedFeature$Probability extends Wf0 implements NumericWeightedFeature$ProbabilityOrBuilder {
  public NumericWeightedFeature$Probability() {
  }

  /**
   * Bit 0x1 marks range_ as present and bit 0x2 marks value_. The other bits are not used by this
   * class.
   */
  public int bitField0_;
  public static final int RANGE_FIELD_NUMBER = 1;
  public FloatRange range_;

  @Override
  public boolean hasRange() {
    return ((bitField0_ & 0x00000001) != 0);
  }

  @Override
  public FloatRange getRange() {
    // An unset range reads as FloatRange's default instance instead of null. Callers need
    // hasRange() to tell an unset range from an empty one.
    return range_ == null ? FloatRange.getDefaultInstance() : range_;
  }

  public final void setRange(FloatRange value) {
    // value.getClass() serves as a null check. A null argument throws NullPointerException before
    // range_ or the presence bit change.
    value.getClass();
    range_ = value;
    bitField0_ |= 0x00000001;
  }

  public final void mergeRange(FloatRange value) {
    value.getClass();
    // Merging happens only when a real range is held. If range_ is null or the shared default,
    // value itself is stored; for example, the first mergeRange(r) on a fresh message just sets
    // range_ = r and bit 0x1.
    if (range_ != null &&
        range_ != FloatRange.getDefaultInstance()) {
      xg0 builder = FloatRange.newBuilder(range_);
      builder.mergeFrom(value);
      // The merged copy replaces range_, and the old object is left as it was.
      range_ = (FloatRange) builder.buildPartial();
    } else {
      range_ = value;
    }
    bitField0_ |= 0x00000001;
  }

  /**
   * Clears both the reference and the bit. Afterwards getRange() falls back to the default
   * instance and hasRange() is false.
   */
  public final void clearRange() {  range_ = null;
    bitField0_ &= ~0x00000001;
  }

  public static final int VALUE_FIELD_NUMBER = 2;
  public float value_;

  @Override
  public boolean hasValue() {
    return ((bitField0_ & 0x00000002) != 0);
  }

  @Override
  public float getValue() {
    return value_;
  }

  public final void setValue(float value) {
    // Setting 0F still sets bit 0x2, so hasValue() becomes true; only clearValue turns the bit
    // off.
    bitField0_ |= 0x00000002;
    value_ = value;
  }

  public final void clearValue() {
    bitField0_ &= ~0x00000002;
    // Resets to 0F so that an unset value reads the same as a fresh instance.
    value_ = 0F;
  }

  public static NumericWeightedFeature$Probability parseFrom(byte[] data, pg0 extensionRegistry) {
    // data must not be null, since data.length is read to give the parse its bounds, 0 to
    // data.length.
    Wf0 parsed =
        Wf0.w(DEFAULT_INSTANCE, data, 0, data.length, extensionRegistry);
    Wf0.c(parsed);
    return (NumericWeightedFeature$Probability) parsed;
  }

  public static NumericWeightedFeature$Probability getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static NumericWeightedFeature$Probability$Builder newBuilder() {
    return (NumericWeightedFeature$Probability$Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static NumericWeightedFeature$Probability$Builder newBuilder(NumericWeightedFeature$Probability prototype) {
    return (NumericWeightedFeature$Probability$Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  @Override
  public final Object dynamicMethod(
      Vf0 method,
      Object arg0, Object arg1) {
    // Cases are picked by ordinal, so these labels depend on the declaration order of Vf0's
    // constants. Any ordinal without a case ends in UnsupportedOperationException.
    switch (method.ordinal()) {
      case 0: // memoized is-initialized state
        // Returns 1 without looking at any field. Case 1 ignores both arguments and stores
        // nothing.
        return (byte) 1;
      case 1: // set memoized is-initialized state
        return null;
      case 2: // message info
        {
          // Strings naming this class's own fields: the presence bit field first, then range_ and
          // value_ in field-number order.
          Object[] objects = 
          new Object[] {
            "bitField0_",
            "range_",
            "value_",
          };
          String info = "";
          return new Eg0(
              DEFAULT_INSTANCE, info, objects);
        }
      case 3: // new mutable instance
        return new NumericWeightedFeature$Probability();
      case 4: // new builder
        return new NumericWeightedFeature$Probability$Builder();
      case 5: // default instance
        return DEFAULT_INSTANCE;
      case 6: // lazily created parser
        {
          // Double-checked locking. PARSER is volatile and is re-read inside the lock, so
          // concurrent first callers end up sharing a single parser.
          vh0 parser = PARSER;
          if (parser == null) {
            synchronized (NumericWeightedFeature$Probability.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER = parser = new yg0(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }
    }
    throw new UnsupportedOperationException();
  }
  public static volatile vh0 PARSER;
  public static final NumericWeightedFeature$Probability DEFAULT_INSTANCE;

  static {
    // Built with the no-arg constructor, so in the default instance both presence bits are clear,
    // range_ is null and value_ is 0.
    NumericWeightedFeature$Probability defaultInstance = new NumericWeightedFeature$Probability();
    DEFAULT_INSTANCE = defaultInstance;
    Wf0.defaultInstanceMap.put(
        NumericWeightedFeature$Probability.class, defaultInstance);
  }

  public static NumericWeightedFeature$Probability parseFrom(bi0 data)
      {
    return (NumericWeightedFeature$Probability) Wf0.n(DEFAULT_INSTANCE, data);
  }
  public static NumericWeightedFeature$Probability parseFrom(
      bi0 data, pg0 extensionRegistry)
      {
    return (NumericWeightedFeature$Probability) Wf0.o(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static NumericWeightedFeature$Probability parseFrom(byte[] data)
      {
    return (NumericWeightedFeature$Probability) Wf0.t(DEFAULT_INSTANCE, data);
  }
  public static NumericWeightedFeature$Probability parseFrom(InputStream input)
      {
    return (NumericWeightedFeature$Probability) Wf0.p(DEFAULT_INSTANCE, input);
  }
  public static NumericWeightedFeature$Probability parseFrom(
      InputStream input, pg0 extensionRegistry)
      {
    return (NumericWeightedFeature$Probability) Wf0.q(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static NumericWeightedFeature$Probability parseDelimitedFrom(InputStream input)
      {
    return (NumericWeightedFeature$Probability) Wf0.j(DEFAULT_INSTANCE, input);
  }
  public static NumericWeightedFeature$Probability parseDelimitedFrom(
      InputStream input, pg0 extensionRegistry)
      {
    return (NumericWeightedFeature$Probability) Wf0.k(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static NumericWeightedFeature$Probability parseFrom(Mf0 input)
      {
    return (NumericWeightedFeature$Probability) Wf0.l(DEFAULT_INSTANCE, input);
  }
  public static NumericWeightedFeature$Probability parseFrom(
      Mf0 input, pg0 extensionRegistry)
      {
    return (NumericWeightedFeature$Probability) Wf0.m(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static NumericWeightedFeature$Probability parseFrom(ByteBuffer data) {
    return (NumericWeightedFeature$Probability) Wf0.r(DEFAULT_INSTANCE, data);
  }
  public static NumericWeightedFeature$Probability parseFrom(ByteBuffer data, pg0 extensionRegistry) {
    return (NumericWeightedFeature$Probability) Wf0.s(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static vh0 parser() {
    // Goes through DEFAULT_INSTANCE, so the parser returned is the one dynamicMethod hands out.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
