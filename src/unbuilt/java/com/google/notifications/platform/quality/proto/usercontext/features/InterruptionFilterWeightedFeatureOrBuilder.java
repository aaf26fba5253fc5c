/*
 * Read-side contract shared by the message and its builder: a has/get pair for the weight and for
 * each of the four probabilities, plus the default-instance and isInitialized methods redeclared
 * from its parent interface.
 */
package com.google.notifications.platform.quality.proto.usercontext.features;

import unnamed.nh0;
import unnamed.oh0;

public interface InterruptionFilterWeightedFeatureOrBuilder extends oh0 {
    @Override
    nh0 getDefaultInstanceForType();

    boolean hasWeight();

    float getWeight();

    boolean hasFilterNoneProbability();

    float getFilterNoneProbability();

    boolean hasFilterPriorityProbability();

    float getFilterPriorityProbability();

    boolean hasFilterAlarmsProbability();

    float getFilterAlarmsProbability();

    boolean hasFilterAllProbability();

    float getFilterAllProbability();

    @Override
    boolean isInitialized();
}
