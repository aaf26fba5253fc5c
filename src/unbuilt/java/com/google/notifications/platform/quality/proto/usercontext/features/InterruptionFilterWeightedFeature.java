/*
 * Holds one weight and four probabilities as float fields, with one bit per field in bitField0_
 * recording which ones were set. Setters turn a bit on and store the value. Clearers turn it off
 * and restore the default, which is 0.0 for weight and -1.0 for the four probabilities, the same
 * values the constructor assigns. The static parse methods and newBuilder all start from
 * DEFAULT_INSTANCE, which the static initializer creates and registers. dynamicMethod supplies new
 * instances, builders, the field layout and a lazily created shared parser to the base class.
 */
package com.google.notifications.platform.quality.proto.usercontext.features;

import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.Eg0;
import unnamed.Mf0;
import unnamed.Vf0;
import unnamed.Wf0;
import unnamed.bi0;
import unnamed.pg0;
import unnamed.vh0;
import unnamed.yg0;

/**
 * Weighted feature capturing the weight assigned to context features such as notification interruption filter and prevalence of interruption filter values.
 */
public final class InterruptionFilterWeightedFeature extends Wf0 implements InterruptionFilterWeightedFeatureOrBuilder {
    /**
     * Presence mask with bit 1 for weight, 2 for none, 4 for priority, 8 for alarms and 16 for
     * all. For example, after setWeight and setFilterAlarmsProbability the value is 9.
     */
    public int bitField0_;
    /**
     * Field numbers 1 to 5 run in the same order as the value names listed in dynamicMethod's
     * field layout.
     */
    public static final int WEIGHT_FIELD_NUMBER = 1;
    public float weight_;
    public static final int FILTER_NONE_PROBABILITY_FIELD_NUMBER = 2;
    public float filterNoneProbability_;
    public static final int FILTER_PRIORITY_PROBABILITY_FIELD_NUMBER = 3;
    public float filterPriorityProbability_;
    public static final int FILTER_ALARMS_PROBABILITY_FIELD_NUMBER = 4;
    public float filterAlarmsProbability_;
    public static final int FILTER_ALL_PROBABILITY_FIELD_NUMBER = 5;
    public float filterAllProbability_;
    public static final InterruptionFilterWeightedFeature DEFAULT_INSTANCE;
    /**
     * Volatile so that the double-checked lazy creation in dynamicMethod publishes a fully built
     * parser to other threads.
     */
    public static volatile vh0 PARSER;

    /**
     * weight_ keeps Java's 0.0 default while the four probabilities start at -1, so an unset
     * probability reads -1.0, not 0.0.
     */
    public InterruptionFilterWeightedFeature() {
        this.filterNoneProbability_ = -1;
        this.filterPriorityProbability_ = -1;
        this.filterAlarmsProbability_ = -1;
        this.filterAllProbability_ = -1;
    }

    public boolean hasWeight() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public float getWeight() {
        return this.weight_;
    }

    public final void setWeight(final float value) {
        this.bitField0_ |= 1;
        this.weight_ = value;
    }

    public final void clearWeight() {
        // -2 is ~1, so only the weight bit is cleared. For example, a bitField0_ of 11 becomes 10,
        // which leaves the none and alarms bits set.
        this.bitField0_ &= -2;
        this.weight_ = 0.0f;
    }

    public boolean hasFilterNoneProbability() {
        return (this.bitField0_ & 2) != 0;
    }

    public float getFilterNoneProbability() {
        return this.filterNoneProbability_;
    }

    public final void setFilterNoneProbability(final float value) {
        this.bitField0_ |= 2;
        this.filterNoneProbability_ = value;
    }

    public final void clearFilterNoneProbability() {
        this.bitField0_ &= -3;
        // This -1.0 must match the constructor's value so that a cleared field and a never-set
        // field read the same.
        this.filterNoneProbability_ = -1.0f;
    }

    public boolean hasFilterPriorityProbability() {
        return (this.bitField0_ & 4) != 0;
    }

    public float getFilterPriorityProbability() {
        return this.filterPriorityProbability_;
    }

    public final void setFilterPriorityProbability(final float value) {
        this.bitField0_ |= 4;
        this.filterPriorityProbability_ = value;
    }

    public final void clearFilterPriorityProbability() {
        this.bitField0_ &= -5;
        this.filterPriorityProbability_ = -1.0f;
    }

    public boolean hasFilterAlarmsProbability() {
        return (this.bitField0_ & 8) != 0;
    }

    public float getFilterAlarmsProbability() {
        return this.filterAlarmsProbability_;
    }

    public final void setFilterAlarmsProbability(final float value) {
        this.bitField0_ |= 8;
        this.filterAlarmsProbability_ = value;
    }

    public final void clearFilterAlarmsProbability() {
        // -9 is ~8, so with all five bits set, 31 becomes 23.
        this.bitField0_ &= -9;
        this.filterAlarmsProbability_ = -1.0f;
    }

    public boolean hasFilterAllProbability() {
        return (this.bitField0_ & 16) != 0;
    }

    public float getFilterAllProbability() {
        return this.filterAllProbability_;
    }

    public final void setFilterAllProbability(final float value) {
        this.bitField0_ |= 16;
        this.filterAllProbability_ = value;
    }

    public final void clearFilterAllProbability() {
        this.bitField0_ &= -17;
        this.filterAllProbability_ = -1.0f;
    }

    /**
     * Every parseFrom overload passes DEFAULT_INSTANCE to a base-class helper and casts the
     * returned message to this type.
     */
    public static InterruptionFilterWeightedFeature parseFrom(final ByteBuffer data) {
        return (InterruptionFilterWeightedFeature) Wf0.r(DEFAULT_INSTANCE, data);
    }

