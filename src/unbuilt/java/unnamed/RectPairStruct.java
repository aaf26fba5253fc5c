/*
 * Mojo struct of 56 bytes that encodeBody writes at fixed byte offsets: a type byte, two flags,
 * two rects and two short vectors.
 */
package unnamed;

import org.chromium.gfx.mojom.Rect;

public final class RectPairStruct extends MojoStruct {
    public byte type;
    public boolean enabled;
    public Rect bounds;
    public Rect clipBounds;
    public ShortVector start;
    public ShortVector end;
    public boolean visible;

    public RectPairStruct() {
        super(56);
    }

    @Override
    public final void encodeBody(MessageWriter encoder) {
        encoder.encode(type, 8);
        encoder.encode(enabled ? 1 : 0, 12);
        encoder.encodeStruct(bounds, 16, false);
        // The true argument allows clipBounds and end to be null, while bounds and start are
        // encoded as required.
        encoder.encodeStruct(clipBounds, 24, true);
        encoder.encodeStruct(start, 32, false);
        encoder.encodeStruct(end, 40, true);
        // visible occupies bit 0 of the byte at offset 48.
        encoder.encodeBit(48, 0, visible);
    }
}
