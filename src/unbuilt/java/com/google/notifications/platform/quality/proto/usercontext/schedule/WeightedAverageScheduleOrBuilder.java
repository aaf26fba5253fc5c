/*
 * Read-only view of a schedule made of seven sub-parts: battery, interruption filter, network,
 * notification, threshold, user activity and week time. Each part has a getter paired with a
 * has-check, so code can tell a part that was never set from one explicitly set to its default.
 * User activity is the UserActivityWeightedFeatureSet message.
 */
package com.google.notifications.platform.quality.proto.usercontext.schedule;

import com.google.notifications.platform.quality.proto.usercontext.features.InterruptionFilterWeightedFeature;
import com.google.notifications.platform.quality.proto.usercontext.features.WeekTimeWeightedFeature;

import unnamed.MessageLite;
import unnamed.MessageLiteOrBuilder;

/**
 * WeightedAverageSchedule contains the features and thresholds used in the weighted average
 * based schedule.
 */
public interface WeightedAverageScheduleOrBuilder extends MessageLiteOrBuilder {
    BatteryWeightedFeatureSet getBattery();

    @Override
    MessageLite getDefaultInstanceForType();

    InterruptionFilterWeightedFeature getInterruptionFilter();

    NetworkWeightedFeatureSet getNetwork();

    NotificationWeightedFeatureSet getNotification();

    WeightedAverageThreshold getThreshold();

    UserActivityWeightedFeatureSet getUserActivity();

    WeekTimeWeightedFeature getWeekTime();

    boolean hasBattery();

    boolean hasInterruptionFilter();

    boolean hasNetwork();

    boolean hasNotification();

    boolean hasThreshold();

    boolean hasUserActivity();

    boolean hasWeekTime();

    @Override
    boolean isInitialized();
}
