/*
 * Exposes fields of a upb-backed message by reading native memory relative to the inherited
 * address, and each getter picks a fixed offset that depends on UpbMessageBase.IS_64_BIT. Enum
 * getters pass the stored int through StyleEnumMapper or a local switch and turn 0 or unknown
 * results into 1, while float getters return the stored value or a default. Sub-message getters
 * first test one bit of what UnsafeMemory.a returns at address + 8, 9 or 10. When the bit is set
 * they wrap getSubMessage's result and cache it in a volatile field, which the matching has-method
 * also checks.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;

public final class OptionalFieldsMessage extends UpbMessageBase
        implements ProtoMessageView {
    static final boolean assertionsDisabled;

    /**
     * Each volatile field caches the wrapper built by its getter and stays null until the matching
     * bit is seen set; this class never clears it. Concurrent first calls may each build a
     * wrapper, and the last write stays cached.
     */
    public volatile MessageOneofFieldImpl position;
    public volatile ValueStateImpl padding;
    public volatile ValueStateImpl bounds;
    public volatile ValueStateImpl border;
    public volatile ValueStateImpl margin;
    public volatile ValueStateImpl shadow;
    public volatile ValueStateImpl outline;
    public volatile MessageOneofFieldImpl transformSpec;
    public volatile MessageOneofFieldImpl clipPosition;
    public volatile ValueStateImpl extra;
    public volatile UpbStyleMessageImpl options;

    static {
        assertionsDisabled = false;
    }

    @Override
    public void reset() {
    }

    /**
     * Wraps an existing UpbMessage; with either constructor all cache fields start null.
     */
    public OptionalFieldsMessage(UpbMessage message) {
        super(message);
    }

    public OptionalFieldsMessage(UpbMiniTable miniTable) {
        super(miniTable);
    }

    @Override
    public int getFillMode() {
        // On 64-bit the int is read at address + 12, otherwise at address + 48.
        long pointer = address + (UpbMessageBase.IS_64_BIT ? 12L : 48L);
        int state = NativeMemoryInit.STATE;
        int value = StyleEnumMapper.mapFillMode(UnsafeMemory.c(pointer));
        // A mapped 0 becomes 1, so callers never see 0.
        return value == 0 ? 1 : value;
    }

    @Override
    public int getSizeMode() {
        long pointer = address + (UpbMessageBase.IS_64_BIT ? 16L : 52L);
        int state = NativeMemoryInit.STATE;
        int raw = UnsafeMemory.c(pointer);
        int fallback = 1;
        int mode;
        // Raw values 0 to 6 map to 1 to 7; anything else maps to 0 and then to the fallback 1, so
        // raw 0 and raw 9 both return 1.
        switch (raw) {
            case 0:
                mode = 1;
                break;
            case 1:
                mode = 2;
                break;
            case 2:
                mode = 3;
                break;
            case 3:
                mode = 4;
                break;
            case 4:
                mode = 5;
                break;
            case 5:
                mode = 6;
                break;
            case 6:
                mode = 7;
                break;
            default:
                mode = 0;
                break;
        }
        return mode != 0 ? mode : fallback;
    }

    @Override
    public float getOpacity() {
        long pointer = address + 9L;
        int state = NativeMemoryInit.STATE;
        // Bit 0x20 of the value at address + 9 gates the float; when the bit is clear, 1.0F is
        // returned without reading the float at offset 28 or 64.
        return (UnsafeMemory.a(pointer) & 0x20) != 0
                ? UnsafeMemory.b(address + (UpbMessageBase.IS_64_BIT ? 28L : 64L))
                : 1.0F;
    }

    @Override
    public boolean hasOpacity() {
        long pointer = address + 9L;
        int state = NativeMemoryInit.STATE;
        // Same test as getOpacity, so false here means getOpacity returned the 1.0F default rather
        // than a stored 1.0F.
        return (UnsafeMemory.a(pointer) & 0x20) != 0;
    }

    @Override
    public int getScaleMode() {
        // Maps the int at offset 20 (64-bit) or 56 through StyleEnumMapper.mapAlignment, and a
        // result of 0 becomes 1.
        long pointer = address + (UpbMessageBase.IS_64_BIT ? 20L : 56L);
        int state = NativeMemoryInit.STATE;
        int value = StyleEnumMapper.mapAlignment(UnsafeMemory.c(pointer));
        return value == 0 ? 1 : value;
    }

    @Override
    public float getAlpha() {
        // No bit is tested; the float at offset 24 or 60 is returned as stored.
        long pointer = address + (UpbMessageBase.IS_64_BIT ? 24L : 60L);
        int state = NativeMemoryInit.STATE;
        return UnsafeMemory.b(pointer);
    }

    @Override
    public int getAlignment() {
        // Int at offset 32 or 72, mapped through mapAlignment, with 0 becoming 1.
        long pointer = address + (UpbMessageBase.IS_64_BIT ? 32L : 72L);
        int state = NativeMemoryInit.STATE;
        int value = StyleEnumMapper.mapAlignment(UnsafeMemory.c(pointer));
        return value == 0 ? 1 : value;
    }

    @Override
    public int getLayoutMode() {
        long pointer = address + (UpbMessageBase.IS_64_BIT ? 36L : 76L);
        int state = NativeMemoryInit.STATE;
        int raw = UnsafeMemory.c(pointer);
        int fallback = 1;
        int mode;
        // Only raw 0 to 2 are mapped, to 1 to 3; every other raw value, including negatives,
        // returns 1.
        switch (raw) {
            case 0:
                mode = 1;
                break;
            case 1:
                mode = 2;
                break;
            case 2:
                mode = 3;
                break;
            default:
                mode = 0;
                break;
        }
        return mode != 0 ? mode : fallback;
    }

    @Override
    public MessageOneofField getPosition() {
        MessageOneofFieldImpl value;
        if (position == null) {
            long pointer = address + 8L;
            int state = NativeMemoryInit.STATE;
            // Bit 1 of the value at address + 8 decides. When it is clear, null is returned and
            // nothing is cached, so the next call reads memory again. When it is set, the wrapper
            // is built from getSubMessage at offset 56 (64-bit) or 12 and stored in position.
            value = (UnsafeMemory.a(pointer) & 1) == 0
                    ? null
                    : (position = new MessageOneofFieldImpl(getSubMessage(
                            UpbMessageBase.IS_64_BIT ? 56 : 12, MessageOneofFieldTable.TABLE)));
        } else {
            value = position;
        }
        return value;
    }

    @Override
    public boolean hasPosition() {
        MessageOneofFieldImpl value = position;
        boolean present = true;
        // A cached wrapper answers true without reading memory; otherwise the same bit-1 test as
        // getPosition decides.
        if (value == null) {
            long pointer = address + 8L;
            int state = NativeMemoryInit.STATE;
            if ((UnsafeMemory.a(pointer) & 1) == 0) {
                present = false;
            }
        }
        return present;
    }

    @Override
    public ValueState getPadding() {
        ValueStateImpl value;
        if (padding == null) {
            long pointer = address + 8L;
            int state = NativeMemoryInit.STATE;
            // Mask 2 at address + 8 gates padding. Sub-message offsets rise by 8 per field on
            // 64-bit (padding 64, bounds 72, border 80) and by 4 otherwise (16, 20, 24).
            if ((UnsafeMemory.a(pointer) & 2) != 0) {
                value = new ValueStateImpl(getSubMessage(
                        UpbMessageBase.IS_64_BIT ? 64 : 16, ValueStateTable.TABLE));
                padding = value;
            } else {
                value = null;
            }
        } else {
            value = padding;
        }
        return value;
    }

    @Override
    public boolean hasPadding() {
        // A cached padding is enough for true; only an empty cache leads to the memory read.
        if (padding == null) {
            long pointer = address + 8L;
            int state = NativeMemoryInit.STATE;
            if ((UnsafeMemory.a(pointer) & 2) == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public ValueState getBounds() {
        ValueStateImpl value;
        if (bounds == null) {
            long pointer = address + 8L;
            int state = NativeMemoryInit.STATE;
            // Mask 4 at address + 8; the sub-message is at offset 72 or 20.
            if ((UnsafeMemory.a(pointer) & 4) != 0) {
                value = new ValueStateImpl(getSubMessage(
                        UpbMessageBase.IS_64_BIT ? 72 : 20, ValueStateTable.TABLE));
                bounds = value;
            } else {
                value = null;
            }
        } else {
            value = bounds;
        }
        return value;
    }

    @Override
    public boolean hasBounds() {
        if (bounds == null) {
            long pointer = address + 8L;
            int state = NativeMemoryInit.STATE;
            if ((UnsafeMemory.a(pointer) & 4) == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public ValueState getBorder() {
        ValueStateImpl value;
        if (border == null) {
            long pointer = address + 8L;
            int state = NativeMemoryInit.STATE;
            // Mask 8 at address + 8; the sub-message is at offset 80 or 24.
            if ((UnsafeMemory.a(pointer) & 8) != 0) {
                value = new ValueStateImpl(getSubMessage(
                        UpbMessageBase.IS_64_BIT ? 80 : 24, ValueStateTable.TABLE));
                border = value;
            } else {
                value = null;
            }
        } else {
            value = border;
        }
        return value;
    }

    @Override
    public boolean hasBorder() {
        if (border == null) {
            long pointer = address + 8L;
            int state = NativeMemoryInit.STATE;
            if ((UnsafeMemory.a(pointer) & 8) == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public ValueState getMargin() {
        ValueStateImpl value;
        if (margin == null) {
            long pointer = address + 8L;
            int state = NativeMemoryInit.STATE;
            // Mask 0x10 at address + 8; the sub-message is at offset 88 or 28.
            if ((UnsafeMemory.a(pointer) & 0x10) != 0) {
                value = new ValueStateImpl(getSubMessage(
                        UpbMessageBase.IS_64_BIT ? 88 : 28, ValueStateTable.TABLE));
                margin = value;
            } else {
                value = null;
            }
        } else {
            value = margin;
        }
        return value;
    }

    @Override
    public boolean hasMargin() {
        if (margin == null) {
            long pointer = address + 8L;
            int state = NativeMemoryInit.STATE;
            if ((UnsafeMemory.a(pointer) & 0x10) == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public ValueState getShadow() {
        ValueStateImpl value;
        if (shadow == null) {
            long pointer = address + 8L;
            int state = NativeMemoryInit.STATE;
            // Mask 0x20 at address + 8, which is separate from the 0x20 bit at address + 9 that
            // getOpacity tests; the sub-message is at offset 96 or 32.
            if ((UnsafeMemory.a(pointer) & 0x20) != 0) {
                value = new ValueStateImpl(getSubMessage(
                        UpbMessageBase.IS_64_BIT ? 96 : 32, ValueStateTable.TABLE));
                shadow = value;
            } else {
                value = null;
            }
        } else {
            value = shadow;
        }
        return value;
    }

    @Override
    public boolean hasShadow() {
        if (shadow == null) {
            long pointer = address + 8L;
            int state = NativeMemoryInit.STATE;
            if ((UnsafeMemory.a(pointer) & 0x20) == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public ValueState getOutline() {
        ValueStateImpl value;
        if (outline == null) {
            long pointer = address + 8L;
            int state = NativeMemoryInit.STATE;
            // Mask 0x40 at address + 8; the sub-message is at offset 104 or 36.
            if ((UnsafeMemory.a(pointer) & 0x40) != 0) {
                value = new ValueStateImpl(getSubMessage(
                        UpbMessageBase.IS_64_BIT ? 104 : 36, ValueStateTable.TABLE));
                outline = value;
            } else {
                value = null;
            }
        } else {
            value = outline;
        }
        return value;
    }

    @Override
    public boolean hasOutline() {
        if (outline == null) {
            long pointer = address + 8L;
            int state = NativeMemoryInit.STATE;
            if ((UnsafeMemory.a(pointer) & 0x40) == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int getOrientation() {
        // Int at offset 44 or 84, mapped through mapOrientation, with 0 becoming 1.
        long pointer = address + (UpbMessageBase.IS_64_BIT ? 44L : 84L);
        int state = NativeMemoryInit.STATE;
        int value = StyleEnumMapper.mapOrientation(UnsafeMemory.c(pointer));
        return value == 0 ? 1 : value;
    }

    @Override
    public MessageOneofField getTransformSpec() {
        MessageOneofFieldImpl value;
        if (transformSpec == null) {
            long pointer = address + 8L;
            int state = NativeMemoryInit.STATE;
            // Mask 0x80 completes the eight bits used at address + 8, namely 1, 2, 4, 8, 0x10,
            // 0x20, 0x40 and 0x80; the sub-message is at offset 112 or 40.
            if ((UnsafeMemory.a(pointer) & 0x80) != 0) {
                value = new MessageOneofFieldImpl(getSubMessage(
                        UpbMessageBase.IS_64_BIT ? 112 : 40, MessageOneofFieldTable.TABLE));
                transformSpec = value;
            } else {
                value = null;
            }
        } else {
            value = transformSpec;
        }
        return value;
    }

    @Override
    public boolean hasTransformSpec() {
        if (transformSpec == null) {
            long pointer = address + 8L;
            int state = NativeMemoryInit.STATE;
            if ((UnsafeMemory.a(pointer) & 0x80) == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int getVisibility() {
        long pointer = address + (UpbMessageBase.IS_64_BIT ? 48L : 88L);
        int state = NativeMemoryInit.STATE;
        int raw = UnsafeMemory.c(pointer);
        int fallback = 1;
        int mode;
        // Raw values 0 to 3 map to 1 to 4; others fall back to 1, so raw 7 returns 1.
        switch (raw) {
            case 0:
                mode = 1;
                break;
            case 1:
                mode = 2;
                break;
            case 2:
                mode = 3;
                break;
            case 3:
                mode = 4;
                break;
            default:
                mode = 0;
                break;
        }
        return mode != 0 ? mode : fallback;
    }

    @Override
    public float getElevation() {
        // Read unconditionally at offset 40 or 80; no bit guards it.
        long pointer = address + (UpbMessageBase.IS_64_BIT ? 40L : 80L);
        int state = NativeMemoryInit.STATE;
        return UnsafeMemory.b(pointer);
    }

    @Override
    public MessageOneofField getClipPosition() {
        MessageOneofFieldImpl value;
        if (clipPosition == null) {
            long pointer = address + 9L;
            int state = NativeMemoryInit.STATE;
            // Bit 1 of the value at address + 9, cached the same way as position; the sub-message
            // is at offset 120 or 44.
            value = (UnsafeMemory.a(pointer) & 1) == 0
                    ? null
                    : (clipPosition = new MessageOneofFieldImpl(getSubMessage(
                            UpbMessageBase.IS_64_BIT ? 120 : 44, MessageOneofFieldTable.TABLE)));
        } else {
            value = clipPosition;
        }
        return value;
    }

    @Override
    public boolean hasClipPosition() {
        MessageOneofFieldImpl value = clipPosition;
        boolean present = true;
        if (value == null) {
            long pointer = address + 9L;
            int state = NativeMemoryInit.STATE;
            if ((UnsafeMemory.a(pointer) & 1) == 0) {
                present = false;
            }
        }
        return present;
    }

    @Override
    public boolean isClipped() {
        long pointer = address + 9L;
        int state = NativeMemoryInit.STATE;
        // Only mask 0x10 at address + 9 is consulted, and nothing is cached.
        return (UnsafeMemory.a(pointer) & 0x10) != 0;
    }

    @Override
    public int getDirection() {
        // The default is whatever mapAlignment returns for 0. It is replaced only when mask 0x10
        // at address + 10 is set and the int at offset 52 or 92 maps to a non-zero value. Unlike
        // the other enum getters, this one does not force 0 to 1.
        int direction = StyleEnumMapper.mapAlignment(0);
        long pointer = address + 10L;
        int state = NativeMemoryInit.STATE;
        if ((UnsafeMemory.a(pointer) & 0x10) != 0) {
            int mapped = StyleEnumMapper.mapAlignment(
                    UnsafeMemory.c(address + (UpbMessageBase.IS_64_BIT ? 52L : 92L)));
            if (mapped != 0) {
                direction = mapped;
            }
        }
        return direction;
    }

    @Override
    public ValueState getExtra() {
        ValueStateImpl value;
        if (extra == null) {
            long pointer = address + 9L;
            int state = NativeMemoryInit.STATE;
            // Mask 0x40 at address + 9; on 32-bit the offset is 68, which does not follow the step
            // of 4 used by the earlier sub-message offsets. On 64-bit it is 128.
            if ((UnsafeMemory.a(pointer) & 0x40) != 0) {
                value = new ValueStateImpl(getSubMessage(
                        UpbMessageBase.IS_64_BIT ? 128 : 68, ValueStateTable.TABLE));
                extra = value;
            } else {
                value = null;
            }
        } else {
            value = extra;
        }
        return value;
    }

    @Override
    public boolean hasExtra() {
        if (extra == null) {
            long pointer = address + 9L;
            int state = NativeMemoryInit.STATE;
            if ((UnsafeMemory.a(pointer) & 0x40) == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public UpbStyleMessage getOptions() {
        UpbStyleMessageImpl value;
        if (options == null) {
            long pointer = address + 10L;
            int state = NativeMemoryInit.STATE;
            // Mask 0x20 at address + 10 gates an UpbStyleMessageImpl built with
            // UpbStyleMessageTable.TABLE at offset 136 or 96.
            if ((UnsafeMemory.a(pointer) & 0x20) != 0) {
                value = new UpbStyleMessageImpl(getSubMessage(
                        UpbMessageBase.IS_64_BIT ? 136 : 96, UpbStyleMessageTable.TABLE));
                options = value;
            } else {
                value = null;
            }
        } else {
            value = options;
        }
        return value;
    }

    @Override
    public boolean hasOptions() {
        // Cache first, then the same bit that getOptions tests.
        if (options == null) {
            long pointer = address + 10L;
            int state = NativeMemoryInit.STATE;
            if ((UnsafeMemory.a(pointer) & 0x20) == 0) {
                return false;
            }
        }
        return true;
    }
}
