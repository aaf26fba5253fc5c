/*
 * Supplies the extension registry for elements messages; each loadExtensionRegistry call
 * constructs a new ElementsExtensionRegistry with argument 0.
 */
package com.google.protobuf;

import unnamed.ElementsExtensionRegistry;
import unnamed.ExtensionRegistryLoader;

public class ElementsGeneratedExtensionRegistryLite$Loader extends ExtensionRegistryLoader {
    @Override // unnamed.ExtensionRegistryLoader
    public final ExtensionRegistryLite loadExtensionRegistry() {
        return new ElementsExtensionRegistry(0);
    }
}
