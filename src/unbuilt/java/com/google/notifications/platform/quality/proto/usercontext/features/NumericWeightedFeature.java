/*
 * Message with an optional float weight (field 1, presence in bit 0x1 of bitField0_) and a
 * repeated list of NumericWeightedFeature$Probability entries (field 2). The list starts as the
 * value the constructor assigns. ensureProbabilitiesIsMutable may swap it for another list before
 * any in-place set, add or remove, while clearProbabilities just reassigns the initial value.
 * NumericWeightedFeature$Builder drives these mutators. The static newBuilder, parseFrom and
 * parser entry points go through DEFAULT_INSTANCE, and dynamicMethod supplies the field layout,
 * instances, builders and a lazily made parser.
 */
package com.google.notifications.platform.quality.proto.usercontext.features;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import unnamed.Dg0;
import unnamed.Eg0;
import unnamed.Mf0;
import unnamed.Mh0;
import unnamed.Vf0;
import unnamed.Wf0;
import unnamed.bg0;
import unnamed.bi0;
import unnamed.pg0;
import unnamed.vh0;
import unnamed.yg0;
import unnamed.yh0;

public final class NumericWeightedFeature extends Wf0 implements NumericWeightedFeatureOrBuilder {
  public NumericWeightedFeature() {
    // Every instance starts with the same initial list value. clearProbabilities reassigns that
    // same value.
    this.probabilities_ = Dg0.B;
  }

  public int bitField0_;
  public static final int WEIGHT_FIELD_NUMBER = 1;
  public float weight_;

  @Override
  public boolean hasWeight() {
    return ((bitField0_ & 0x00000001) != 0);
  }

  @Override
  public float getWeight() {
    return weight_;
  }

  public final void setWeight(float value) {
    // Setting 0F still sets bit 0x1, so hasWeight() is true; clearWeight is the only way to turn
    // the bit off.
    bitField0_ |= 0x00000001;
    weight_ = value;
  }

  public final void clearWeight() {
    bitField0_ &= ~0x00000001;
    // Resets weight_ to 0F so that an unset weight reads the same as a fresh instance.
    weight_ = 0F;
  }

  public static final int PROBABILITIES_FIELD_NUMBER = 2;
  public bg0 probabilities_;

  @Override
  public List getProbabilitiesList() {
    // Returns the live field without wrapping it. The builder's getter is the one that wraps it in
    // an unmodifiable view.
    return probabilities_;
  }

  /**
   * Returns the same list object as getProbabilitiesList.
   */
  public List getProbabilitiesOrBuilderList() {
    return probabilities_;
  }

  @Override
  public int getProbabilitiesCount() {
    return probabilities_.size();
  }

  @Override
  public NumericWeightedFeature$Probability getProbabilities(int index) {
    // The cast to NumericWeightedFeature$Probability matches the only element type the add and set
    // methods here accept.
    return (NumericWeightedFeature$Probability) probabilities_.get(index);
  }

  public NumericWeightedFeature$ProbabilityOrBuilder getProbabilitiesOrBuilder(int index) {
    return (NumericWeightedFeature$ProbabilityOrBuilder) probabilities_.get(index);
  }

  public final void ensureProbabilitiesIsMutable() {
    // When the A flag of the current list is false, probabilities_ is replaced by Wf0.h(tmp);
    // otherwise the list stays as it is.
    bg0 tmp = probabilities_;
    if (!((Mh0) tmp).A) {

      probabilities_ = Wf0.h(tmp);
    }
  }

  public final void setProbabilities(int index, NumericWeightedFeature$Probability value) {
    // The null check comes before ensureProbabilitiesIsMutable, so a null argument throws with the
    // list left untouched.
    value.getClass();
    // Each set, add and remove here calls this before editing probabilities_, so any edit lands on
    // the list this step leaves in place.
    ensureProbabilitiesIsMutable();
    probabilities_.set(index, value);
  }

  public final void addProbabilities(NumericWeightedFeature$Probability value) {
    value.getClass();
    ensureProbabilitiesIsMutable();
    probabilities_.add(value);
  }

  public final void addProbabilities(int index, NumericWeightedFeature$Probability value) {
    value.getClass();
    ensureProbabilitiesIsMutable();
    probabilities_.add(index, value);
  }

  public final void addAllProbabilities(Iterable values) {
    // The list is made ready first and is then handed to yh0.a together with values.
    ensureProbabilitiesIsMutable();
    yh0.a(values, probabilities_);
  }

  public final void clearProbabilities() {
    // Reassigns the initial list instead of editing the current one, so no readiness check is
    // needed here. Later edits go through ensureProbabilitiesIsMutable again.
    probabilities_ = Dg0.B;
  }

