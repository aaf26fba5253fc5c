/*
 * Declares one operation, commit, which implementers define.
 */
package com.google.android.libraries.multiplatform.elements;

public interface NodeViewInternalInterface {
  void commit();
}