    public static InterruptionFilterWeightedFeature parseFrom(final ByteBuffer data, final pg0 extensionRegistry) {
        return (InterruptionFilterWeightedFeature) Wf0.s(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InterruptionFilterWeightedFeature parseFrom(final bi0 data) {
        return (InterruptionFilterWeightedFeature) Wf0.n(DEFAULT_INSTANCE, data);
    }

    public static InterruptionFilterWeightedFeature parseFrom(final bi0 data, final pg0 extensionRegistry) {
        return (InterruptionFilterWeightedFeature) Wf0.o(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InterruptionFilterWeightedFeature parseFrom(final byte[] data) {
        return (InterruptionFilterWeightedFeature) Wf0.t(DEFAULT_INSTANCE, data);
    }

    public static InterruptionFilterWeightedFeature parseFrom(final byte[] data, final pg0 extensionRegistry) {
        // This overload alone spells out its steps: it parses the whole array, from offset 0
        // through data.length, then passes the result to Wf0.c before the cast.
        final Wf0 message = Wf0.w(DEFAULT_INSTANCE, data, 0, data.length, extensionRegistry);
        Wf0.c(message);
        return (InterruptionFilterWeightedFeature) message;
    }

    public static InterruptionFilterWeightedFeature parseFrom(final InputStream input) {
        return (InterruptionFilterWeightedFeature) Wf0.p(DEFAULT_INSTANCE, input);
    }

    public static InterruptionFilterWeightedFeature parseFrom(final InputStream input, final pg0 extensionRegistry) {
        return (InterruptionFilterWeightedFeature) Wf0.q(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The delimited variants take the same DEFAULT_INSTANCE and optional registry, and hand the
     * stream to separate base-class helpers.
     */
    public static InterruptionFilterWeightedFeature parseDelimitedFrom(final InputStream input) {
        return (InterruptionFilterWeightedFeature) Wf0.j(DEFAULT_INSTANCE, input);
    }

    public static InterruptionFilterWeightedFeature parseDelimitedFrom(final InputStream input, final pg0 extensionRegistry) {
        return (InterruptionFilterWeightedFeature) Wf0.k(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static InterruptionFilterWeightedFeature parseFrom(final Mf0 input) {
        return (InterruptionFilterWeightedFeature) Wf0.l(DEFAULT_INSTANCE, input);
    }

    public static InterruptionFilterWeightedFeature parseFrom(final Mf0 input, final pg0 extensionRegistry) {
        return (InterruptionFilterWeightedFeature) Wf0.m(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static InterruptionFilterWeightedFeature$Builder newBuilder() {
        return (InterruptionFilterWeightedFeature$Builder) InterruptionFilterWeightedFeature.DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Passes prototype to createBuilder on DEFAULT_INSTANCE, so like every factory here it relies
     * on the static initializer having run.
     */
    public static InterruptionFilterWeightedFeature$Builder newBuilder(final InterruptionFilterWeightedFeature prototype) {
        return (InterruptionFilterWeightedFeature$Builder) InterruptionFilterWeightedFeature.DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(final Vf0 method, final Object arg0, final Object arg1) {
        // Dispatches on the ordinal of the method-to-invoke enum
        switch (method.ordinal()) {
            case 3: {
                return new InterruptionFilterWeightedFeature();
            }
            case 4: {
                return new InterruptionFilterWeightedFeature$Builder();
            }
            case 2: {
                // The strings after bitField0_ name the value fields above in field-number order
                // and must stay in step with those Java field names. Eg0 receives them together
                // with DEFAULT_INSTANCE and the info string.
                final Object[] objects = {"bitField0_", "weight_", "filterNoneProbability_", "filterPriorityProbability_", "filterAlarmsProbability_", "filterAllProbability_"};
                final String info = "";
                return new Eg0(InterruptionFilterWeightedFeature.DEFAULT_INSTANCE, info, objects);
            }
            case 5: {
                return InterruptionFilterWeightedFeature.DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked locking: the unlocked read covers the common case, and the second
                // read inside the class lock keeps two threads from each creating a yg0.
                vh0 parser = InterruptionFilterWeightedFeature.PARSER;
                if (parser == null) {
                    synchronized (InterruptionFilterWeightedFeature.class) {
                        parser = InterruptionFilterWeightedFeature.PARSER;
                        if (parser == null) {
                            parser = new yg0((Wf0)InterruptionFilterWeightedFeature.DEFAULT_INSTANCE);
                            InterruptionFilterWeightedFeature.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 0: {
                // Returns the constant 1 as a byte for this ordinal, whatever the arguments.
                return (byte) 1;
            }
            case 1: {
                // This ordinal yields null. arg0 and arg1 are ignored in every case.
                return null;
            }
            default: {
                // Any ordinal outside 0 to 6 throws.
                throw new UnsupportedOperationException();
            }
        }
    }

    public static InterruptionFilterWeightedFeature getDefaultInstance() {
        return InterruptionFilterWeightedFeature.DEFAULT_INSTANCE;
    }

    public static vh0 parser() {
        return InterruptionFilterWeightedFeature.DEFAULT_INSTANCE.getParserForType();
    }

    static {
        // Runs at class load, so DEFAULT_INSTANCE is set before any static factory or the Builder
        // constructor can read it. The map entry keys the instance by this class.
        final InterruptionFilterWeightedFeature result = new InterruptionFilterWeightedFeature();
        DEFAULT_INSTANCE = result;
        Wf0.defaultInstanceMap.put(InterruptionFilterWeightedFeature.class, result);
    }
}