  public final void removeProbabilities(int index) {
    ensureProbabilitiesIsMutable();
    probabilities_.remove(index);
  }

  public static NumericWeightedFeature parseFrom(byte[] data, pg0 extensionRegistry) {
    // data must not be null, since data.length is read to give the parse its bounds, 0 to
    // data.length.
    Wf0 parsed =
        Wf0.w(DEFAULT_INSTANCE, data, 0, data.length, extensionRegistry);
    Wf0.c(parsed);
    return (NumericWeightedFeature) parsed;
  }

  public static NumericWeightedFeature getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static NumericWeightedFeature$Builder newBuilder() {
    return (NumericWeightedFeature$Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static NumericWeightedFeature$Builder newBuilder(NumericWeightedFeature prototype) {
    return (NumericWeightedFeature$Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  @Override
  public final Object dynamicMethod(
      Vf0 method,
      Object arg0, Object arg1) {
    // Cases are picked by ordinal, so the labels depend on Vf0's constant order. Any ordinal
    // without a case throws UnsupportedOperationException.
    switch (method.ordinal()) {
      case 0: // memoized is-initialized state
        return (byte) 1;
      case 1: // set memoized is-initialized state
        return null;
      case 2: // message info
        {
          // Lists this class's field names and, right after probabilities_, the class that
          // getProbabilities casts its entries to.
          Object[] objects =
              new Object[] {
                "bitField0_",
                "weight_",
                "probabilities_",
                NumericWeightedFeature$Probability.class,
              };
          String info = "";
          return new Eg0(
              DEFAULT_INSTANCE, info, objects);
        }
      case 3: // new mutable instance
        return new NumericWeightedFeature();
      case 4: // new builder
        return new NumericWeightedFeature$Builder();
      case 5: // default instance
        return DEFAULT_INSTANCE;
      case 6: // lazily created parser
        {
          // Double-checked locking on the volatile PARSER, so concurrent first callers share a
          // single parser.
          vh0 parser = PARSER;
          if (parser == null) {
            synchronized (NumericWeightedFeature.class) {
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
  public static final NumericWeightedFeature DEFAULT_INSTANCE;

  static {
    // Built by the no-arg constructor, so weight is unset (bit clear, 0F) and the probabilities
    // field holds the initial list.
    NumericWeightedFeature defaultInstance = new NumericWeightedFeature();
    DEFAULT_INSTANCE = defaultInstance;
    Wf0.defaultInstanceMap.put(
        NumericWeightedFeature.class, defaultInstance);
  }

  public static NumericWeightedFeature parseFrom(bi0 data)
      {
    return (NumericWeightedFeature) Wf0.n(DEFAULT_INSTANCE, data);
  }
  public static NumericWeightedFeature parseFrom(
      bi0 data, pg0 extensionRegistry)
      {
    return (NumericWeightedFeature) Wf0.o(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static NumericWeightedFeature parseFrom(byte[] data)
      {
    return (NumericWeightedFeature) Wf0.t(DEFAULT_INSTANCE, data);
  }
  public static NumericWeightedFeature parseFrom(InputStream input)
      {
    return (NumericWeightedFeature) Wf0.p(DEFAULT_INSTANCE, input);
  }
  public static NumericWeightedFeature parseFrom(
      InputStream input, pg0 extensionRegistry)
      {
    return (NumericWeightedFeature) Wf0.q(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static NumericWeightedFeature parseDelimitedFrom(InputStream input)
      {
    return (NumericWeightedFeature) Wf0.j(DEFAULT_INSTANCE, input);
  }
  public static NumericWeightedFeature parseDelimitedFrom(
      InputStream input, pg0 extensionRegistry)
      {
    return (NumericWeightedFeature) Wf0.k(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static NumericWeightedFeature parseFrom(Mf0 input)
      {
    return (NumericWeightedFeature) Wf0.l(DEFAULT_INSTANCE, input);
  }
  public static NumericWeightedFeature parseFrom(
      Mf0 input, pg0 extensionRegistry)
      {
    return (NumericWeightedFeature) Wf0.m(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static NumericWeightedFeature parseFrom(ByteBuffer data) {
    return (NumericWeightedFeature) Wf0.r(DEFAULT_INSTANCE, data);
  }
  public static NumericWeightedFeature parseFrom(ByteBuffer data, pg0 extensionRegistry) {
    return (NumericWeightedFeature) Wf0.s(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static vh0 parser() {
    // Goes through DEFAULT_INSTANCE, so callers receive the parser that dynamicMethod supplies.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
