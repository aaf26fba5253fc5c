/*
 * Defines a drawable unit that sits under a PaintUnitOwner, receives a NativeNode callback, can be
 * shown or hidden, and is placed by left, top, right and bottom bounds. Both close and getOwner
 * have defaults: close does nothing and getOwner returns null, so implementers that do not track
 * an owner report none.
 */
package com.google.android.libraries.multiplatform.elements.paintunit;

import java.io.Closeable;

import unnamed.NativeNode;

public interface PaintUnit extends Closeable {
  void setOwner(PaintUnitOwner uiContainer);

  default PaintUnitOwner getOwner() {
    return null;
  }

  void setCallback(NativeNode renderUnitHost);

  @Override
  default void close() {}

  void setVisible(boolean visible);

  void setBounds(int left, int top, int right, int bottom);
}
