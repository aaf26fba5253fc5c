/*
 * A paint unit that keeps four integer bounds and an owner, and whose Z1 checks flag values at
 * fixed offsets from a native node's address. When the value at offset 8 has the bit masked by 8
 * set, it creates a fresh NoOpPaintUnit seeded with the current bounds and keeps it. Later v3
 * calls with changed bounds pass them on to that child.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Paint;

import com.google.android.libraries.jni.UnsafeMemory;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnit;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnitOwner;

public final class RectPaintUnit implements PaintUnit {

  static {
    Paint fillPaint = new Paint();
    fillPaint.setStyle(Paint.Style.FILL);
    fillPaint.setColor(Color.TRANSPARENT);
    fillPaint.setAntiAlias(true);
  }

  public int left;
  public int top;
  public int right;
  public int bottom;
  public PaintUnitOwner owner;
  public NoOpPaintUnit bounds;

  @Override
  public final void T3(PaintUnitOwner owner) {
    this.owner = owner;
  }

  @Override
  public final PaintUnitOwner V0() {
    return owner;
  }

  /** Reads the node's native flags and rebuilds the child unit when its bounds flag is set. */
  @Override
  public final void Z1(NativeNode node) {
    long flagsAddress = node.address + 8L;
    int layoutValue = NativeLayout.version;
    // Bit 1 of the value at offset 8 gates this block; the same offset is read again below for the
    // bits 8 and 2.
    if ((UnsafeMemory.a(flagsAddress) & 1) != 0) {
      UnsafeMemory.c(node.address + 28L);
      // CornerShape.update runs only when bit 0x20 at offset 11 is set and the value at offset 20
      // is zero; otherwise offsets 44 and 19 are read instead.
      if ((UnsafeMemory.a(node.address + 11L) & 0x20) != 0
          && UnsafeMemory.a(node.address + 20L) == 0) {
        CornerShape.update(node);
      } else {
        UnsafeMemory.b(node.address + 44L);
        UnsafeMemory.a(node.address + 19L);
      }
    }
    if ((UnsafeMemory.a(node.address + 8L) & 8) != 0) {
      NoOpPaintUnit paintUnit = new NoOpPaintUnit();
      // The child gets the current bounds before it is stored, so it starts out matching this
      // unit.
      paintUnit.v3(left, top, right, bottom);
      UnsafeMemory.b(node.address + 40L);
      if ((UnsafeMemory.a(node.address + 11L) & 0x20) != 0
          && UnsafeMemory.a(node.address + 20L) == 0) {
        CornerShape.update(node);
      } else {
        UnsafeMemory.b(node.address + 44L);
        UnsafeMemory.a(node.address + 19L);
      }
      if ((UnsafeMemory.a(node.address + 8L) & 2) != 0) {
        UnsafeMemory.c(node.address + 32L);
      }
      // Storing replaces any earlier child, which then stops receiving bounds.
      this.bounds = paintUnit;
    }
  }

  @Override
  public final void g(boolean visible) {}

  /** Stores new bounds and forwards them to the child unit, if there is one. */
  @Override
  public final void v3(int left, int top, int right, int bottom) {
    // Unchanged bounds skip the update, so the child sees each change once.
    if (left != this.left || top != this.top || right != this.right || bottom != this.bottom) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
      NoOpPaintUnit paintUnit = bounds;
      if (paintUnit != null) {
        paintUnit.v3(left, top, right, bottom);
      }
    }
  }
}
