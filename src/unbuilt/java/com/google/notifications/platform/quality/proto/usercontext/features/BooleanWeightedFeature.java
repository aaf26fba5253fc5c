/*
 * Holds one boolean feature as three optional floats: a weight and the probabilities of true and
 * of false, each paired with a presence bit in bitField0_. Setters set the bit and store the
 * value. Clears drop the bit and restore the default, which is 0 for the weight and -1 for both
 * probabilities, so the has methods are the only way to tell an explicit default from an absent
 * field. The parseFrom and parseDelimitedFrom overloads hand DEFAULT_INSTANCE and the input to Wf0
 * helpers. dynamicMethod supplies new instances, builders, the field layout and a lazily created
 * parser to the Wf0 base.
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

public final class BooleanWeightedFeature extends Wf0 implements BooleanWeightedFeatureOrBuilder {

  @Override
  public float getWeight() {
    return weight_;
  }

  @Override
  public boolean hasTrueProbability() {
    return (bitField0_ & 0x00000002) != 0;
  }

  @Override
  public float getTrueProbability() {
    return trueProbability_;
  }

  @Override
  public boolean hasFalseProbability() {
    return (bitField0_ & 0x00000004) != 0;
  }

  @Override
  public float getFalseProbability() {
    return falseProbability_;
  }

  @Override
  public boolean hasWeight() {
    return (bitField0_ & 0x00000001) != 0;
  }

  /**
   * Presence mask: bit 0x1 is the weight, 0x2 the true probability and 0x4 the false probability;
   * no other bits are used here.
   */
  public int bitField0_;

  public float weight_;
  public static final int WEIGHT_FIELD_NUMBER = 1;

  /**
   * An unset or cleared true probability reads as -1, and the false probability below behaves the
   * same way.
   */
  public float trueProbability_ = -1F;
  public static final int TRUE_PROBABILITY_FIELD_NUMBER = 2;

  public float falseProbability_ = -1F;
  public static final int FALSE_PROBABILITY_FIELD_NUMBER = 3;

  public final void setWeight(float value) {
    // Example: after setWeight(0.5f) the mask goes from 0 to 1 and hasWeight turns true.
    // setWeight(0f) also sets the bit, so hasWeight is true even though the value equals the
    // default.
    bitField0_ |= 0x00000001;
    this.weight_ = value;
  }

  public final void clearWeight() {
    // Removes only bit 0x1 and keeps the other presence bits; for example, a mask of 7 becomes 6.
    bitField0_ &= ~0x00000001;
    this.weight_ = 0F;
  }

  public final void setTrueProbability(float value) {
    bitField0_ |= 0x00000002;
    this.trueProbability_ = value;
  }

  public final void clearTrueProbability() {
    bitField0_ &= ~0x00000002;
    this.trueProbability_ = -1F;
  }

  public final void setFalseProbability(float value) {
    bitField0_ |= 0x00000004;
    this.falseProbability_ = value;
  }

  public final void clearFalseProbability() {
    bitField0_ &= ~0x00000004;
    this.falseProbability_ = -1F;
  }

  public static BooleanWeightedFeature parseFrom(
          byte[] data)
          {
    return (BooleanWeightedFeature) Wf0.t(DEFAULT_INSTANCE, data);
  }

  public static BooleanWeightedFeature parseFrom(
          byte[] data,
          pg0 extensionRegistry)
          {
    // Parses the whole array, from offset 0 to data.length, then passes the result to Wf0.c before
    // the cast. A null array fails at data.length.
    Wf0 message = Wf0.w(DEFAULT_INSTANCE, data, 0, data.length, extensionRegistry);
    Wf0.c(message);
    return (BooleanWeightedFeature) message;
  }

  public static BooleanWeightedFeature parseDelimitedFrom(InputStream input) {
    return (BooleanWeightedFeature) Wf0.j(DEFAULT_INSTANCE, input);
  }

  public static BooleanWeightedFeature parseDelimitedFrom(
          InputStream input, pg0 extensionRegistry)
          {
    return (BooleanWeightedFeature) Wf0.k(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static BooleanWeightedFeature parseFrom(Mf0 input) {
    return (BooleanWeightedFeature) Wf0.l(DEFAULT_INSTANCE, input);
  }

  public static BooleanWeightedFeature parseFrom(
          Mf0 input,
          pg0 extensionRegistry)
          {
    return (BooleanWeightedFeature) Wf0.m(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static BooleanWeightedFeature parseFrom(bi0 data) {
    return (BooleanWeightedFeature) Wf0.n(DEFAULT_INSTANCE, data);
  }

  public static BooleanWeightedFeature parseFrom(
          bi0 data,
          pg0 extensionRegistry)
          {
    return (BooleanWeightedFeature) Wf0.o(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static BooleanWeightedFeature parseFrom(InputStream input) {
    return (BooleanWeightedFeature) Wf0.p(DEFAULT_INSTANCE, input);
  }

  public static BooleanWeightedFeature parseFrom(
          InputStream input, pg0 extensionRegistry)
          {
    return (BooleanWeightedFeature) Wf0.q(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static BooleanWeightedFeature parseFrom(ByteBuffer data) {
    return (BooleanWeightedFeature) Wf0.r(DEFAULT_INSTANCE, data);
  }

  public static BooleanWeightedFeature parseFrom(
          ByteBuffer data,
          pg0 extensionRegistry)
          {
    return (BooleanWeightedFeature) Wf0.s(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static BooleanWeightedFeature$Builder newBuilder() {
    // Starts from the default instance, which has no fields set.
    return (BooleanWeightedFeature$Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static BooleanWeightedFeature$Builder newBuilder(BooleanWeightedFeature prototype) {
    return (BooleanWeightedFeature$Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }


  @Override
  public final Object dynamicMethod(
          Vf0 method,
      Object arg0, Object arg1) {
    // dispatch on the ordinal of the requested method
    switch (method.ordinal()) {

      case 3: {
        return new BooleanWeightedFeature();
      }
      case 4: {
        return new BooleanWeightedFeature$Builder();
      }
      case 2: {
          // These strings spell the four fields declared above, in declaration order, and go to
          // Eg0 together with info.
          Object[] objects = new Object[] { 
            "bitField0_",
            "weight_",
            "trueProbability_",
            "falseProbability_",
          };
          String info = 
              "";
          return new Eg0(DEFAULT_INSTANCE, info, objects);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        // Double-checked locking: the unlocked read skips the lock once PARSER exists, and the
        // second read inside the lock keeps two threads from each creating a parser.
        vh0 parser = 
                PARSER;
        if (parser == null) {
          synchronized (BooleanWeightedFeature.class) {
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
    case 0: {
      // Returns the byte 1 for this ordinal without checking any field.
      return (byte) 1;
    }
    case 1: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  public static final BooleanWeightedFeature DEFAULT_INSTANCE;
  static {
    // Stores the single default instance in Wf0.defaultInstanceMap under this class when the class
    // loads, before any parse or builder call can use DEFAULT_INSTANCE.
    BooleanWeightedFeature defaultInstance = new BooleanWeightedFeature();
    DEFAULT_INSTANCE = defaultInstance;
    Wf0.defaultInstanceMap.put(
      BooleanWeightedFeature.class, defaultInstance);
  }

  public static BooleanWeightedFeature getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Marked volatile so that a thread reading it outside the lock sees a fully built parser. It
   * stays null until ordinal 6 is first requested.
   */
  public static volatile vh0 PARSER;

  public static vh0 parser() {
    // Asks the default instance for its parser instead of reading PARSER, which may still be null.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
