/*
 * Builder that edits a BatteryWeightedFeatureSet held in the inherited instance field, covering
 * three optional sub-features: charging, power saving and battery level. Read methods forward
 * straight to instance. Every mutator first calls copyOnWrite(), then hands the change to the
 * message's own setter, merger or clearer, and returns this so calls can be chained. Presence
 * bits, default values and null handling are therefore exactly those of BatteryWeightedFeatureSet.
 */
package com.google.notifications.platform.quality.proto.usercontext.schedule;

import com.google.notifications.platform.quality.proto.usercontext.features.BooleanWeightedFeature;
import com.google.notifications.platform.quality.proto.usercontext.features.BooleanWeightedFeature$Builder;
import com.google.notifications.platform.quality.proto.usercontext.features.NumericWeightedFeature;
import com.google.notifications.platform.quality.proto.usercontext.features.NumericWeightedFeature$Builder;

import unnamed.xg0;

public final class BatteryWeightedFeatureSet$Builder extends xg0 implements
        BatteryWeightedFeatureSetOrBuilder {
    // Construct using
    // com.google.notifications.platform.quality.proto.usercontext.schedule.BatteryWeightedFeatureSet.newBuilder()
    BatteryWeightedFeatureSet$Builder() {
        super(BatteryWeightedFeatureSet.DEFAULT_INSTANCE);
    }

    @Override
    public boolean hasIsCharging() {
        return ((BatteryWeightedFeatureSet) instance).hasIsCharging();
    }

    @Override
    public BooleanWeightedFeature getIsCharging() {
        return ((BatteryWeightedFeatureSet) instance).getIsCharging();
    }

    public BatteryWeightedFeatureSet$Builder setIsCharging(
            BooleanWeightedFeature value) {
        // In every mutator copyOnWrite() comes before the write to instance; keep that order when
        // adding fields.
        copyOnWrite();
        ((BatteryWeightedFeatureSet) instance).setIsCharging(value);
        return this;
    }

    public BatteryWeightedFeatureSet$Builder setIsCharging(
            BooleanWeightedFeature$Builder builderForValue) {
        // build() is called on the passed builder once, at this moment, and the message stores its
        // result; a null builderForValue throws NullPointerException after copyOnWrite() but
        // before the field or its bit changes.
        copyOnWrite();
        ((BatteryWeightedFeatureSet) instance).setIsCharging((BooleanWeightedFeature) builderForValue.build());
        return this;
    }

    /**
     * Merges value into an existing non-default isCharging_, or simply stores value when none is
     * set; the presence bit ends up set either way.
     */
    public BatteryWeightedFeatureSet$Builder mergeIsCharging(BooleanWeightedFeature value) {
        copyOnWrite();
        ((BatteryWeightedFeatureSet) instance).mergeIsCharging(value);
        return this;
    }

    public BatteryWeightedFeatureSet$Builder clearIsCharging() {
        // Afterwards hasIsCharging() is false, while getIsCharging() still returns
        // BooleanWeightedFeature's default instance rather than null.
        copyOnWrite();
        ((BatteryWeightedFeatureSet) instance).clearIsCharging();
        return this;
    }

    @Override
    public boolean hasIsPowerSaving() {
        return ((BatteryWeightedFeatureSet) instance).hasIsPowerSaving();
    }

    @Override
    public BooleanWeightedFeature getIsPowerSaving() {
        return ((BatteryWeightedFeatureSet) instance).getIsPowerSaving();
    }

    /**
     * Same pattern as isCharging, backed by presence bit 2 in the message.
     */
    public BatteryWeightedFeatureSet$Builder setIsPowerSaving(BooleanWeightedFeature value) {
        copyOnWrite();
        ((BatteryWeightedFeatureSet) instance).setIsPowerSaving(value);
        return this;
    }

    public BatteryWeightedFeatureSet$Builder setIsPowerSaving(
            BooleanWeightedFeature$Builder builderForValue) {
        copyOnWrite();
        ((BatteryWeightedFeatureSet) instance).setIsPowerSaving((BooleanWeightedFeature) builderForValue.build());
        return this;
    }

    public BatteryWeightedFeatureSet$Builder mergeIsPowerSaving(BooleanWeightedFeature value) {
        copyOnWrite();
        ((BatteryWeightedFeatureSet) instance).mergeIsPowerSaving(value);
        return this;
    }

    public BatteryWeightedFeatureSet$Builder clearIsPowerSaving() {
        copyOnWrite();
        ((BatteryWeightedFeatureSet) instance).clearIsPowerSaving();
        return this;
    }

    @Override
    public boolean hasLevel() {
        return ((BatteryWeightedFeatureSet) instance).hasLevel();
    }

    @Override
    public NumericWeightedFeature getLevel() {
        return ((BatteryWeightedFeatureSet) instance).getLevel();
    }

    /**
     * Same pattern again, but for a NumericWeightedFeature backed by presence bit 4.
     */
    public BatteryWeightedFeatureSet$Builder setLevel(NumericWeightedFeature value) {
        copyOnWrite();
        ((BatteryWeightedFeatureSet) instance).setLevel(value);
        return this;
    }

    public BatteryWeightedFeatureSet$Builder setLevel(
            NumericWeightedFeature$Builder builderForValue) {
        copyOnWrite();
        ((BatteryWeightedFeatureSet) instance).setLevel((NumericWeightedFeature) builderForValue.build());
        return this;
    }

    public BatteryWeightedFeatureSet$Builder mergeLevel(NumericWeightedFeature value) {
        copyOnWrite();
        ((BatteryWeightedFeatureSet) instance).mergeLevel(value);
        return this;
    }

    public BatteryWeightedFeatureSet$Builder clearLevel() {
        copyOnWrite();
        ((BatteryWeightedFeatureSet) instance).clearLevel();
        return this;
    }
}
