/*
 * Combines PaintUnit and PaintUnitOwner, so a layer can sit under an owner while holding children
 * of its own.
 */
package com.google.android.libraries.multiplatform.elements.paintunit;

public interface PaintUnitLayer extends PaintUnit, PaintUnitOwner {
  void invalidate();
}
