/*
 * Supplies the extension registry for read-aloud readability messages; every loadExtensionRegistry
 * call constructs a new ReadaloudReadabilityExtensionRegistry with argument 0.
 */
package com.google.protobuf;

import unnamed.ExtensionRegistryLoader;
import unnamed.ReadaloudReadabilityExtensionRegistry;

public class ReadaloudReadabilityGeneratedExtensionRegistryLite$Loader extends ExtensionRegistryLoader {
    @Override // unnamed.ExtensionRegistryLoader
    public final ExtensionRegistryLite loadExtensionRegistry() {
        return new ReadaloudReadabilityExtensionRegistry(0);
    }
}
