/*
 * Lets callers assemble a NotificationWeightedFeatureSet by forwarding reads and writes of its
 * single amountInTray field to the instance kept by the base class. Each mutator calls copyOnWrite
 * before touching that instance and returns this, so calls can be chained.
 */
package com.google.notifications.platform.quality.proto.usercontext.schedule;

import com.google.notifications.platform.quality.proto.usercontext.features.NumericWeightedFeature;
import com.google.notifications.platform.quality.proto.usercontext.features.NumericWeightedFeature$Builder;

import unnamed.xg0;

public final class NotificationWeightedFeatureSet$Builder extends xg0 implements NotificationWeightedFeatureSetOrBuilder {
    /**
     * Package-private, so outside code gets builders through
     * NotificationWeightedFeatureSet.newBuilder, which reaches this constructor via dynamicMethod.
     */
    NotificationWeightedFeatureSet$Builder() {
        super(NotificationWeightedFeatureSet.DEFAULT_INSTANCE);
    }

    @Override
    public boolean hasAmountInTray() {
        return ((NotificationWeightedFeatureSet)this.instance).hasAmountInTray();
    }

    @Override
    public NumericWeightedFeature getAmountInTray() {
        return ((NotificationWeightedFeatureSet)this.instance).getAmountInTray();
    }

    public NotificationWeightedFeatureSet$Builder setAmountInTray(NumericWeightedFeature value) {
        this.copyOnWrite();
        ((NotificationWeightedFeatureSet)this.instance).setAmountInTray(value);
        return this;
    }

    /**
     * Calls build() on the given builder and stores that result. A null builderForValue therefore
     * throws NullPointerException here.
     */
    public NotificationWeightedFeatureSet$Builder setAmountInTray(NumericWeightedFeature$Builder builderForValue) {
        this.copyOnWrite();
        ((NotificationWeightedFeatureSet)this.instance).setAmountInTray((NumericWeightedFeature)builderForValue.build());
        return this;
    }

    /**
     * Combines with a value already present instead of replacing it; the merge rules are in the
     * message class's mergeAmountInTray.
     */
    public NotificationWeightedFeatureSet$Builder mergeAmountInTray(NumericWeightedFeature value) {
        this.copyOnWrite();
        ((NotificationWeightedFeatureSet)this.instance).mergeAmountInTray(value);
        return this;
    }

    public NotificationWeightedFeatureSet$Builder clearAmountInTray() {
        this.copyOnWrite();
        ((NotificationWeightedFeatureSet)this.instance).clearAmountInTray();
        return this;
    }
}
