/*
 * Presents a native message through typed getters that read at fixed addresses past
 * messagePointer. Presence is kept as bit flags in bytes 8 to 10. Strings and submessages are read
 * once and cached in volatile fields, and their has-checks answer true for a cached value without
 * touching memory. A variant tag decides whether a shared slot is read as the variant value (tag
 * 7) or as the width (tag 8). TITLE_FIELD and DESCRIPTION_FIELD come from the mini table in the
 * static block, and only their offsets are passed to readString.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;

/**
 * Accessors that read fields straight from the native upb message memory; offsets depend on the
 * pointer width of the runtime.
 */
public final class UpbProtoMessage extends UpbMessageBase implements FilterRange {
    public static final FieldDescriptor3 TITLE_FIELD;
    public static final FieldDescriptor3 DESCRIPTION_FIELD;
    /**
     * Lazy caches: null means either not read yet or absent, so an absent field is checked again
     * on every call.
     */
    public volatile String title;
    public volatile String description;
    public volatile BackgroundMessage background;
    public volatile BorderMessage border;
    public volatile ShadowMessage shadow;

    static {
        UpbMiniTable miniTable = ProtoMessageMiniTable.MINI_TABLE;
        TITLE_FIELD = miniTable.d(3);
        DESCRIPTION_FIELD = miniTable.d(14);
        miniTable.d(23);
        miniTable.d(24);
    }

    /**
     * The stored value goes through EnumMapper.fromProtoValue, and a mapped 0 becomes 1, so the
     * result is never 0.
     */
    @Override
    public final int getMinItems() {
        long address = messagePointer + (UpbMessageBase.is32Bit ? 36L : 40L);
        // Reading the field makes sure UpbLoader's static initializer has run.
        int loaderState = UpbLoader.state;
        int value = EnumMapper.fromProtoValue(UnsafeMemory.c(address));
        return value == 0 ? 1 : value;
    }

    /**
     * Stored 0 maps to 1, 1 to 2, 2 to 3, and anything else to 0, which Math.max raises to 1; raw
     * 5 thus gives 1, the same as raw 0.
     */
    @Override
    public final int getFitMode() {
        long address = messagePointer + (UpbMessageBase.is32Bit ? 52L : 56L);
        int loaderState = UpbLoader.state;
        int mode;
        int raw = UnsafeMemory.c(address);
        if (raw == 0) {
            mode = 1;
        } else if (raw != 1) {
            mode = raw != 2 ? 0 : 3;
        } else {
            mode = 2;
        }
        return Math.max(1, mode);
    }

    /**
     * A cached background answers true at once; otherwise bit 2 of byte 10 decides, the same bit
     * getBackground checks.
     */
    @Override
    public final boolean hasBackground() {
        if (this.background == null) {
            long address = messagePointer + 10L;
            int loaderState = UpbLoader.state;
            return (UnsafeMemory.a(address) & 2) != 0;
        }
        return true;
    }

    /**
     * The string is read and cached only when bit 8 of byte 9 is set; an absent description stays
     * null and is checked again on each call.
     */
    @Override
    public final String getDescription() {
        if (this.description == null) {
            long address = messagePointer + 9L;
            int loaderState = UpbLoader.state;
            if ((UnsafeMemory.a(address) & 8) != 0) {
                this.description = readString(DESCRIPTION_FIELD.offset);
            }
        }
        return this.description;
    }

    /**
     * Unlike hasBackground, this reads the flag byte even when the description is already cached.
     */
    @Override
    public final boolean hasDescription() {
        long address = messagePointer + 9L;
        int loaderState = UpbLoader.state;
        return (UnsafeMemory.a(address) & 8) != 0;
    }

    /**
     * True when the tag at 56 (32-bit) or 76 equals 8; hasVariantValue tests 7 at the same
     * address.
     */
    @Override
    public final boolean hasVariantA() {
        long address = messagePointer + (UpbMessageBase.is32Bit ? 56 : 76);
        int loaderState = UpbLoader.state;
        return UnsafeMemory.e(address) == 8;
    }

    @Override
    public final float getAlpha() {
        long address = messagePointer + 20L;
        int loaderState = UpbLoader.state;
        return UnsafeMemory.b(address);
    }

