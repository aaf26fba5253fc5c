/*
 * Extension hook for this schedule file; registerAllExtensions leaves the registry unchanged.
 */
package com.google.notifications.platform.quality.proto.usercontext.schedule;

import unnamed.pg0;

public final class DeviceSideScheduleOuterClass {
    public static void registerAllExtensions(
            pg0 registry) {
    }
}
