/*
 * Supplies the extension registry for read-aloud playback messages; each loadExtensionRegistry
 * call constructs a new ReadaloudPlaybackExtensionRegistry with argument 0.
 */
package com.google.protobuf;

import unnamed.ExtensionRegistryLoader;
import unnamed.ReadaloudPlaybackExtensionRegistry;

public class ReadaloudPlaybackGeneratedExtensionRegistryLite$Loader extends ExtensionRegistryLoader {
    @Override // unnamed.ExtensionRegistryLoader
    public final ExtensionRegistryLite loadExtensionRegistry() {
        return new ReadaloudPlaybackExtensionRegistry(0);
    }
}
