/*
 * Describes a module that is never preloaded and declares no services or activities.
 */
package org.chromium.components.module_installer.builder;

import unnamed.ModuleDescriptor;

public class ModuleDescriptor_read_aloud_playback implements ModuleDescriptor {

    @Override
    public final boolean shouldPreload() {
        return false;
    }

    @Override
    public final String[] getServiceClassNames() {
        return serviceClassNames;
    }

    @Override
    public final String[] getActivityClassNames() {
        return activityClassNames;
    }

    /**
     * The getters return these public static arrays directly, so every caller gets the same
     * instance.
     */
    public static final String[] activityClassNames = {

    };

    public static final String[] serviceClassNames = {

    };
}
