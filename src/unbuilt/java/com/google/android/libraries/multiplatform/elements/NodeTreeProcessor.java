/*
 * An AutoCloseable processor that exposes the ElementsServices it uses.
 */
package com.google.android.libraries.multiplatform.elements;

public interface NodeTreeProcessor extends AutoCloseable {
  ElementsServices getServices();
}
