/*
 * Entry point for the on-demand module; createInstance returns a new OnDemandModuleInstance on
 * each call.
 */
package org.chromium.chrome.modules.on_demand;

import unnamed.ModuleEntryPoints;
import unnamed.OnDemandModuleInstance;

public class OnDemandModuleEntryPointsImpl implements ModuleEntryPoints {
    public final Object createInstance() {
        return new OnDemandModuleInstance();
    }
}
