/*
 * Describes a module that lists no names and no dependencies and is not implicit; both getters
 * return the same shared static arrays.
 */
package org.chromium.components.module_installer.builder;

import unnamed.ModuleDescriptor;

public class ModuleDescriptor_chime implements ModuleDescriptor {

    /**
     * Zero-length, so the shared array handed to every caller has no elements to alter.
     */
    public static final String[] names = new String[0];
    public static final String[] dependencies = new String[0];

    @Override
    public final String[] getNames() { return names; }

    @Override
    public final String[] getDependencies() { return dependencies; }

    @Override
    public final boolean isImplicit() { return false; }

}
