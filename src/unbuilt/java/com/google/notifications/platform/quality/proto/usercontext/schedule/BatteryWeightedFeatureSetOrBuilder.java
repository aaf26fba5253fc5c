/*
 * Read-only view shared by BatteryWeightedFeatureSet and its Builder: for each of the three
 * sub-features, a has-method reports presence and a getter returns the value or its type's
 * default, so callers can read either object the same way.
 */
package com.google.notifications.platform.quality.proto.usercontext.schedule;

import com.google.notifications.platform.quality.proto.usercontext.features.BooleanWeightedFeature;
import com.google.notifications.platform.quality.proto.usercontext.features.NumericWeightedFeature;

import unnamed.nh0;
import unnamed.oh0;

public interface BatteryWeightedFeatureSetOrBuilder extends
        oh0 {
    @Override
    nh0 getDefaultInstanceForType();

    boolean hasIsCharging();
    BooleanWeightedFeature getIsCharging();

    boolean hasIsPowerSaving();
    BooleanWeightedFeature getIsPowerSaving();

    boolean hasLevel();
    NumericWeightedFeature getLevel();

    @Override
    boolean isInitialized();
}
