/*
 * A mutable builder for NetworkWeightedFeatureSet that wraps one instance message and forwards
 * every read and write to it. Reads call straight through to instance. Each of the twelve mutators
 * calls copyOnWrite first, then changes instance, then returns this so calls can be chained.
 */
package com.google.notifications.platform.quality.proto.usercontext.schedule;

import com.google.notifications.platform.quality.proto.usercontext.features.BooleanWeightedFeature;
import com.google.notifications.platform.quality.proto.usercontext.features.BooleanWeightedFeature$Builder;
import com.google.notifications.platform.quality.proto.usercontext.features.NetworkTransportWeightedFeature;
import com.google.notifications.platform.quality.proto.usercontext.features.NetworkTransportWeightedFeature$Builder;

import unnamed.MessageBuilder;

public  final class NetworkWeightedFeatureSet$Builder extends
    MessageBuilder
    implements
    NetworkWeightedFeatureSetOrBuilder {
  // Construct using NetworkWeightedFeatureSet.newBuilder()
  NetworkWeightedFeatureSet$Builder() {
    // The builder starts from the shared default message. Each method below casts instance to
    // NetworkWeightedFeatureSet, so that is the type it must stay.
    super(NetworkWeightedFeatureSet.DEFAULT_INSTANCE);
  }


  /**
   * @return whether the transport field is set
   */
  @java.lang.Override
  public boolean hasTransport() {
    // Reads skip copyOnWrite because they only look at instance, so they reflect every earlier
    // set, merge or clear made on this builder.
    return ((NetworkWeightedFeatureSet) instance).hasTransport();
  }
  /**
   * @return the transport.
   */
  @java.lang.Override
  public NetworkTransportWeightedFeature getTransport() {
    return ((NetworkWeightedFeatureSet) instance).getTransport();
  }
  public NetworkWeightedFeatureSet$Builder setTransport(NetworkTransportWeightedFeature value) {
    // Keep copyOnWrite ahead of the mutation. Every mutator in this class follows the same order:
    // copy step first, change second.
    copyOnWrite();
    ((NetworkWeightedFeatureSet) instance).setTransport(value);
    return this;
  }
  public NetworkWeightedFeatureSet$Builder setTransport(
      NetworkTransportWeightedFeature$Builder builderForValue) {
    // The nested builder is built at this point and only the built message is stored. A null
    // builderForValue throws NullPointerException on the build call.
    copyOnWrite();
    ((NetworkWeightedFeatureSet) instance).setTransport((NetworkTransportWeightedFeature) builderForValue.build());
    return this;
  }
  public NetworkWeightedFeatureSet$Builder mergeTransport(NetworkTransportWeightedFeature value) {
    // Unlike setTransport, this combines value with any transport already held, using the merge
    // rule in the message class.
    copyOnWrite();
    ((NetworkWeightedFeatureSet) instance).mergeTransport(value);
    return this;
  }
  /**
   * Drops the message and its presence bit together. hasTransport then returns false, while
   * getTransport returns the default instance rather than null.
   */
  public NetworkWeightedFeatureSet$Builder clearTransport() {  copyOnWrite();
    ((NetworkWeightedFeatureSet) instance).clearTransport();
    return this;
  }

  /**
   * @return whether the isMetered field is set
   */
  @java.lang.Override
  public boolean hasIsMetered() {
    return ((NetworkWeightedFeatureSet) instance).hasIsMetered();
  }
  /**
   * @return the isMetered.
   */
  @java.lang.Override
  public BooleanWeightedFeature getIsMetered() {
    return ((NetworkWeightedFeatureSet) instance).getIsMetered();
  }
  public NetworkWeightedFeatureSet$Builder setIsMetered(BooleanWeightedFeature value) {
    copyOnWrite();
    ((NetworkWeightedFeatureSet) instance).setIsMetered(value);
    return this;
  }
  public NetworkWeightedFeatureSet$Builder setIsMetered(
      BooleanWeightedFeature$Builder builderForValue) {
    // Same build-then-store step as the transport overload, applied to the isMetered field.
    copyOnWrite();
    ((NetworkWeightedFeatureSet) instance).setIsMetered((BooleanWeightedFeature) builderForValue.build());
    return this;
  }
  public NetworkWeightedFeatureSet$Builder mergeIsMetered(BooleanWeightedFeature value) {
    copyOnWrite();
    ((NetworkWeightedFeatureSet) instance).mergeIsMetered(value);
    return this;
  }
  public NetworkWeightedFeatureSet$Builder clearIsMetered() {  copyOnWrite();
    ((NetworkWeightedFeatureSet) instance).clearIsMetered();
    return this;
  }

  /**
   * @return whether the isRoaming field is set
   */
  @java.lang.Override
  public boolean hasIsRoaming() {
    return ((NetworkWeightedFeatureSet) instance).hasIsRoaming();
  }
  /**
   * @return the isRoaming.
   */
  @java.lang.Override
  public BooleanWeightedFeature getIsRoaming() {
    return ((NetworkWeightedFeatureSet) instance).getIsRoaming();
  }
  public NetworkWeightedFeatureSet$Builder setIsRoaming(BooleanWeightedFeature value) {
    copyOnWrite();
    ((NetworkWeightedFeatureSet) instance).setIsRoaming(value);
    return this;
  }
  public NetworkWeightedFeatureSet$Builder setIsRoaming(
      BooleanWeightedFeature$Builder builderForValue) {
    copyOnWrite();
    ((NetworkWeightedFeatureSet) instance).setIsRoaming((BooleanWeightedFeature) builderForValue.build());
    return this;
  }
  /**
   * Merges into the existing isRoaming message when one is held; otherwise value is simply stored.
   */
  public NetworkWeightedFeatureSet$Builder mergeIsRoaming(BooleanWeightedFeature value) {
    copyOnWrite();
    ((NetworkWeightedFeatureSet) instance).mergeIsRoaming(value);
    return this;
  }
  /**
   * After this call, hasIsRoaming is false and getIsRoaming falls back to the default
   * BooleanWeightedFeature.
   */
  public NetworkWeightedFeatureSet$Builder clearIsRoaming() {  copyOnWrite();
    ((NetworkWeightedFeatureSet) instance).clearIsRoaming();
    return this;
  }
}
