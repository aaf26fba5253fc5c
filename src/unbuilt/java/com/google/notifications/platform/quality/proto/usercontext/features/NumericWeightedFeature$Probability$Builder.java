/*
 * Builder for NumericWeightedFeature$Probability that mirrors the message's range and value
 * fields. Has-checks and getters read straight from the wrapped instance. Each setter, merge and
 * clear calls copyOnWrite() and then forwards to the message method of the same name, returning
 * this for chaining.
 */
package com.google.notifications.platform.quality.proto.usercontext.features;

import com.google.notifications.platform.quality.proto.common.FloatRange;
import com.google.notifications.platform.quality.proto.common.FloatRange$Builder;

import unnamed.xg0;

public final class NumericWeightedFeature$Probability$Builder
    extends xg0 implements NumericWeightedFeature$ProbabilityOrBuilder {
  NumericWeightedFeature$Probability$Builder() {
    super(NumericWeightedFeature$Probability.DEFAULT_INSTANCE);
  }

  @Override
  public boolean hasRange() {
    return ((NumericWeightedFeature$Probability) instance).hasRange();
  }

  @Override
  public FloatRange getRange() {
    return ((NumericWeightedFeature$Probability) instance).getRange();
  }

  public NumericWeightedFeature$Probability$Builder setRange(FloatRange value) {
    copyOnWrite();
    ((NumericWeightedFeature$Probability) instance).setRange(value);
    return this;
  }

  public NumericWeightedFeature$Probability$Builder setRange(
      FloatRange$Builder builderForValue) {
    copyOnWrite();
    ((NumericWeightedFeature$Probability) instance).setRange((FloatRange) builderForValue.build());
    return this;
  }

  /**
   * Unlike setRange, this combines value with a range that is already held. When nothing real is
   * held yet, the message stores value as is.
   */
  public NumericWeightedFeature$Probability$Builder mergeRange(FloatRange value) {
    copyOnWrite();
    ((NumericWeightedFeature$Probability) instance).mergeRange(value);
    return this;
  }

  public NumericWeightedFeature$Probability$Builder clearRange() {
    copyOnWrite();
    ((NumericWeightedFeature$Probability) instance).clearRange();
    return this;
  }

  @Override
  public boolean hasValue() {
    // Reads the presence bit, so a value explicitly set to 0 reports true while an unset one
    // reports false.
    return ((NumericWeightedFeature$Probability) instance).hasValue();
  }

  @Override
  public float getValue() {
    return ((NumericWeightedFeature$Probability) instance).getValue();
  }

  public NumericWeightedFeature$Probability$Builder setValue(float value) {
    copyOnWrite();
    ((NumericWeightedFeature$Probability) instance).setValue(value);
    return this;
  }

  public NumericWeightedFeature$Probability$Builder clearValue() {
    copyOnWrite();
    ((NumericWeightedFeature$Probability) instance).clearValue();
    return this;
  }
}
