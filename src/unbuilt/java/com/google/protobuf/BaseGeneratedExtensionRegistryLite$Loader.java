/*
 * An extension registry loader that adds nothing to ExtensionRegistryLoader.
 */
package com.google.protobuf;

import unnamed.ExtensionRegistryLoader;

public class BaseGeneratedExtensionRegistryLite$Loader extends ExtensionRegistryLoader {
}
