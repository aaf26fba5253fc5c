package com.google.notifications.platform.quality.proto.common;

import unnamed.xg0;

/**
 * Builder for {@code com.google.notifications.platform.quality.proto.common.FloatRange}.
 */
public final class FloatRange$Builder extends
    xg0 implements
    FloatRangeOrBuilder {
  // Construct using com.google.notifications.platform.quality.proto.common.FloatRange.newBuilder()
  FloatRange$Builder() {
    super(FloatRange.DEFAULT_INSTANCE);
  }


  /**
   * <code>optional .com.google.notifications.platform.quality.proto.common.FloatRange.BoundType lower_bound_type = 1;</code>
   * @return Whether the lowerBoundType field is set.
   */
  @Override
  public boolean hasLowerBoundType() {
    return ((FloatRange) instance).hasLowerBoundType();
  }
  /**
   * <code>optional .com.google.notifications.platform.quality.proto.common.FloatRange.BoundType lower_bound_type = 1;</code>
   * @return The lowerBoundType.
   */
  @Override
  public FloatRange$BoundType getLowerBoundType() {
    return ((FloatRange) instance).getLowerBoundType();
  }
  /**
   * <code>optional .com.google.notifications.platform.quality.proto.common.FloatRange.BoundType lower_bound_type = 1;</code>
   * @param value The lowerBoundType to set.
   * @return This builder for chaining.
   */
  public FloatRange$Builder setLowerBoundType(FloatRange$BoundType value) {
    copyOnWrite();
    ((FloatRange) instance).setLowerBoundType(value);
    return this;
  }
  /**
   * <code>optional .com.google.notifications.platform.quality.proto.common.FloatRange.BoundType lower_bound_type = 1;</code>
   * @return This builder for chaining.
   */
  public FloatRange$Builder clearLowerBoundType() {
    copyOnWrite();
    ((FloatRange) instance).clearLowerBoundType();
    return this;
  }

  /**
   * <code>optional float lower_endpoint = 2;</code>
   * @return Whether the lowerEndpoint field is set.
   */
  @Override
  public boolean hasLowerEndpoint() {
    return ((FloatRange) instance).hasLowerEndpoint();
  }
  /**
   * <code>optional float lower_endpoint = 2;</code>
   * @return The lowerEndpoint.
   */
  @Override
  public float getLowerEndpoint() {
    return ((FloatRange) instance).getLowerEndpoint();
  }
  /**
   * <code>optional float lower_endpoint = 2;</code>
   * @param value The lowerEndpoint to set.
   * @return This builder for chaining.
   */
  public FloatRange$Builder setLowerEndpoint(float value) {
    copyOnWrite();
    ((FloatRange) instance).setLowerEndpoint(value);
    return this;
  }
  /**
   * <code>optional float lower_endpoint = 2;</code>
   * @return This builder for chaining.
   */
  public FloatRange$Builder clearLowerEndpoint() {
    copyOnWrite();
    ((FloatRange) instance).clearLowerEndpoint();
    return this;
  }

  /**
   * <code>optional .com.google.notifications.platform.quality.proto.common.FloatRange.BoundType upper_bound_type = 3;</code>
   * @return Whether the upperBoundType field is set.
   */
  @Override
  public boolean hasUpperBoundType() {
    return ((FloatRange) instance).hasUpperBoundType();
  }
  /**
   * <code>optional .com.google.notifications.platform.quality.proto.common.FloatRange.BoundType upper_bound_type = 3;</code>
   * @return The upperBoundType.
   */
  @Override
  public FloatRange$BoundType getUpperBoundType() {
    return ((FloatRange) instance).getUpperBoundType();
  }
  /**
   * <code>optional .com.google.notifications.platform.quality.proto.common.FloatRange.BoundType upper_bound_type = 3;</code>
   * @param value The upperBoundType to set.
   * @return This builder for chaining.
   */
  public FloatRange$Builder setUpperBoundType(FloatRange$BoundType value) {
    copyOnWrite();
    ((FloatRange) instance).setUpperBoundType(value);
    return this;
  }
  /**
   * <code>optional .com.google.notifications.platform.quality.proto.common.FloatRange.BoundType upper_bound_type = 3;</code>
   * @return This builder for chaining.
   */
  public FloatRange$Builder clearUpperBoundType() {
    copyOnWrite();
    ((FloatRange) instance).clearUpperBoundType();
    return this;
  }

  /**
   * <code>optional float upper_endpoint = 4;</code>
   * @return Whether the upperEndpoint field is set.
   */
  @Override
  public boolean hasUpperEndpoint() {
    return ((FloatRange) instance).hasUpperEndpoint();
  }
  /**
   * <code>optional float upper_endpoint = 4;</code>
   * @return The upperEndpoint.
   */
  @Override
  public float getUpperEndpoint() {
    return ((FloatRange) instance).getUpperEndpoint();
  }
  /**
   * <code>optional float upper_endpoint = 4;</code>
   * @param value The upperEndpoint to set.
   * @return This builder for chaining.
   */
  public FloatRange$Builder setUpperEndpoint(float value) {
    copyOnWrite();
    ((FloatRange) instance).setUpperEndpoint(value);
    return this;
  }
  /**
   * <code>optional float upper_endpoint = 4;</code>
   * @return This builder for chaining.
   */
  public FloatRange$Builder clearUpperEndpoint() {
    copyOnWrite();
    ((FloatRange) instance).clearUpperEndpoint();
    return this;
  }
}
