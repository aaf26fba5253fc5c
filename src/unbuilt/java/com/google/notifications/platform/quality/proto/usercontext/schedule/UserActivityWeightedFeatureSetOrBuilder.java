/*
 * Read-only view shared by the message and its builder. It gives a getter for each of the three
 * boolean weighted features, plus a has-check that reports presence separately from the value.
 */
package com.google.notifications.platform.quality.proto.usercontext.schedule;

import com.google.notifications.platform.quality.proto.usercontext.features.BooleanWeightedFeature;

import unnamed.MessageLite;
import unnamed.MessageLiteOrBuilder;

public interface UserActivityWeightedFeatureSetOrBuilder extends MessageLiteOrBuilder {
    @Override
    MessageLite getDefaultInstanceForType();

    BooleanWeightedFeature getIsAppInForeground();

    BooleanWeightedFeature getIsInCall();

    BooleanWeightedFeature getIsInteractive();

    boolean hasIsAppInForeground();

    boolean hasIsInCall();

    boolean hasIsInteractive();

    @Override
    boolean isInitialized();
}
