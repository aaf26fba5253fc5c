/*
 * Manages an indexed list of PaintUnit children: attach at an index, remove, clear, look up,
 * flush, and report changes by index.
 */
package com.google.android.libraries.multiplatform.elements.paintunit;

public interface PaintUnitOwner {
  void attachChild(PaintUnit child, int index);

  void removeChild(PaintUnit child);

  void clearChildren();

  PaintUnit getChild(int index);

  void flush();

  void notifyChanged(int index);

  /**
   * Delegates to notifyChanged with the same index, so implementers only need to define
   * notifyChanged.
   */
  default void notifyChildChanged(int index) {
    notifyChanged(index);
  }
}
