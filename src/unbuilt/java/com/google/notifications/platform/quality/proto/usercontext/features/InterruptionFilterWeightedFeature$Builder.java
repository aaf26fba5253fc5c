/*
 * Builder that changes an InterruptionFilterWeightedFeature held in the inherited instance field,
 * starting from DEFAULT_INSTANCE. Each has/get call reads straight through to that message. Each
 * set/clear call first runs copyOnWrite, then hands off to the message's own setter or clearer and
 * returns this, so calls can be chained. The presence bits and the -1 defaults of the probability
 * fields therefore follow the message's rules exactly.
 */
package com.google.notifications.platform.quality.proto.usercontext.features;

import unnamed.xg0;

public final class InterruptionFilterWeightedFeature$Builder extends xg0 implements InterruptionFilterWeightedFeatureOrBuilder {
    /**
     * Package-private, so it is reached from this package, such as through the message's
     * dynamicMethod. The super call seeds the builder with the shared default message.
     */
    InterruptionFilterWeightedFeature$Builder() {
        super(InterruptionFilterWeightedFeature.DEFAULT_INSTANCE);
    }

    @Override
    public boolean hasWeight() {
        return ((InterruptionFilterWeightedFeature)this.instance).hasWeight();
    }

    @Override
    public float getWeight() {
        return ((InterruptionFilterWeightedFeature)this.instance).getWeight();
    }

    public InterruptionFilterWeightedFeature$Builder setWeight(final float value) {
        // copyOnWrite comes first in every mutator here, before the message is touched. The
        // getters skip it because they change no state.
        this.copyOnWrite();
        ((InterruptionFilterWeightedFeature)this.instance).setWeight(value);
        return this;
    }

    /**
     * Clearing drops the weight presence bit and sets the value back to 0.0, so hasWeight returns
     * false afterwards.
     */
    public InterruptionFilterWeightedFeature$Builder clearWeight() {
        this.copyOnWrite();
        ((InterruptionFilterWeightedFeature)this.instance).clearWeight();
        return this;
    }

    @Override
    public boolean hasFilterNoneProbability() {
        return ((InterruptionFilterWeightedFeature)this.instance).hasFilterNoneProbability();
    }

    @Override
    public float getFilterNoneProbability() {
        return ((InterruptionFilterWeightedFeature)this.instance).getFilterNoneProbability();
    }

    public InterruptionFilterWeightedFeature$Builder setFilterNoneProbability(final float value) {
        this.copyOnWrite();
        ((InterruptionFilterWeightedFeature)this.instance).setFilterNoneProbability(value);
        return this;
    }

    /**
     * Unlike clearWeight, this resets the value to -1.0 rather than 0.0, matching the message's
     * default for probability fields. Afterwards getFilterNoneProbability returns -1.0 and
     * hasFilterNoneProbability returns false.
     */
    public InterruptionFilterWeightedFeature$Builder clearFilterNoneProbability() {
        this.copyOnWrite();
        ((InterruptionFilterWeightedFeature)this.instance).clearFilterNoneProbability();
        return this;
    }

    @Override
    public boolean hasFilterPriorityProbability() {
        return ((InterruptionFilterWeightedFeature)this.instance).hasFilterPriorityProbability();
    }

    @Override
    public float getFilterPriorityProbability() {
        return ((InterruptionFilterWeightedFeature)this.instance).getFilterPriorityProbability();
    }

    /**
     * Setting -1.0 explicitly still marks the field present, so has returns true even though get
     * returns the same value as an unset field.
     */
    public InterruptionFilterWeightedFeature$Builder setFilterPriorityProbability(final float value) {
        this.copyOnWrite();
        ((InterruptionFilterWeightedFeature)this.instance).setFilterPriorityProbability(value);
        return this;
    }

    public InterruptionFilterWeightedFeature$Builder clearFilterPriorityProbability() {
        this.copyOnWrite();
        ((InterruptionFilterWeightedFeature)this.instance).clearFilterPriorityProbability();
        return this;
    }

    @Override
    public boolean hasFilterAlarmsProbability() {
        return ((InterruptionFilterWeightedFeature)this.instance).hasFilterAlarmsProbability();
    }

    @Override
    public float getFilterAlarmsProbability() {
        return ((InterruptionFilterWeightedFeature)this.instance).getFilterAlarmsProbability();
    }

    public InterruptionFilterWeightedFeature$Builder setFilterAlarmsProbability(final float value) {
        this.copyOnWrite();
        ((InterruptionFilterWeightedFeature)this.instance).setFilterAlarmsProbability(value);
        return this;
    }

    public InterruptionFilterWeightedFeature$Builder clearFilterAlarmsProbability() {
        this.copyOnWrite();
        ((InterruptionFilterWeightedFeature)this.instance).clearFilterAlarmsProbability();
        return this;
    }

    @Override
    public boolean hasFilterAllProbability() {
        return ((InterruptionFilterWeightedFeature)this.instance).hasFilterAllProbability();
    }

    @Override
    public float getFilterAllProbability() {
        return ((InterruptionFilterWeightedFeature)this.instance).getFilterAllProbability();
    }

    public InterruptionFilterWeightedFeature$Builder setFilterAllProbability(final float value) {
        this.copyOnWrite();
        ((InterruptionFilterWeightedFeature)this.instance).setFilterAllProbability(value);
        return this;
    }

    /**
     * Same pattern as the other clear methods: presence bit 16 is dropped and the value goes back
     * to -1.0.
     */
    public InterruptionFilterWeightedFeature$Builder clearFilterAllProbability() {
        this.copyOnWrite();
        ((InterruptionFilterWeightedFeature)this.instance).clearFilterAllProbability();
        return this;
    }
}
