/*
 * Read-only accessors shared by NumericWeightedFeature and its builder. They cover the weight with
 * its presence check, plus indexed, counted and whole-list reads of the probabilities entries.
 */
package com.google.notifications.platform.quality.proto.usercontext.features;

import java.util.List;

import unnamed.nh0;
import unnamed.oh0;

public interface NumericWeightedFeatureOrBuilder extends oh0 {

  @Override
  nh0 getDefaultInstanceForType();

  boolean hasWeight();

  float getWeight();

  List 
      getProbabilitiesList();

  NumericWeightedFeature$Probability getProbabilities(int index);

  int getProbabilitiesCount();

  @Override
  boolean isInitialized();
}
