/*
 * Builds a WeekTimeWeightedFeature message held in the inherited instance field, which carries a
 * float weight and an ordered list of Probability entries. Reads go straight to that instance.
 * Every write first calls copyOnWrite, then forwards to the same-named method on the message, so
 * null checks, presence bits and list copying all live in WeekTimeWeightedFeature. Each write
 * returns this, so calls chain, for example setWeight(0.5f).addProbabilities(p).
 */
package com.google.notifications.platform.quality.proto.usercontext.features;

import java.util.Collections;
import java.util.List;

import unnamed.xg0;

/**
 * <p>Protobuf type {@code
 * com.google.notifications.platform.quality.proto.usercontext.features.WeekTimeWeightedFeature}
 */
public final class WeekTimeWeightedFeature$Builder extends xg0 implements WeekTimeWeightedFeatureOrBuilder {
    // Construct using com.google.notifications.platform.quality.proto.usercontext.features.WeekTimeWeightedFeature.newBuilder()
    WeekTimeWeightedFeature$Builder() {
        // Hands the shared DEFAULT_INSTANCE to the superclass as the starting message; the
        // NEW_BUILDER case of WeekTimeWeightedFeature.dynamicMethod creates builders through this
        // constructor.
        super(WeekTimeWeightedFeature.DEFAULT_INSTANCE);
    }


    /**
     * Returns the weight.
     */
    @Override
    public float getWeight() {
        return ((WeekTimeWeightedFeature) instance).getWeight();
    }


    /**
     * Afterwards hasWeight() returns false and getWeight() reads 0.
     */
    public WeekTimeWeightedFeature$Builder clearWeight() {
        copyOnWrite();
        ((WeekTimeWeightedFeature) instance).clearWeight();
        return this;
    }


    /**
     * Any float is accepted; setting 0 still makes hasWeight() true, although the value equals the
     * cleared one.
     */
    public WeekTimeWeightedFeature$Builder setWeight(float value) {
        copyOnWrite();
        ((WeekTimeWeightedFeature) instance).setWeight(value);
        return this;
    }


    /**
     * Returns whether the weight field is set.
     */
    @Override
    public boolean hasWeight() {
        return ((WeekTimeWeightedFeature) instance).hasWeight();
    }


    /**
     * Returns an unmodifiable view of the probability distribution.
     */
    @Override
    public List getProbabilitiesList() {
        // Unlike the message's own getter, this wraps the list in Collections.unmodifiableList, so
        // edits through the returned view throw UnsupportedOperationException and must go through
        // the add, set and remove methods instead.
        return Collections.unmodifiableList(
                ((WeekTimeWeightedFeature) instance).getProbabilitiesList());
    }

    /**
     * Returns the size of the probability distribution.
     */
    @Override
    public int getProbabilitiesCount() {
        return ((WeekTimeWeightedFeature) instance).getProbabilitiesCount();
    }

    /**
     * Returns the i-th probability in the distribution.
     */
    @Override
    public WeekTimeWeightedFeature$Probability getProbabilities(int index) {
        return ((WeekTimeWeightedFeature) instance).getProbabilities(index);
    }

    public WeekTimeWeightedFeature$Builder setProbabilities(
            int index, WeekTimeWeightedFeature$Probability value) {
        copyOnWrite();
        ((WeekTimeWeightedFeature) instance).setProbabilities(index, value);
        return this;
    }

    /**
     * Calls build on the given builder here and stores the resulting message; a null builder
     * throws NullPointerException at that call.
     */
    public WeekTimeWeightedFeature$Builder setProbabilities(
            int index, WeekTimeWeightedFeature$Probability$Builder builderForValue) {
        copyOnWrite();
        ((WeekTimeWeightedFeature) instance).setProbabilities(index, (WeekTimeWeightedFeature$Probability) builderForValue.build());
        return this;
    }

    public WeekTimeWeightedFeature$Builder addProbabilities(WeekTimeWeightedFeature$Probability value) {
        copyOnWrite();
        ((WeekTimeWeightedFeature) instance).addProbabilities(value);
        return this;
    }

    /**
     * Inserts at index and shifts later entries right; index may equal getProbabilitiesCount() to
     * append.
     */
    public WeekTimeWeightedFeature$Builder addProbabilities(
            int index, WeekTimeWeightedFeature$Probability value) {
        copyOnWrite();
        ((WeekTimeWeightedFeature) instance).addProbabilities(index, value);
        return this;
    }

    public WeekTimeWeightedFeature$Builder addProbabilities(
            WeekTimeWeightedFeature$Probability$Builder builderForValue) {
        copyOnWrite();
        ((WeekTimeWeightedFeature) instance).addProbabilities((WeekTimeWeightedFeature$Probability) builderForValue.build());
        return this;
    }

    public WeekTimeWeightedFeature$Builder addProbabilities(
            int index, WeekTimeWeightedFeature$Probability$Builder builderForValue) {
        copyOnWrite();
        ((WeekTimeWeightedFeature) instance).addProbabilities(index, (WeekTimeWeightedFeature$Probability) builderForValue.build());
        return this;
    }

    public WeekTimeWeightedFeature$Builder addAllProbabilities(
            Iterable values) {
        copyOnWrite();
        ((WeekTimeWeightedFeature) instance).addAllProbabilities(values);
        return this;
    }

    /**
     * The message swaps in the shared Dg0.B list rather than emptying the old list in place.
     */
    public WeekTimeWeightedFeature$Builder clearProbabilities() {
        copyOnWrite();
        ((WeekTimeWeightedFeature) instance).clearProbabilities();
        return this;
    }

    /**
     * Removes by position, so later entries shift left and the count drops by one.
     */
    public WeekTimeWeightedFeature$Builder removeProbabilities(int index) {
        copyOnWrite();
        ((WeekTimeWeightedFeature) instance).removeProbabilities(index);
        return this;
    }

    // @@protoc_insertion_point(builder_scope:com.google.notifications.platform.quality.proto.usercontext.features.WeekTimeWeightedFeature)
}