    @Override
    public final float getScale() {
        long address = messagePointer + (UpbMessageBase.is32Bit ? 48L : 52L);
        int loaderState = UpbLoader.state;
        return UnsafeMemory.b(address);
    }

    /**
     * Reads the fixed offset 24 with no presence check, so an unset field returns whatever the
     * memory holds there.
     */
    @Override
    public final int getPriority() {
        long address = messagePointer + 24L;
        int loaderState = UpbLoader.state;
        return UnsafeMemory.c(address);
    }

    @Override
    public final float getOpacity() {
        long address = messagePointer + (UpbMessageBase.is32Bit ? 32L : 36L);
        int loaderState = UpbLoader.state;
        return UnsafeMemory.b(address);
    }

    /**
     * Bit 4 of byte 8; the same byte carries the body (2), caption (16) and border (128) flags.
     */
    @Override
    public final boolean hasTitle() {
        long address = messagePointer + 8L;
        int loaderState = UpbLoader.state;
        return (UnsafeMemory.a(address) & 4) != 0;
    }

    @Override
    public final boolean hasCaption() {
        long address = messagePointer + 8L;
        int loaderState = UpbLoader.state;
        return (UnsafeMemory.a(address) & 16) != 0;
    }

    /**
     * On the first call with bit 2 of byte 10 set, the submessage is wrapped and cached; later
     * calls return the cache.
     */
    @Override
    public final BackgroundData getBackground() {
        BackgroundMessage message;
        if (this.background == null) {
            long address = messagePointer + 10L;
            int loaderState = UpbLoader.state;
            if ((UnsafeMemory.a(address) & 2) != 0) {
                // The shift doubles 68 to 136 when is32Bit is true and leaves 68 otherwise.
                message = new BackgroundMessage(readMessage(68 << (UpbMessageBase.is32Bit ? 1 : 0), BackgroundMiniTable.MINI_TABLE));
                this.background = message;
            } else {
                message = null;
            }
        } else {
            message = this.background;
        }
        return message;
    }

    /**
     * Border presence is bit 128 of byte 8; the submessage offset is set directly, 112 on 32-bit
     * and 32 otherwise, not by shifting.
     */
    @Override
    public final AdlEventInterface getBorder() {
        BorderMessage message;
        if (this.border == null) {
            long address = messagePointer + 8L;
            int loaderState = UpbLoader.state;
            if ((UnsafeMemory.a(address) & 128) != 0) {
                message = new BorderMessage(readMessage(UpbMessageBase.is32Bit ? 112 : 32, AdlMiniTables2.MINI_TABLE));
                this.border = message;
            } else {
                message = null;
            }
        } else {
            message = this.border;
        }
        return message;
    }

    /**
     * Bit 1 of byte 9, the byte that also holds the description flag (8).
     */
    @Override
    public final boolean hasHeader() {
        long address = messagePointer + 9L;
        int loaderState = UpbLoader.state;
        return (UnsafeMemory.a(address) & 1) != 0;
    }

    /**
     * The width shares its slot (60 or 80) with the variant value.
     */
    @Override
    public final int getWidth() {
        long address = messagePointer + (UpbMessageBase.is32Bit ? 60L : 80L);
        int loaderState = UpbLoader.state;
        // With a tag other than 8, 0 is passed to fromWireValue; as in getMinItems, a mapped 0
        // comes back as 1.
        int value = EnumMapper.fromWireValue(UnsafeMemory.e(messagePointer + (UpbMessageBase.is32Bit ? 56 : 76)) == 8 ? UnsafeMemory.c(address) : 0);
        return value == 0 ? 1 : value;
    }

    @Override
    public final boolean hasBorder() {
        if (this.border == null) {
            long address = messagePointer + 8L;
            int loaderState = UpbLoader.state;
            return (UnsafeMemory.a(address) & 128) != 0;
        }
        return true;
    }

    /**
     * Uses the same 0→1, 1→2, 2→3, other→1 mapping as getFitMode, read at 40 (32-bit) or 44.
     */
    @Override
    public final int getAlignment() {
        long address = messagePointer + (UpbMessageBase.is32Bit ? 40L : 44L);
        int loaderState = UpbLoader.state;
        int alignment;
        int raw = UnsafeMemory.c(address);
        if (raw == 0) {
            alignment = 1;
        } else if (raw != 1) {
            alignment = raw != 2 ? 0 : 3;
        } else {
            alignment = 2;
        }
        return Math.max(1, alignment);
    }

