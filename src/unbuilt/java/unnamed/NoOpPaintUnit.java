/*
 * Supplies a PaintUnit that can be passed wherever one is required without drawing anything or
 * changing any state, since the class has no fields. Loading the class also runs a static
 * initializer that builds a transparent, anti-aliased Paint.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Paint;

import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnit;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnitOwner;

/**
 * PaintUnit whose four callbacks are all empty, so every call is ignored.
 */
public final class NoOpPaintUnit implements PaintUnit {
    @Override // com.google.android.libraries.multiplatform.elements.paintunit.PaintUnit
    public final void v3(int i, int i2, int i3, int i4) {
    }

    @Override // com.google.android.libraries.multiplatform.elements.paintunit.PaintUnit
    public final void Z1(NativeNode nativeNode) {
    }

    @Override // com.google.android.libraries.multiplatform.elements.paintunit.PaintUnit
    public final void T3(PaintUnitOwner paintUnitOwner) {
    }

    @Override // com.google.android.libraries.multiplatform.elements.paintunit.PaintUnit
    public final void g(boolean z) {
    }

    static {
        // Runs once, when the class is first initialized, not per instance.
        Paint paint = new Paint();
        // Color.TRANSPARENT has alpha 0, so anything drawn with this paint shows nothing.
        paint.setColor(Color.TRANSPARENT);
        paint.setAntiAlias(true);
    }
}
