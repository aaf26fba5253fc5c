/*
 * Mojo struct holding screen regions, an origin, a size, extra regions, an optional clip rect and
 * a visibility flag, written in a fixed field order.
 */
package unnamed;

import org.chromium.gfx.mojom.Rect;

public final class ScreenRegionsParams extends MojoStruct {
    public Rect[] regions;
    public Point origin;
    public PspFieldSerializer size;
    public Rect[] extraRegions;
    public Rect clipRect;
    public boolean visible;

    public ScreenRegionsParams(int i) {
        super(i);
    }

    @Override
    public final void encodeBody(MessageWriter messageWriter) {
        messageWriter.o(this.regions, 8, 0);
        messageWriter.k(this.origin, 16, false);
        messageWriter.k(this.size, 24, false);
        messageWriter.o(this.extraRegions, 32, 0);
        // Only clipRect is written with the nullable argument true; origin and size pass false.
        messageWriter.k(this.clipRect, 40, true);
        messageWriter.d(48, 0, this.visible);
    }
}
