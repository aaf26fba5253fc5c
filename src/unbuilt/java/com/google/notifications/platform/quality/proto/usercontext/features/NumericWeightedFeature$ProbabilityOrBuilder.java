/*
 * Read-only view shared by NumericWeightedFeature$Probability and its builder. It offers a has/get
 * pair for the range and for the value.
 */
package com.google.notifications.platform.quality.proto.usercontext.features;

import com.google.notifications.platform.quality.proto.common.FloatRange;

import unnamed.nh0;
import unnamed.oh0;

public interface NumericWeightedFeature$ProbabilityOrBuilder extends oh0 {

  @Override
  nh0 getDefaultInstanceForType();

  boolean hasRange();

  FloatRange getRange();

  boolean hasValue();

  float getValue();

  @Override
  boolean isInitialized();
}
