/*
 * Describes the on-demand module as having no native libraries and no dependencies; both getters
 * return the same shared empty arrays on every call.
 */
package org.chromium.components.module_installer.builder;

import unnamed.ModuleDescriptorSource;

public class ModuleDescriptor_on_demand implements ModuleDescriptorSource {
    public static final String[] LIBRARY_NAMES = new String[0];
    public static final String[] DEPENDENCY_NAMES = new String[0];

    @Override
    public final String[] getLibraries() {
        return LIBRARY_NAMES;
    }

    @Override
    public final String[] getDependencies() {
        return DEPENDENCY_NAMES;
    }
}
