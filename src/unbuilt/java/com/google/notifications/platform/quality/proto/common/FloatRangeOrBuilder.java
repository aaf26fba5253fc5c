package com.google.notifications.platform.quality.proto.common;

import unnamed.nh0;
import unnamed.oh0;

public interface FloatRangeOrBuilder extends
    oh0 {

  @Override
  nh0 getDefaultInstanceForType();

  /**
   * <code>optional .com.google.notifications.platform.quality.proto.common.FloatRange.BoundType lower_bound_type = 1;</code>
   * @return Whether the lowerBoundType field is set.
   */
  boolean hasLowerBoundType();
  /**
   * <code>optional .com.google.notifications.platform.quality.proto.common.FloatRange.BoundType lower_bound_type = 1;</code>
   * @return The lowerBoundType.
   */
  FloatRange$BoundType getLowerBoundType();

  /**
   * <code>optional float lower_endpoint = 2;</code>
   * @return Whether the lowerEndpoint field is set.
   */
  boolean hasLowerEndpoint();
  /**
   * <code>optional float lower_endpoint = 2;</code>
   * @return The lowerEndpoint.
   */
  float getLowerEndpoint();

  /**
   * <code>optional .com.google.notifications.platform.quality.proto.common.FloatRange.BoundType upper_bound_type = 3;</code>
   * @return Whether the upperBoundType field is set.
   */
  boolean hasUpperBoundType();
  /**
   * <code>optional .com.google.notifications.platform.quality.proto.common.FloatRange.BoundType upper_bound_type = 3;</code>
   * @return The upperBoundType.
   */
  FloatRange$BoundType getUpperBoundType();

  /**
   * <code>optional float upper_endpoint = 4;</code>
   * @return Whether the upperEndpoint field is set.
   */
  boolean hasUpperEndpoint();
  /**
   * <code>optional float upper_endpoint = 4;</code>
   * @return The upperEndpoint.
   */
  float getUpperEndpoint();

  @Override
  boolean isInitialized();
}
