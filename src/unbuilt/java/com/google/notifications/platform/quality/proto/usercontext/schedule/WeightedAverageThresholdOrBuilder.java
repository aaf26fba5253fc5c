/*
 * Read-only view of a threshold offering a float constant value and a TimeBoundThreshold, each
 * with a has-check. getTypeCase reports which of the two the threshold holds.
 */
package com.google.notifications.platform.quality.proto.usercontext.schedule;

import com.google.notifications.platform.quality.proto.common.TimeBoundThreshold;

import unnamed.MessageLite;
import unnamed.MessageLiteOrBuilder;

public interface WeightedAverageThresholdOrBuilder extends MessageLiteOrBuilder {
    float getConstantValue();

    @Override
    MessageLite getDefaultInstanceForType();

    TimeBoundThreshold getTimeBound();

    WeightedAverageThreshold$TypeCase getTypeCase();

    boolean hasConstantValue();

    boolean hasTimeBound();

    @Override
    boolean isInitialized();
}
