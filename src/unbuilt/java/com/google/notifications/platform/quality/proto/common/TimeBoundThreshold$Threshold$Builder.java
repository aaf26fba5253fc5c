/*
 * Mutable front end for a TimeBoundThreshold$Threshold, the message holding an interval and a
 * float value. Each setter, clearer and merger calls copyOnWrite and then delegates to the
 * same-named method on instance. Presence bits and the non-null interval fallback therefore come
 * from the message class. Getters and has-checks read instance directly.
 */
package com.google.notifications.platform.quality.proto.common;

import unnamed.fd0;
import unnamed.gd0;
import unnamed.xg0;

public final class TimeBoundThreshold$Threshold$Builder
extends xg0
implements TimeBoundThreshold$ThresholdOrBuilder {
    TimeBoundThreshold$Threshold$Builder() {
        super(TimeBoundThreshold$Threshold.DEFAULT_INSTANCE);
    }

    public TimeBoundThreshold$Threshold$Builder clearInterval() {
        this.copyOnWrite();
        ((TimeBoundThreshold$Threshold)this.instance).clearInterval();
        return this;
    }

    public TimeBoundThreshold$Threshold$Builder clearValue() {
        this.copyOnWrite();
        ((TimeBoundThreshold$Threshold)this.instance).clearValue();
        return this;
    }

    /**
     * Never null: when no interval is set the message falls back to gd0.A.
     */
    @Override
    public gd0 getInterval() {
        return ((TimeBoundThreshold$Threshold)this.instance).getInterval();
    }

    /**
     * Returns 0.0f both when the value was never set and when it was set to 0.0f; use hasValue to
     * tell these apart.
     */
    @Override
    public float getValue() {
        return ((TimeBoundThreshold$Threshold)this.instance).getValue();
    }

    @Override
    public boolean hasInterval() {
        return ((TimeBoundThreshold$Threshold)this.instance).hasInterval();
    }

    @Override
    public boolean hasValue() {
        return ((TimeBoundThreshold$Threshold)this.instance).hasValue();
    }

    /**
     * The merge rule (store directly when empty, otherwise combine field by field) is applied by
     * the message's mergeInterval.
     */
    public TimeBoundThreshold$Threshold$Builder mergeInterval(gd0 value) {
        this.copyOnWrite();
        ((TimeBoundThreshold$Threshold)this.instance).mergeInterval(value);
        return this;
    }

    /**
     * Builds builderForValue at call time and stores the result, setting the interval presence
     * bit.
     */
    public TimeBoundThreshold$Threshold$Builder setInterval(fd0 builderForValue) {
        this.copyOnWrite();
        ((TimeBoundThreshold$Threshold)this.instance).setInterval((gd0)builderForValue.build());
        return this;
    }

    public TimeBoundThreshold$Threshold$Builder setInterval(gd0 value) {
        this.copyOnWrite();
        ((TimeBoundThreshold$Threshold)this.instance).setInterval(value);
        return this;
    }

    public TimeBoundThreshold$Threshold$Builder setValue(float value) {
        this.copyOnWrite();
        ((TimeBoundThreshold$Threshold)this.instance).setValue(value);
        return this;
    }
}
