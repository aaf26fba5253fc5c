/*
 * An extension registry loader whose createRegistry builds a new ProtoExtensionRegistry from the
 * argument 0.
 */
package com.google.protobuf;

import unnamed.ProtoExtensionRegistry;
import unnamed.ExtensionRegistryLoader;

public class Google3GeneratedExtensionRegistryLite$Loader extends ExtensionRegistryLoader {

  @Override
  public final ExtensionRegistryLite createRegistry() {
    return new ProtoExtensionRegistry(0);
  }
}
