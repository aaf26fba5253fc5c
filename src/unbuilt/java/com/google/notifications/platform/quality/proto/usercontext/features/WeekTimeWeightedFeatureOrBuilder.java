package com.google.notifications.platform.quality.proto.usercontext.features;

import java.util.List;

import unnamed.nh0;
import unnamed.oh0;

public interface WeekTimeWeightedFeatureOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.google.notifications.platform.quality.proto.usercontext.features.WeekTimeWeightedFeature)
    oh0 {

  @Override
  nh0 getDefaultInstanceForType();

  /**
   * Returns the weight.
   */
  float getWeight();

  /**
   * Returns whether the weight field is set.
   */
  boolean hasWeight();

  /**
   * Returns the probability distribution.
   */
  List getProbabilitiesList();

  /**
   * Returns the size of the probability distribution.
   */
  int getProbabilitiesCount();

  /**
   * Returns the i-th probability in the distribution.
   */
  WeekTimeWeightedFeature$Probability getProbabilities(int index);

  @Override
  boolean isInitialized();
}
