/*
 * Builds WeightedAverageSchedule messages by forwarding each call to the instance held by the
 * MessageBuilder superclass. Every clear, merge and set method first calls copyOnWrite(), then the
 * matching method on instance, and returns this so calls chain; getters and has-methods read
 * instance directly without that step. The constructor starts from
 * WeightedAverageSchedule.DEFAULT_INSTANCE, and each field's setter has a second form that takes a
 * sub-message builder and stores what its build() returns.
 */
package com.google.notifications.platform.quality.proto.usercontext.schedule;

import com.google.notifications.platform.quality.proto.usercontext.features.InterruptionFilterWeightedFeature;
import com.google.notifications.platform.quality.proto.usercontext.features.InterruptionFilterWeightedFeatureBuilder;
import com.google.notifications.platform.quality.proto.usercontext.features.WeekTimeWeightedFeature;
import com.google.notifications.platform.quality.proto.usercontext.features.WeekTimeWeightedFeatureBuilder;

import unnamed.MessageBuilder;

public final class WeightedAverageScheduleBuilder extends
        MessageBuilder implements
        WeightedAverageScheduleOrBuilder {
    /**
     * Package-private, so code outside this package gets builders from
     * WeightedAverageSchedule.newBuilder(). The superclass starts from the shared default
     * instance; every mutator below calls copyOnWrite() before it writes to instance, and any
     * added mutator must keep that order.
     */
    WeightedAverageScheduleBuilder() {
        super(WeightedAverageSchedule.DEFAULT_INSTANCE);
    }

    /**
     * Clears only battery_ and bit 4 on instance; other fields and bits stay as they are.
     */
    public WeightedAverageScheduleBuilder clearBattery() {
        copyOnWrite();
        ((WeightedAverageSchedule) instance).clearBattery();
        return this;
    }

    /**
     * Clears interruptionFilter_ and bit 0x40.
     */
    public WeightedAverageScheduleBuilder clearInterruptionFilter() {
        copyOnWrite();
        ((WeightedAverageSchedule) instance).clearInterruptionFilter();
        return this;
    }

    public WeightedAverageScheduleBuilder clearNetwork() {
        copyOnWrite();
        ((WeightedAverageSchedule) instance).clearNetwork();
        return this;
    }

    /**
     * Clears notification_ and bit 0x20.
     */
    public WeightedAverageScheduleBuilder clearNotification() {
        copyOnWrite();
        ((WeightedAverageSchedule) instance).clearNotification();
        return this;
    }

    /**
     * After this, getThreshold() returns the default instance and hasThreshold() false until a
     * threshold is set or merged again.
     */
    public WeightedAverageScheduleBuilder clearThreshold() {
        copyOnWrite();
        ((WeightedAverageSchedule) instance).clearThreshold();
        return this;
    }

    public WeightedAverageScheduleBuilder clearUserActivity() {
        copyOnWrite();
        ((WeightedAverageSchedule) instance).clearUserActivity();
        return this;
    }

    /**
     * Clears weekTime_ and bit 2.
     */
    public WeightedAverageScheduleBuilder clearWeekTime() {
        copyOnWrite();
        ((WeightedAverageSchedule) instance).clearWeekTime();
        return this;
    }

    /**
     * Reads instance directly, so it reflects every change made through this builder so far and
     * yields the default instance rather than null for an unset battery.
     */
    public BatteryWeightedFeatureSet getBattery() {
        return ((WeightedAverageSchedule) instance).getBattery();
    }

    public InterruptionFilterWeightedFeature getInterruptionFilter() {
        return ((WeightedAverageSchedule) instance).getInterruptionFilter();
    }

    public NetworkWeightedFeatureSet getNetwork() {
        return ((WeightedAverageSchedule) instance).getNetwork();
    }

    public NotificationWeightedFeatureSet getNotification() {
        return ((WeightedAverageSchedule) instance).getNotification();
    }

    public WeightedAverageThreshold getThreshold() {
        return ((WeightedAverageSchedule) instance).getThreshold();
    }

    public UserActivityWeightedFeatureSet getUserActivity() {
        return ((WeightedAverageSchedule) instance).getUserActivity();
    }

    public WeekTimeWeightedFeature getWeekTime() {
        return ((WeightedAverageSchedule) instance).getWeekTime();
    }

    /**
     * True after any set or merge of battery, even one that stored a default instance, until
     * clearBattery().
     */
    public boolean hasBattery() {
        return ((WeightedAverageSchedule) instance).hasBattery();
    }

    public boolean hasInterruptionFilter() {
        return ((WeightedAverageSchedule) instance).hasInterruptionFilter();
    }

    public boolean hasNetwork() {
        return ((WeightedAverageSchedule) instance).hasNetwork();
    }

    public boolean hasNotification() {
        return ((WeightedAverageSchedule) instance).hasNotification();
    }

    public boolean hasThreshold() {
        return ((WeightedAverageSchedule) instance).hasThreshold();
    }

    public boolean hasUserActivity() {
        return ((WeightedAverageSchedule) instance).hasUserActivity();
    }

    public boolean hasWeekTime() {
        return ((WeightedAverageSchedule) instance).hasWeekTime();
    }

    /**
     * Merge-or-replace as in WeightedAverageSchedule.mergeBattery; a null value throws
     * NullPointerException, but only after copyOnWrite() has already run.
     */
    public WeightedAverageScheduleBuilder mergeBattery(BatteryWeightedFeatureSet value) {
        copyOnWrite();
        ((WeightedAverageSchedule) instance).mergeBattery(value);
        return this;
    }

    public WeightedAverageScheduleBuilder mergeInterruptionFilter(
            InterruptionFilterWeightedFeature value) {
        copyOnWrite();
        ((WeightedAverageSchedule) instance).mergeInterruptionFilter(value);
        return this;
    }

    public WeightedAverageScheduleBuilder mergeNetwork(NetworkWeightedFeatureSet value) {
        copyOnWrite();
        ((WeightedAverageSchedule) instance).mergeNetwork(value);
        return this;
    }

    public WeightedAverageScheduleBuilder mergeNotification(
            NotificationWeightedFeatureSet value) {
        copyOnWrite();
        ((WeightedAverageSchedule) instance).mergeNotification(value);
        return this;
    }

    /**
     * Merges value into any non-default threshold already held, otherwise stores value as given;
     * bit 1 is set either way.
     */
    public WeightedAverageScheduleBuilder mergeThreshold(
            WeightedAverageThreshold value) {
        copyOnWrite();
        ((WeightedAverageSchedule) instance).mergeThreshold(value);
        return this;
    }

    public WeightedAverageScheduleBuilder mergeUserActivity(
            UserActivityWeightedFeatureSet value) {
        copyOnWrite();
        ((WeightedAverageSchedule) instance).mergeUserActivity(value);
        return this;
    }

    /**
     * Same merge-or-replace rule, applied to weekTime_ with bit 2.
     */
    public WeightedAverageScheduleBuilder mergeWeekTime(
            WeekTimeWeightedFeature value) {
        copyOnWrite();
        ((WeightedAverageSchedule) instance).mergeWeekTime(value);
        return this;
    }

    /**
     * Calls builder.build() only after copyOnWrite() and stores the returned message; a null
     * builder throws NullPointerException at that call.
     */
    public WeightedAverageScheduleBuilder setBattery(
            BatteryWeightedFeatureSetBuilder builder) {
        copyOnWrite();
        ((WeightedAverageSchedule) instance).setBattery((BatteryWeightedFeatureSet) builder.build());
        return this;
    }

    /**
     * Replaces battery outright; use mergeBattery to combine with a value already held.
     */
    public WeightedAverageScheduleBuilder setBattery(BatteryWeightedFeatureSet value) {
        copyOnWrite();
        ((WeightedAverageSchedule) instance).setBattery(value);
        return this;
    }

    /**
     * build() runs after copyOnWrite(), then the result replaces interruptionFilter_ and bit 0x40
     * is set.
     */
    public WeightedAverageScheduleBuilder setInterruptionFilter(
            InterruptionFilterWeightedFeatureBuilder builder) {
        copyOnWrite();
        ((WeightedAverageSchedule) instance).setInterruptionFilter((InterruptionFilterWeightedFeature) builder.build());
        return this;
    }

    public WeightedAverageScheduleBuilder setInterruptionFilter(
            InterruptionFilterWeightedFeature value) {
        copyOnWrite();
        ((WeightedAverageSchedule) instance).setInterruptionFilter(value);
        return this;
    }

    /**
     * Builder form for network: the built message replaces network_ and bit 8 is raised.
     */
    public WeightedAverageScheduleBuilder setNetwork(
            NetworkWeightedFeatureSetBuilder builder) {
        copyOnWrite();
        ((WeightedAverageSchedule) instance).setNetwork((NetworkWeightedFeatureSet) builder.build());
        return this;
    }

    public WeightedAverageScheduleBuilder setNetwork(NetworkWeightedFeatureSet value) {
        copyOnWrite();
        ((WeightedAverageSchedule) instance).setNetwork(value);
        return this;
    }

    /**
     * Builder form for notification: the built message replaces notification_ and bit 0x20 is
     * raised.
     */
    public WeightedAverageScheduleBuilder setNotification(
            NotificationWeightedFeatureSetBuilder builder) {
        copyOnWrite();
        ((WeightedAverageSchedule) instance).setNotification((NotificationWeightedFeatureSet) builder.build());
        return this;
    }

    public WeightedAverageScheduleBuilder setNotification(
            NotificationWeightedFeatureSet value) {
        copyOnWrite();
        ((WeightedAverageSchedule) instance).setNotification(value);
        return this;
    }

    /**
     * Builder form: threshold becomes whatever builder.build() returns at this call, cast to
     * WeightedAverageThreshold.
     */
    public WeightedAverageScheduleBuilder setThreshold(WeightedAverageThresholdBuilder builder) {
        copyOnWrite();
        ((WeightedAverageSchedule) instance).setThreshold((WeightedAverageThreshold) builder.build());
        return this;
    }

    /**
     * A null value throws NullPointerException from the message's getClass() check after
     * copyOnWrite().
     */
    public WeightedAverageScheduleBuilder setThreshold(WeightedAverageThreshold value) {
        copyOnWrite();
        ((WeightedAverageSchedule) instance).setThreshold(value);
        return this;
    }

    /**
     * Builder form for user activity: the built message replaces userActivity_ and bit 0x10 is
     * raised.
     */
    public WeightedAverageScheduleBuilder setUserActivity(
            UserActivityWeightedFeatureSetBuilder builder) {
        copyOnWrite();
        ((WeightedAverageSchedule) instance).setUserActivity((UserActivityWeightedFeatureSet) builder.build());
        return this;
    }

    public WeightedAverageScheduleBuilder setUserActivity(
            UserActivityWeightedFeatureSet value) {
        copyOnWrite();
        ((WeightedAverageSchedule) instance).setUserActivity(value);
        return this;
    }

    /**
     * Builder form for weekTime; bit 2 is set once the built message is stored.
     */
    public WeightedAverageScheduleBuilder setWeekTime(WeekTimeWeightedFeatureBuilder builder) {
        copyOnWrite();
        ((WeightedAverageSchedule) instance).setWeekTime((WeekTimeWeightedFeature) builder.build());
        return this;
    }

    /**
     * Stores value as given and raises bit 2; a null value throws NullPointerException.
     */
    public WeightedAverageScheduleBuilder setWeekTime(WeekTimeWeightedFeature value) {
        copyOnWrite();
        ((WeightedAverageSchedule) instance).setWeekTime(value);
        return this;
    }
}
