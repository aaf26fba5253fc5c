/*
 * A Mojo struct carrying a target pointer, a rect pointer and two flags. encodeBody writes the
 * pointers at offsets 8 and 16 and packs both flags into the byte at offset 24.
 */
package unnamed;

import org.chromium.gfx.mojom.Rect;

public final class RectMessage extends MojoStruct {
    public boolean flagOne;
    public boolean flagTwo;
    public TimedMetadataBox target;
    public Rect rect;

    @Override
    public final void encodeBody(MessageWriter writer) {
        writer.encodePointer(this.target, 8, false);
        writer.encodePointer(this.rect, 16, false);
        // The two flags share the byte at offset 24 as bits 0 and 1.
        writer.encodeBit(24, 0, this.flagOne);
        writer.encodeBit(24, 1, this.flagTwo);
    }

    public RectMessage(int i) {
        super(i);
    }
}
