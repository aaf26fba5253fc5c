package com.google.notifications.platform.quality.proto.usercontext.schedule;

import com.google.notifications.platform.quality.proto.usercontext.features.BooleanWeightedFeature;
import com.google.notifications.platform.quality.proto.usercontext.features.NetworkTransportWeightedFeature;

import unnamed.DefaultMessage;
import unnamed.MessageOrBuilderBase;

public  interface NetworkWeightedFeatureSetOrBuilder extends
    MessageOrBuilderBase {

  @java.lang.Override
  DefaultMessage getDefaultInstanceForType();

  /**
   * @return whether the transport field is set
   */
  boolean hasTransport();
  /**
   * @return the transport.
   */
  NetworkTransportWeightedFeature getTransport();

  /**
   * @return whether the isMetered field is set
   */
  boolean hasIsMetered();
  /**
   * @return the isMetered.
   */
  BooleanWeightedFeature getIsMetered();

  /**
   * @return whether the isRoaming field is set
   */
  boolean hasIsRoaming();
  /**
   * @return the isRoaming.
   */
  BooleanWeightedFeature getIsRoaming();

  @java.lang.Override
  boolean isInitialized();
}
