/*
 * Read-only view shared by the message and its builder: whether amountInTray is present, its
 * value, and default-instance and initialization queries.
 */
package com.google.notifications.platform.quality.proto.usercontext.schedule;

import com.google.notifications.platform.quality.proto.usercontext.features.NumericWeightedFeature;

import unnamed.nh0;
import unnamed.oh0;

public interface NotificationWeightedFeatureSetOrBuilder
extends oh0 {
    public boolean hasAmountInTray();

    public NumericWeightedFeature getAmountInTray();

    @Override
    public nh0 getDefaultInstanceForType();

    @Override
    public boolean isInitialized();
}
