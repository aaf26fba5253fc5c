package com.google.notifications.platform.quality.proto.usercontext.features;

import unnamed.nh0;
import unnamed.oh0;

public  interface NetworkTransportWeightedFeatureOrBuilder extends
        oh0 {

  @Override
  nh0 getDefaultInstanceForType();

  @Override
  boolean isInitialized();

  /**
   * <code>optional float weight = 1;</code>
   */
  boolean hasWeight();
  /**
   * <code>optional float weight = 1;</code>
   */
  float getWeight();

  /**
   * <pre>
   * Probability this device is using cellular.
   * </pre>
   *
   * <code>optional float cellular_probability = 2 [default = -1];</code>
   */
  boolean hasCellularProbability();
  /**
   * <pre>
   * Probability this device is using cellular.
   * </pre>
   *
   * <code>optional float cellular_probability = 2 [default = -1];</code>
   */
  float getCellularProbability();

  /**
   * <pre>
   * Probability this device is using wifi.
   * </pre>
   *
   * <code>optional float wifi_probability = 3 [default = -1];</code>
   */
  boolean hasWifiProbability();
  /**
   * <pre>
   * Probability this device is using wifi.
   * </pre>
   *
   * <code>optional float wifi_probability = 3 [default = -1];</code>
   */
  float getWifiProbability();
}
