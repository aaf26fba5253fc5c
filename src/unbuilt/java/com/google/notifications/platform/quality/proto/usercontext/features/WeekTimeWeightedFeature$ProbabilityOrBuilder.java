package com.google.notifications.platform.quality.proto.usercontext.features;

import com.google.notifications.platform.quality.proto.common.WeekTimeRange;

import unnamed.nh0;
import unnamed.oh0;

public interface WeekTimeWeightedFeature$ProbabilityOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.google.notifications.platform.quality.proto.usercontext.features.WeekTimeWeightedFeature.Probability)
        oh0 {

    @Override
    nh0 getDefaultInstanceForType();

    /**
     * Returns the range.
     */
    WeekTimeRange getRange();

    /**
     * Returns whether the range field is set.
     */
    boolean hasRange();

    /**
     * Returns the value.
     */
    float getValue();

    /**
     * Returns whether the value field is set.
     */
    boolean hasValue();

    @Override
    boolean isInitialized();
}
