/*
 * Read-only view shared by TimeBoundThreshold and its builder: indexed access, element count and
 * the whole list of thresholds.
 */
package com.google.notifications.platform.quality.proto.common;

import java.util.List;

import unnamed.nh0;
import unnamed.oh0;

public interface TimeBoundThresholdOrBuilder
extends oh0 {
    @Override
    public nh0 getDefaultInstanceForType();

    public TimeBoundThreshold$Threshold getThresholds(int index);

    public int getThresholdsCount();

    public List getThresholdsList();

    @Override
    public boolean isInitialized();
}
