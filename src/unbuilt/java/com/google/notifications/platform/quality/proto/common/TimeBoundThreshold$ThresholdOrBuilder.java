/*
 * Read-only view of a threshold entry shared by TimeBoundThreshold$Threshold and its builder:
 * interval, float value and presence checks for each.
 */
package com.google.notifications.platform.quality.proto.common;

import unnamed.gd0;
import unnamed.nh0;
import unnamed.oh0;

public interface TimeBoundThreshold$ThresholdOrBuilder
extends oh0 {
    @Override
    public nh0 getDefaultInstanceForType();

    public gd0 getInterval();

    public float getValue();

    public boolean hasInterval();

    public boolean hasValue();

    @Override
    public boolean isInitialized();
}