    @Override
    public final int getHeight() {
        long address = messagePointer + (UpbMessageBase.is32Bit ? 44L : 48L);
        int loaderState = UpbLoader.state;
        return UnsafeMemory.c(address);
    }

    /**
     * Any nonzero value at byte 11 counts as true, not only 1.
     */
    @Override
    public final boolean isEnabled() {
        long address = messagePointer + 11L;
        int loaderState = UpbLoader.state;
        return UnsafeMemory.a(address) != 0;
    }

    @Override
    public final int getGravity() {
        long address = messagePointer + 12L;
        int loaderState = UpbLoader.state;
        return UnsafeMemory.c(address);
    }

    @Override
    public final int getLength() {
        long address = messagePointer + 16L;
        int loaderState = UpbLoader.state;
        return UnsafeMemory.c(address);
    }

    @Override
    public final boolean hasBody() {
        long address = messagePointer + 8L;
        int loaderState = UpbLoader.state;
        return (UnsafeMemory.a(address) & 2) != 0;
    }

    /**
     * Same lazy pattern as getDescription, gated by bit 4 of byte 8 and reading at TITLE_FIELD's
     * offset.
     */
    @Override
    public final String getTitle() {
        if (this.title == null) {
            long address = messagePointer + 8L;
            int loaderState = UpbLoader.state;
            if ((UnsafeMemory.a(address) & 4) != 0) {
                this.title = readString(TITLE_FIELD.offset);
            }
        }
        return this.title;
    }

    @Override
    public final boolean hasVariantValue() {
        long address = messagePointer + (UpbMessageBase.is32Bit ? 56 : 76);
        int loaderState = UpbLoader.state;
        return UnsafeMemory.e(address) == 7;
    }

    /**
     * Reads the fixed offset 28 and, like getMinItems, returns 1 in place of a mapped 0.
     */
    @Override
    public final int getMaxLines() {
        long address = messagePointer + 28L;
        int loaderState = UpbLoader.state;
        int value = EnumMapper.fromProtoValue(UnsafeMemory.c(address));
        return value == 0 ? 1 : value;
    }

    /**
     * Shadow presence is bit 1 of byte 10, which shares a byte with the background flag (2); the
     * submessage is at 64, doubled to 128 on 32-bit.
     */
    @Override
    public final FedCmHost getShadow() {
        ShadowMessage message;
        if (this.shadow == null) {
            long address = messagePointer + 10L;
            int loaderState = UpbLoader.state;
            // The assignment inside the ternary fills the cache only when the flag is set, so an
            // absent shadow leaves the field null.
            message = (UnsafeMemory.a(address) & 1) == 0
                    ? null
                    : (this.shadow = new ShadowMessage(readMessage(64 << (UpbMessageBase.is32Bit ? 1 : 0), ShadowMiniTable.MINI_TABLE)));
        } else {
            message = this.shadow;
        }
        return message;
    }

    /**
     * Empty body: cached strings and submessages stay referenced.
     */
    @Override
    public final void onRelease() {}

    /**
     * Returns the shared slot only when the tag equals 7, else 0; with tag 8 the same slot is read
     * as the width.
     */
    @Override
    public final int getVariantValue() {
        boolean compact = UpbMessageBase.is32Bit;
        long address = messagePointer + (compact ? 56 : 76);
        int loaderState = UpbLoader.state;
        return UnsafeMemory.e(address) == 7 ? UnsafeMemory.c(messagePointer + (compact ? 60L : 80L)) : 0;
    }

    /**
     * Checks the cache first, then bit 1 of byte 10.
     */
    @Override
    public final boolean hasShadow() {
        ShadowMessage current = this.shadow;
        if (current != null) {
            return true;
        }
        long address = messagePointer + 10L;
        int loaderState = UpbLoader.state;
        return (UnsafeMemory.a(address) & 1) != 0;
    }

    public UpbProtoMessage(UpbMessage message) {
        super(message);
    }
}
