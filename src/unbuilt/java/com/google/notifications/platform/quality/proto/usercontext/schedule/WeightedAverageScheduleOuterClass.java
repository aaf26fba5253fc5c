/*
 * Provides the extension registration hook; its body is empty, so calling it adds nothing.
 */
package com.google.notifications.platform.quality.proto.usercontext.schedule;

import unnamed.ExtensionRegistryLite;

public final class WeightedAverageScheduleOuterClass {
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
