/*
 * Adapts a Provider4 to BlockRegistryProvider: getOrCreateBlockRegistryRef returns the provider's
 * value cast to String, and null becomes "". The constructor null-checks resolver but does not
 * keep it.
 */
package com.google.android.libraries.elements.converters.properties;

import com.google.android.libraries.elements.interfaces.BlockRegistryProvider;

import java.util.Objects;

import unnamed.CommandResolverImpl;
import unnamed.Provider4;

public class CommandExtensionResolverImpl$1 extends BlockRegistryProvider {
  public final Provider4 val$blockRegistryRef;

  public CommandExtensionResolverImpl$1(CommandResolverImpl resolver, Provider4 blockRegistryRef) {
    super();
    this.val$blockRegistryRef = blockRegistryRef;
    Objects.requireNonNull(resolver);
  }

  @Override
  public String getOrCreateBlockRegistryRef() {
    // Throws ClassCastException if the provider yields a non-String value.
    String ref = (String) this.val$blockRegistryRef.get();
    return ref == null ? "" : ref;
  }
}
