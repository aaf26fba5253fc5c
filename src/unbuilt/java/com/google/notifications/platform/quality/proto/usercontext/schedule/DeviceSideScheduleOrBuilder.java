/*
 * Read-only accessors for a DeviceSideSchedule: an indexed and counted list of restricted
 * WeekTimeRange values, an optional WeightedAverageSchedule with a presence check, and
 * getTypeCase() naming the active case.
 */
package com.google.notifications.platform.quality.proto.usercontext.schedule;

import com.google.notifications.platform.quality.proto.common.WeekTimeRange;

import java.util.List;

import unnamed.nh0;
import unnamed.oh0;

public interface DeviceSideScheduleOrBuilder extends
        oh0 {
    @Override
    nh0 getDefaultInstanceForType();

    /**
     * Raw List type, so elements come back as Object.
     */
    List
            getRestrictedTimesList();

    WeekTimeRange getRestrictedTimes(int index);

    int getRestrictedTimesCount();

    boolean hasWeightedAverageSchedule();
    WeightedAverageSchedule getWeightedAverageSchedule();

    DeviceSideSchedule$TypeCase getTypeCase();

    @Override
    boolean isInitialized();
}
