/*
 * Contract for a node view's lifecycle, layout and drawing: pause, attach, detach, layout,
 * invalidate, reset, destroy and visibility, plus access to its RectPaintUnit content and its
 * opacity.
 */
package com.google.android.libraries.multiplatform.elements;

import com.google.android.libraries.jni.UnsafeMemory;

import unnamed.UnsafeMemoryConstants;
import unnamed.RectPaintUnit;

public interface NodeViewInterface {

  void pause();

  void attach();

  void detach();

  void onLayout();

  default void setBackgroundColor(int color) {
    RectPaintUnit contentView = getContent();
    // Reads a flag from the render config's native message memory at a fixed offset from its
    // pointer. getOpacity is called only when the value there is nonzero.
    long flagAddress = FlagServices.getInstance().messagePointer + 101;
    int alignment = UnsafeMemoryConstants.memoryAlignment;
    if (UnsafeMemory.a(flagAddress) != 0) {
      getOpacity();
    }
  }

  void invalidate();

  RectPaintUnit getContent();

  void reset();

  float getOpacity();

  void onDestroy();

  void setVisible(boolean visibility);
}
