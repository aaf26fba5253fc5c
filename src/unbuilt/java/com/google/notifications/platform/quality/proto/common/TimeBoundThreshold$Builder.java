/*
 * Mutable front end for a TimeBoundThreshold message, kept in the inherited instance field. Every
 * change method first calls copyOnWrite and then hands the same arguments to the matching method
 * on instance, so list rules such as index checks and null rejection live in TimeBoundThreshold.
 * Read methods go straight to instance without copyOnWrite. Each change method returns this so
 * calls can be chained.
 */
package com.google.notifications.platform.quality.proto.common;

import java.util.Collections;
import java.util.List;

import unnamed.xg0;

public final class TimeBoundThreshold$Builder
extends xg0
implements TimeBoundThresholdOrBuilder {
    /**
     * Starts from DEFAULT_INSTANCE; the first change goes through copyOnWrite like every other
     * mutator here.
     */
    TimeBoundThreshold$Builder() {
        super(TimeBoundThreshold.DEFAULT_INSTANCE);
    }

    public TimeBoundThreshold$Builder addAllThresholds(Iterable values) {
        this.copyOnWrite();
        ((TimeBoundThreshold)this.instance).addAllThresholds(values);
        return this;
    }

    public TimeBoundThreshold$Builder addThresholds(int index, TimeBoundThreshold$Threshold value) {
        this.copyOnWrite();
        ((TimeBoundThreshold)this.instance).addThresholds(index, value);
        return this;
    }

    /**
     * builderForValue is built at the moment of this call, so the element stored is whatever that
     * builder held then.
     */
    public TimeBoundThreshold$Builder addThresholds(int index, TimeBoundThreshold$Threshold$Builder builderForValue) {
        this.copyOnWrite();
        ((TimeBoundThreshold)this.instance).addThresholds(index, (TimeBoundThreshold$Threshold)builderForValue.build());
        return this;
    }

    public TimeBoundThreshold$Builder addThresholds(TimeBoundThreshold$Threshold value) {
        this.copyOnWrite();
        ((TimeBoundThreshold)this.instance).addThresholds(value);
        return this;
    }

    public TimeBoundThreshold$Builder addThresholds(TimeBoundThreshold$Threshold$Builder builderForValue) {
        this.copyOnWrite();
        ((TimeBoundThreshold)this.instance).addThresholds((TimeBoundThreshold$Threshold)builderForValue.build());
        return this;
    }

    public TimeBoundThreshold$Builder clearThresholds() {
        this.copyOnWrite();
        ((TimeBoundThreshold)this.instance).clearThresholds();
        return this;
    }

    @Override
    public TimeBoundThreshold$Threshold getThresholds(int index) {
        return ((TimeBoundThreshold)this.instance).getThresholds(index);
    }

    @Override
    public int getThresholdsCount() {
        return ((TimeBoundThreshold)this.instance).getThresholdsCount();
    }

    @Override
    public List getThresholdsList() {
        // Wrapped because the message's own getThresholdsList hands back its live field; this view
        // makes writes through the builder's getter throw UnsupportedOperationException.
        return Collections.unmodifiableList(((TimeBoundThreshold)this.instance).getThresholdsList());
    }

    /**
     * Index is passed unchanged, so the positions of later elements shift down by one, as with
     * List.remove(int).
     */
    public TimeBoundThreshold$Builder removeThresholds(int index) {
        this.copyOnWrite();
        ((TimeBoundThreshold)this.instance).removeThresholds(index);
        return this;
    }

    public TimeBoundThreshold$Builder setThresholds(int index, TimeBoundThreshold$Threshold value) {
        this.copyOnWrite();
        ((TimeBoundThreshold)this.instance).setThresholds(index, value);
        return this;
    }

    /**
     * Replaces the element at index with the result of building builderForValue now; an index
     * outside 0..count-1 fails in the message's setThresholds.
     */
    public TimeBoundThreshold$Builder setThresholds(int index, TimeBoundThreshold$Threshold$Builder builderForValue) {
        this.copyOnWrite();
        ((TimeBoundThreshold)this.instance).setThresholds(index, (TimeBoundThreshold$Threshold)builderForValue.build());
        return this;
    }
}
