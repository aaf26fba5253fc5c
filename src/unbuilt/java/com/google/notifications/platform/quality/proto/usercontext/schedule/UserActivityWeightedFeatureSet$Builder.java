/*
 * Stages changes to a UserActivityWeightedFeatureSet kept in the inherited instance field. Each
 * mutator calls copyOnWrite() first, then passes the call on to the message's own clear, merge or
 * set method and returns this, so calls can be chained. The getters and has-checks read the
 * current instance directly and never call copyOnWrite(). All three features follow the same
 * pattern, so a change to one method shape should be made to all three.
 */
package com.google.notifications.platform.quality.proto.usercontext.schedule;

import com.google.notifications.platform.quality.proto.usercontext.features.BooleanWeightedFeature;
import com.google.notifications.platform.quality.proto.usercontext.features.BooleanWeightedFeature$Builder;

import unnamed.MessageLiteBuilder;

public final class UserActivityWeightedFeatureSet$Builder extends MessageLiteBuilder implements UserActivityWeightedFeatureSetOrBuilder {
    /**
     * Package-private, so outside code gets a builder from newBuilder(). The dynamicMethod
     * NEW_BUILDER case also calls this. The builder starts from the shared default message with no
     * features present.
     */
    UserActivityWeightedFeatureSet$Builder() {
        super(UserActivityWeightedFeatureSet.DEFAULT_INSTANCE);
    }

    /**
     * Clearing nulls the stored feature and drops its presence bit. Afterwards
     * getIsAppInForeground() returns the default feature and hasIsAppInForeground() returns false.
     */
    public UserActivityWeightedFeatureSet$Builder clearIsAppInForeground() {
        // copyOnWrite() runs before the cast on the next line, so the delegate acts on whatever
        // instance that call leaves in place.
        copyOnWrite();
        ((UserActivityWeightedFeatureSet) this.instance).clearIsAppInForeground();
        return this;
    }

    public UserActivityWeightedFeatureSet$Builder clearIsInCall() {
        copyOnWrite();
        ((UserActivityWeightedFeatureSet) this.instance).clearIsInCall();
        return this;
    }

    public UserActivityWeightedFeatureSet$Builder clearIsInteractive() {
        copyOnWrite();
        ((UserActivityWeightedFeatureSet) this.instance).clearIsInteractive();
        return this;
    }

    /**
     * Read-only pass-throughs: these skip copyOnWrite() because they change nothing.
     */
    @Override
    public BooleanWeightedFeature getIsAppInForeground() {
        return ((UserActivityWeightedFeatureSet) this.instance).getIsAppInForeground();
    }

    @Override
    public BooleanWeightedFeature getIsInCall() {
        return ((UserActivityWeightedFeatureSet) this.instance).getIsInCall();
    }

    @Override
    public BooleanWeightedFeature getIsInteractive() {
        return ((UserActivityWeightedFeatureSet) this.instance).getIsInteractive();
    }

    @Override
    public boolean hasIsAppInForeground() {
        return ((UserActivityWeightedFeatureSet) this.instance).hasIsAppInForeground();
    }

    @Override
    public boolean hasIsInCall() {
        return ((UserActivityWeightedFeatureSet) this.instance).hasIsInCall();
    }

    @Override
    public boolean hasIsInteractive() {
        return ((UserActivityWeightedFeatureSet) this.instance).hasIsInteractive();
    }

    /**
     * Merging combines value into an existing non-default feature. If nothing non-default is
     * stored, it stores value as it is. Either way the presence bit ends up set.
     */
    public UserActivityWeightedFeatureSet$Builder mergeIsAppInForeground(BooleanWeightedFeature value) {
        copyOnWrite();
        ((UserActivityWeightedFeatureSet) this.instance).mergeIsAppInForeground(value);
        return this;
    }

    public UserActivityWeightedFeatureSet$Builder mergeIsInCall(BooleanWeightedFeature value) {
        copyOnWrite();
        ((UserActivityWeightedFeatureSet) this.instance).mergeIsInCall(value);
        return this;
    }

    public UserActivityWeightedFeatureSet$Builder mergeIsInteractive(BooleanWeightedFeature value) {
        copyOnWrite();
        ((UserActivityWeightedFeatureSet) this.instance).mergeIsInteractive(value);
        return this;
    }

    /**
     * This overload calls build() on the nested builder and stores the result, so any failure from
     * build() occurs before the message is changed.
     */
    public UserActivityWeightedFeatureSet$Builder setIsAppInForeground(BooleanWeightedFeature$Builder builderForValue) {
        copyOnWrite();
        ((UserActivityWeightedFeatureSet) this.instance).setIsAppInForeground((BooleanWeightedFeature) builderForValue.build());
        return this;
    }

    public UserActivityWeightedFeatureSet$Builder setIsAppInForeground(BooleanWeightedFeature value) {
        copyOnWrite();
        ((UserActivityWeightedFeatureSet) this.instance).setIsAppInForeground(value);
        return this;
    }

    public UserActivityWeightedFeatureSet$Builder setIsInCall(BooleanWeightedFeature$Builder builderForValue) {
        copyOnWrite();
        ((UserActivityWeightedFeatureSet) this.instance).setIsInCall((BooleanWeightedFeature) builderForValue.build());
        return this;
    }

    public UserActivityWeightedFeatureSet$Builder setIsInCall(BooleanWeightedFeature value) {
        copyOnWrite();
        ((UserActivityWeightedFeatureSet) this.instance).setIsInCall(value);
        return this;
    }

    public UserActivityWeightedFeatureSet$Builder setIsInteractive(BooleanWeightedFeature$Builder builderForValue) {
        copyOnWrite();
        ((UserActivityWeightedFeatureSet) this.instance).setIsInteractive((BooleanWeightedFeature) builderForValue.build());
        return this;
    }

    public UserActivityWeightedFeatureSet$Builder setIsInteractive(BooleanWeightedFeature value) {
        copyOnWrite();
        ((UserActivityWeightedFeatureSet) this.instance).setIsInteractive(value);
        return this;
    }
}
