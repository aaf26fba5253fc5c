/*
 * An extension registry loader whose createRegistry builds a new ChromeExtensionRegistry from the
 * argument 0.
 */
package com.google.protobuf;

import unnamed.ChromeExtensionRegistry;
import unnamed.ExtensionRegistryLoader;

public class ChromeGeneratedExtensionRegistryLite$Loader extends ExtensionRegistryLoader {

  @Override
  public final ExtensionRegistryLite createRegistry() {
    return new ChromeExtensionRegistry(0);
  }
}
