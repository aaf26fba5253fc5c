/*
 * Builds BooleanWeightedFeature values around one message instance, inherited from xg0 as instance
 * and seeded from the default instance. Getters read straight from that wrapped message, so they
 * reflect every earlier setter call. Each setter or clear first calls copyOnWrite and then
 * forwards to the same-named method on the message, which updates both the value and its presence
 * bit. All of them return this, so calls can be chained.
 */
package com.google.notifications.platform.quality.proto.usercontext.features;

import unnamed.xg0;

public final class BooleanWeightedFeature$Builder extends xg0 implements BooleanWeightedFeatureOrBuilder {
  /**
   * Package-private, so code outside this package gets builders from
   * BooleanWeightedFeature.newBuilder.
   */
  BooleanWeightedFeature$Builder() {
    super(BooleanWeightedFeature.DEFAULT_INSTANCE);
  }


  @Override
  public float getWeight() {
    return ((BooleanWeightedFeature) instance).getWeight();
  }

  @Override
  public boolean hasTrueProbability() {
    return ((BooleanWeightedFeature) instance).hasTrueProbability();
  }

  @Override
  public float getTrueProbability() {
    return ((BooleanWeightedFeature) instance).getTrueProbability();
  }

  @Override
  public boolean hasFalseProbability() {
    return ((BooleanWeightedFeature) instance).hasFalseProbability();
  }

  @Override
  public float getFalseProbability() {
    return ((BooleanWeightedFeature) instance).getFalseProbability();
  }

  @Override
  public boolean hasWeight() {
    return ((BooleanWeightedFeature) instance).hasWeight();
  }

  
  public BooleanWeightedFeature$Builder setWeight(float value) {
    copyOnWrite();
    ((BooleanWeightedFeature) instance).setWeight(value);
    return this;
  }
  
  public BooleanWeightedFeature$Builder clearWeight() {
    // Clearing resets the weight to 0 and makes hasWeight false, not just the value.
    copyOnWrite();
    ((BooleanWeightedFeature) instance).clearWeight();
    return this;
  }

  
  public BooleanWeightedFeature$Builder setTrueProbability(float value) {
    copyOnWrite();
    ((BooleanWeightedFeature) instance).setTrueProbability(value);
    return this;
  }
  
  public BooleanWeightedFeature$Builder clearTrueProbability() {
    // Clearing resets the value to -1 and makes hasTrueProbability false.
    copyOnWrite();
    ((BooleanWeightedFeature) instance).clearTrueProbability();
    return this;
  }

  
  public BooleanWeightedFeature$Builder setFalseProbability(float value) {
    copyOnWrite();
    ((BooleanWeightedFeature) instance).setFalseProbability(value);
    return this;
  }
  
  public BooleanWeightedFeature$Builder clearFalseProbability() {
    copyOnWrite();
    ((BooleanWeightedFeature) instance).clearFalseProbability();
    return this;
  }
}
