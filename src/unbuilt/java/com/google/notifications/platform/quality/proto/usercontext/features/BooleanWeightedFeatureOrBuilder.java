/*
 * Read access shared by BooleanWeightedFeature and its builder: each has method reports whether a
 * float field is set, and each get method returns its value.
 */
package com.google.notifications.platform.quality.proto.usercontext.features;

import unnamed.nh0;
import unnamed.oh0;

public interface BooleanWeightedFeatureOrBuilder extends
    oh0 {

  @Override
  nh0 getDefaultInstanceForType();

  
  boolean hasWeight();
  
  float getWeight();

  
  boolean hasTrueProbability();
  
  float getTrueProbability();

  
  boolean hasFalseProbability();
  
  float getFalseProbability();

  @Override
  boolean isInitialized();
}
