/*
 * Builds a WeekTimeWeightedFeature.Probability, which pairs an optional WeekTimeRange with a float
 * value. Getters read from the inherited instance. Each setter, clearer and mergeRange call runs
 * copyOnWrite first, forwards to the same-named method on the message and returns this for
 * chaining, so the message class enforces null checks and presence bits.
 */
package com.google.notifications.platform.quality.proto.usercontext.features;

import com.google.notifications.platform.quality.proto.common.WeekTimeRange;
import com.google.notifications.platform.quality.proto.common.WeekTimeRange$Builder;

import unnamed.xg0;

/**
 * Represents probability with range.
 *
 * <p>Protobuf type {@code
 * com.google.notifications.platform.quality.proto.usercontext.features.WeekTimeWeightedFeature.Probability}
 */
public final class WeekTimeWeightedFeature$Probability$Builder
        extends xg0 implements
        WeekTimeWeightedFeature$ProbabilityOrBuilder {
    // Construct using com.google.notifications.platform.quality.proto.usercontext.features.WeekTimeWeightedFeature.Probability.newBuilder()
    WeekTimeWeightedFeature$Probability$Builder() {
        // Starts from the shared DEFAULT_INSTANCE; the NEW_BUILDER case of
        // Probability.dynamicMethod creates builders through this constructor.
        super(WeekTimeWeightedFeature$Probability.DEFAULT_INSTANCE);
    }


    /**
     * Returns the range.
     */
    @Override
    public WeekTimeRange getRange() {
        // Never null: an unset range reads as WeekTimeRange's default instance, so use hasRange to
        // tell an unset range from an empty one.
        return ((WeekTimeWeightedFeature$Probability) instance).getRange();
    }


    public WeekTimeWeightedFeature$Probability$Builder clearRange() {
        copyOnWrite();
        ((WeekTimeWeightedFeature$Probability) instance).clearRange();
        return this;
    }


    public WeekTimeWeightedFeature$Probability$Builder setRange(
            WeekTimeRange value) {
        copyOnWrite();
        ((WeekTimeWeightedFeature$Probability) instance).setRange(value);
        return this;
    }


    public WeekTimeWeightedFeature$Probability$Builder setRange(
            WeekTimeRange$Builder builderForValue) {
        // Builds the given range builder at call time and stores that result; a null builder
        // throws NullPointerException.
        copyOnWrite();
        ((WeekTimeWeightedFeature$Probability) instance).setRange((WeekTimeRange) builderForValue.build());
        return this;
    }


    /**
     * Unlike setRange, this combines value with a range that is already set instead of replacing
     * it.
     */
    public WeekTimeWeightedFeature$Probability$Builder mergeRange(WeekTimeRange value) {
        copyOnWrite();
        ((WeekTimeWeightedFeature$Probability) instance).mergeRange(value);
        return this;
    }


    /**
     * Returns whether the range field is set.
     */
    @Override
    public boolean hasRange() {
        return ((WeekTimeWeightedFeature$Probability) instance).hasRange();
    }


    /**
     * Returns the value.
     */
    @Override
    public float getValue() {
        return ((WeekTimeWeightedFeature$Probability) instance).getValue();
    }


    public WeekTimeWeightedFeature$Probability$Builder clearValue() {
        copyOnWrite();
        ((WeekTimeWeightedFeature$Probability) instance).clearValue();
        return this;
    }


    /**
     * Setting 0 still marks the field present, so hasValue() then returns true.
     */
    public WeekTimeWeightedFeature$Probability$Builder setValue(float value) {
        copyOnWrite();
        ((WeekTimeWeightedFeature$Probability) instance).setValue(value);
        return this;
    }


    /**
     * Returns whether the value field is set.
     */
    @Override
    public boolean hasValue() {
        return ((WeekTimeWeightedFeature$Probability) instance).hasValue();
    }


    // @@protoc_insertion_point(builder_scope:com.google.notifications.platform.quality.proto.usercontext.features.WeekTimeWeightedFeature.Probability)
}
