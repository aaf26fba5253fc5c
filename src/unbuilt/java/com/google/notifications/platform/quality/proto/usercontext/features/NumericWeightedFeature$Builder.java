/*
 * Builder for NumericWeightedFeature that keeps a wrapped message in the inherited instance field.
 * Reads are answered by that message. Every setter, add, remove and clear first calls
 * copyOnWrite() and then forwards to the message method of the same name. Each mutator returns
 * this, so calls can be chained. The overloads that take a
 * NumericWeightedFeature$Probability$Builder call build() at the moment of the call and store the
 * built message, not the builder.
 */
package com.google.notifications.platform.quality.proto.usercontext.features;

import java.util.Collections;
import java.util.List;

import unnamed.xg0;

public final class NumericWeightedFeature$Builder
    extends xg0 implements NumericWeightedFeatureOrBuilder {
  /**
   * Package-private and seeded with NumericWeightedFeature.DEFAULT_INSTANCE.
   * NumericWeightedFeature's dynamicMethod constructs it for its new-builder case, and outside
   * code reaches it through NumericWeightedFeature.newBuilder.
   */
  NumericWeightedFeature$Builder() {
    super(NumericWeightedFeature.DEFAULT_INSTANCE);
  }

  @Override
  public boolean hasWeight() {
    return ((NumericWeightedFeature) instance).hasWeight();
  }

  @Override
  public float getWeight() {
    return ((NumericWeightedFeature) instance).getWeight();
  }

  public NumericWeightedFeature$Builder setWeight(float value) {
    // copyOnWrite() must run before instance is touched. Each mutator in this builder keeps that
    // order, and a new mutator added here should keep it too.
    copyOnWrite();
    ((NumericWeightedFeature) instance).setWeight(value);
    return this;
  }

  public NumericWeightedFeature$Builder clearWeight() {
    copyOnWrite();
    ((NumericWeightedFeature) instance).clearWeight();
    return this;
  }

  @Override
  public List getProbabilitiesList() {
    // The message's own getter hands back its live list field. The unmodifiableList view stops
    // callers from editing it from here, so changes must go through the add, set and remove
    // methods of this builder.
    return Collections.unmodifiableList(((NumericWeightedFeature) instance).getProbabilitiesList());
  }

  @Override
  public int getProbabilitiesCount() {
    return ((NumericWeightedFeature) instance).getProbabilitiesCount();
  }

  @Override
  public NumericWeightedFeature$Probability getProbabilities(int index) {
    return ((NumericWeightedFeature) instance).getProbabilities(index);
  }

  /**
   * Replaces the entry at index in place; the list length does not change. The message method
   * rejects a null value before any change, but only after copyOnWrite() has already run.
   */
  public NumericWeightedFeature$Builder setProbabilities(int index, NumericWeightedFeature$Probability value) {
    copyOnWrite();
    ((NumericWeightedFeature) instance).setProbabilities(index, value);
    return this;
  }

  public NumericWeightedFeature$Builder setProbabilities(int index, NumericWeightedFeature$Probability$Builder builderForValue) {
    copyOnWrite();
    ((NumericWeightedFeature) instance).setProbabilities(index, (NumericWeightedFeature$Probability) builderForValue.build());
    return this;
  }

  /**
   * Appends at the end; for example, with two entries the new one ends up at index 2.
   */
  public NumericWeightedFeature$Builder addProbabilities(NumericWeightedFeature$Probability value) {
    copyOnWrite();
    ((NumericWeightedFeature) instance).addProbabilities(value);
    return this;
  }

  /**
   * Inserts at index and shifts later entries up by one. For example, adding at 0 in a list [a, b]
   * gives [value, a, b].
   */
  public NumericWeightedFeature$Builder addProbabilities(int index, NumericWeightedFeature$Probability value) {
    copyOnWrite();
    ((NumericWeightedFeature) instance).addProbabilities(index, value);
    return this;
  }

  public NumericWeightedFeature$Builder addProbabilities(
      NumericWeightedFeature$Probability$Builder builderForValue) {
    copyOnWrite();
    ((NumericWeightedFeature) instance).addProbabilities((NumericWeightedFeature$Probability) builderForValue.build());
    return this;
  }

  public NumericWeightedFeature$Builder addProbabilities(
      int index, NumericWeightedFeature$Probability$Builder builderForValue) {
    copyOnWrite();
    ((NumericWeightedFeature) instance).addProbabilities(index, (NumericWeightedFeature$Probability) builderForValue.build());
    return this;
  }

  public NumericWeightedFeature$Builder addAllProbabilities(
      Iterable values) {
    // The iterable is passed through unchanged. The message makes its list ready before handing
    // both the iterable and the list on.
    copyOnWrite();
    ((NumericWeightedFeature) instance).addAllProbabilities(values);
    return this;
  }

  public NumericWeightedFeature$Builder clearProbabilities() {
    // The message reassigns its initial list rather than editing the current one, so the count
    // reads 0 afterwards.
    copyOnWrite();
    ((NumericWeightedFeature) instance).clearProbabilities();
    return this;
  }

  public NumericWeightedFeature$Builder removeProbabilities(int index) {
    // Removes the entry at index and shifts later entries down by one.
    copyOnWrite();
    ((NumericWeightedFeature) instance).removeProbabilities(index);
    return this;
  }
}
