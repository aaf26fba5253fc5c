package com.google.notifications.platform.quality.proto.usercontext.features;

import unnamed.xg0;

/**
 * Probability that a device is on cellular or Wi-Fi, with a weight for the device.
 */
public  final class NetworkTransportWeightedFeature$Builder extends
        xg0 implements
        NetworkTransportWeightedFeatureOrBuilder {
  // Construct using
  // com.google.notifications.platform.quality.proto.usercontext.features.NetworkTransportWeightedFeature.newBuilder()
  NetworkTransportWeightedFeature$Builder() {
    super(NetworkTransportWeightedFeature.DEFAULT_INSTANCE);
  }


  /**
   * <code>optional float weight = 1;</code>
   */
  @Override
  public boolean hasWeight() {
    return ((NetworkTransportWeightedFeature) instance).hasWeight();
  }
  /**
   * <code>optional float weight = 1;</code>
   */
  @Override
  public float getWeight() {
    return ((NetworkTransportWeightedFeature) instance).getWeight();
  }
  /**
   * <code>optional float weight = 1;</code>
   */
  public NetworkTransportWeightedFeature$Builder setWeight(float value) {
    copyOnWrite();
    ((NetworkTransportWeightedFeature) instance).setWeight(value);
    return this;
  }
  /**
   * <code>optional float weight = 1;</code>
   */
  public NetworkTransportWeightedFeature$Builder clearWeight() {
    copyOnWrite();
    ((NetworkTransportWeightedFeature) instance).clearWeight();
    return this;
  }

  /**
   * <pre>
   * Probability this device is using cellular.
   * </pre>
   *
   * <code>optional float cellular_probability = 2 [default = -1];</code>
   */
  @Override
  public boolean hasCellularProbability() {
    return ((NetworkTransportWeightedFeature) instance).hasCellularProbability();
  }
  /**
   * <pre>
   * Probability this device is using cellular.
   * </pre>
   *
   * <code>optional float cellular_probability = 2 [default = -1];</code>
   */
  @Override
  public float getCellularProbability() {
    return ((NetworkTransportWeightedFeature) instance).getCellularProbability();
  }
  /**
   * <pre>
   * Probability this device is using cellular.
   * </pre>
   *
   * <code>optional float cellular_probability = 2 [default = -1];</code>
   */
  public NetworkTransportWeightedFeature$Builder setCellularProbability(float value) {
    copyOnWrite();
    ((NetworkTransportWeightedFeature) instance).setCellularProbability(value);
    return this;
  }
  /**
   * <pre>
   * Probability this device is using cellular.
   * </pre>
   *
   * <code>optional float cellular_probability = 2 [default = -1];</code>
   */
  public NetworkTransportWeightedFeature$Builder clearCellularProbability() {
    copyOnWrite();
    ((NetworkTransportWeightedFeature) instance).clearCellularProbability();
    return this;
  }

  /**
   * <pre>
   * Probability this device is using wifi.
   * </pre>
   *
   * <code>optional float wifi_probability = 3 [default = -1];</code>
   */
  @Override
  public boolean hasWifiProbability() {
    return ((NetworkTransportWeightedFeature) instance).hasWifiProbability();
  }
  /**
   * <pre>
   * Probability this device is using wifi.
   * </pre>
   *
   * <code>optional float wifi_probability = 3 [default = -1];</code>
   */
  @Override
  public float getWifiProbability() {
    return ((NetworkTransportWeightedFeature) instance).getWifiProbability();
  }
  /**
   * <pre>
   * Probability this device is using wifi.
   * </pre>
   *
   * <code>optional float wifi_probability = 3 [default = -1];</code>
   */
  public NetworkTransportWeightedFeature$Builder setWifiProbability(float value) {
    copyOnWrite();
    ((NetworkTransportWeightedFeature) instance).setWifiProbability(value);
    return this;
  }
  /**
   * <pre>
   * Probability this device is using wifi.
   * </pre>
   *
   * <code>optional float wifi_probability = 3 [default = -1];</code>
   */
  public NetworkTransportWeightedFeature$Builder clearWifiProbability() {
    copyOnWrite();
    ((NetworkTransportWeightedFeature) instance).clearWifiProbability();
    return this;
  }
}
