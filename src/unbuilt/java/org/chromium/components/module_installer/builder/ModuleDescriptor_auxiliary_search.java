/*
 * Describes an installable module that is not installed by default and reports no dependency names
 * and no external names.
 */
package org.chromium.components.module_installer.builder;

import unnamed.InstallableModule;

public class ModuleDescriptor_auxiliary_search implements InstallableModule {
   /**
    * Shared zero-length arrays that the getters return, so no new array is allocated on each call.
    */
   public static final String[] NO_DEPENDENCY_NAMES = new String[0];
   public static final String[] NO_EXTERNAL_NAMES = new String[0];

   @Override
   public final boolean isDefaultInstalled() {
      return false;
   }

   @Override
   public final String[] getDependencyNames() {
      return NO_EXTERNAL_NAMES;
   }

   @Override
   public final String[] getExternalNames() {
      return NO_DEPENDENCY_NAMES;
   }
}
