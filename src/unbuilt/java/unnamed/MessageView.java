/*
 * Reads the fields of a upb message in place, at fixed offsets from address, and picks each offset
 * by UpbMessageBase.is64Bit. Presence is decided in one of two ways. Some fields use bit masks on
 * UnsafeMemory.a results at address + 8 through + 12. Others compare an UnsafeMemory.e result with
 * a number, where one slot chooses between two fields that share storage (8 or 9, and 10 or 11).
 * The message and bytes getters wrap a field through createField on first access and cache the
 * wrapper in a volatile field. Each matching has-method then returns true whenever that cache is
 * set, without reading memory.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;

// Field offsets differ between the 64-bit and 32-bit message layouts.
public final class MessageView extends UpbMessageBase implements ChartDataSource {
    static final boolean assertionsOff = false;
    /**
     * Each cache stays null until its getter finds the field present. Once set, it is returned
     * without reading memory again, and it makes the matching has-method return true.
     */
    public volatile ElementsMessage cachedElements;
    public volatile FrameRangeMessage cachedFrameRange;
    public volatile NestedMessageProto cachedFirstNested;
    public volatile NestedMessageProto cachedSecondNested;
    /**
     * The case-10 and case-11 caches wrap the same offset, 112 on 64-bit and 76 on 32-bit. The
     * case value at the moment of the call decides which of them a getter fills.
     */
    public volatile LazyBytes cachedCase10Bytes;
    public volatile LazyBytes cachedCase11Bytes;
    public volatile LazyBytes cachedFirstOptionalBytes;
    public volatile LazyBytes cachedSecondOptionalBytes;

    @Override
    public final boolean hasFlag4() {
        // This tests mask 4 at address + 8: a value of 6 gives 6 & 4 = 4, so true, and 3 gives 0,
        // so false.
        long flagsByte = this.address + 8;
        return (UnsafeMemory.a(flagsByte) & 4) != 0;
    }

    @Override
    public final boolean isVisible() {
        // Returns true when the case-10 cache is set, or when the slot at 40 (64-bit) or 72
        // (32-bit) holds 10; any other value, such as 11, gives false.
        if (this.cachedCase10Bytes == null) {
            int offset = UpbMessageBase.is64Bit ? 40 : 72;
            long address = this.address;
            if (UnsafeMemory.e(address + offset) != 10) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean hasFlag12() {
        // No mask is applied here, unlike hasFlag4: any nonzero result at address + 12 counts, and
        // the same rule holds for + 11 and + 10 below.
        long flagsByte = this.address + 12;
        return UnsafeMemory.a(flagsByte) != 0;
    }

    @Override
    public final boolean hasCase11Bytes() {
        // This reads the same slot as isVisible, so from memory at most one of the two can be
        // true. A cache set earlier can still make both true after the slot changes.
        if (this.cachedCase11Bytes == null) {
            int offset = UpbMessageBase.is64Bit ? 40 : 72;
            long address = this.address;
            if (UnsafeMemory.e(address + offset) != 11) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean hasFlag11() {
        long flagsByte = this.address + 11;
        return UnsafeMemory.a(flagsByte) != 0;
    }

    @Override
    public final boolean hasFlag10() {
        long flagsByte = this.address + 10;
        return UnsafeMemory.a(flagsByte) != 0;
    }

    @Override
    public final boolean hasFirstOptionalBytes() {
        // Three fields share the value at address + 9, with mask 8 here, 16 for the second bytes
        // and 32 for the second nested message. A value of 0x18 makes both bytes fields present
        // but not the nested one.
        if (this.cachedFirstOptionalBytes == null) {
            long flagsByte = this.address + 9;
            if ((UnsafeMemory.a(flagsByte) & 8) == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean hasSecondOptionalBytes() {
        if (this.cachedSecondOptionalBytes == null) {
            long flagsByte = this.address + 9;
            if ((UnsafeMemory.a(flagsByte) & 16) == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean hasSecondNested() {
        if (this.cachedSecondNested == null) {
            long flagsByte = this.address + 9;
            if ((UnsafeMemory.a(flagsByte) & 32) == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean hasFirstNested() {
        // This uses mask 1 at address + 8, the same value whose mask 4 drives hasFlag4 and whose
        // mask 8 drives getScale.
        if (this.cachedFirstNested == null) {
            long flagsByte = this.address + 8;
            if ((UnsafeMemory.a(flagsByte) & 1) == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean hasFrameRange() {
        // The frame range and the elements share one slot (36 or 64) and one storage offset (104
        // or 68): a value of 9 selects the frame range and 8 selects the elements.
        if (this.cachedFrameRange == null) {
            int offset = UpbMessageBase.is64Bit ? 36 : 64;
            long address = this.address;
            if (UnsafeMemory.e(address + offset) != 9) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean hasElements() {
        if (this.cachedElements == null) {
            int offset = UpbMessageBase.is64Bit ? 36 : 64;
            long address = this.address;
            if (UnsafeMemory.e(address + offset) != 8) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int getIndex() {
        // Stored values 1, 2 and 3 map to 2, 3 and 4. Any other stored value, 0 included, leaves i
        // at 0 and returns 1, so the result is always between 1 and 4.
        long fieldAddress = this.address + (UpbMessageBase.is64Bit ? 28L : 32L);
        int i;
        switch (UnsafeMemory.c(fieldAddress)) {
            case 1:
                i = 2;
                break;
            case 2:
                i = 3;
                break;
            case 3:
                i = 4;
                break;
            default:
                i = 0;
                break;
        }
        if (i != 0) {
            return i;
        }
        return 1;
    }

    @Override
    public final int getCount7() {
        long fieldAddress = this.address + (UpbMessageBase.is64Bit ? 32L : 36L);
        int count = BitUtils.decodeCount(
                UnsafeMemory.c(fieldAddress)
        );
        // A result of 0 from BitUtils.decodeCount is reported as 1; any other value is returned
        // unchanged.
        if (count == 0) {
            return 1;
        }
        return count;
    }

    @Override
    public final float getFloatAt() {
        // No flag is checked here, unlike getScale.
        long fieldAddress = this.address + (UpbMessageBase.is64Bit ? 16L : 20L);
        return UnsafeMemory.b(fieldAddress);
    }

    @Override
    public final float getScale() {
        // The stored float is read only when mask 8 at address + 8 is set: with 9 it is read,
        // since 9 & 8 = 8, and with 7 the method returns 1.0F instead of 0.
        if ((UnsafeMemory.a(this.address + 8) & 8) != 0) {
            return UnsafeMemory.b(this.address + (UpbMessageBase.is64Bit ? 20L : 24L));
        }
        return 1.0F;
    }

    @Override
    public final AnimationSource getFrameRange() {
        FrameRangeMessage frameRange;

        // The cache is checked before memory, so once built, the same FrameRangeMessage is
        // returned even if the slot later changes to 8.
        if (this.cachedFrameRange == null) {
            boolean is64Bit = UpbMessageBase.is64Bit;
            long address = this.address;
            int offset = is64Bit ? 36 : 64;
            if (UnsafeMemory.e(address + offset) == 9) {
                // A view is cached only when one is created; an absent field returns null and is
                // checked again on the next call.
                frameRange = new FrameRangeMessage(
                        this.createField(is64Bit ? 104 : 68, FrameRangeMiniTables.MINI_TABLE)
                );
                this.cachedFrameRange = frameRange;
            } else {
                frameRange = null;
            }
        } else {
            frameRange = this.cachedFrameRange;
        }
        return frameRange;
    }

    @Override
    public final NestedMessageView getFirstNested() {
        NestedMessageProto nested;
        if (this.cachedFirstNested == null) {
            long flagAddress = this.address;
            if ((UnsafeMemory.a(flagAddress + 8) & 1) == 0) {
                nested = null;
            } else {
                nested = this.cachedFirstNested =
                        new NestedMessageProto(this.createField(UpbMessageBase.is64Bit ? 48 : 16, NestedMessageMiniTables.MINI_TABLE));
            }
        } else {
            nested = this.cachedFirstNested;
        }
        return nested;
    }

    @Override
    public final NestedMessageView getSecondNested() {
        NestedMessageProto altView;
        if (this.cachedSecondNested == null) {
            long flagAddress = this.address;
            if ((UnsafeMemory.a(flagAddress + 9) & 32) != 0) {
                altView =
                        new NestedMessageProto(this.createField(UpbMessageBase.is64Bit ? 88 : 56, NestedMessageMiniTables.MINI_TABLE));
                this.cachedSecondNested = altView;
            } else {
                altView = null;
            }
        } else {
            altView = this.cachedSecondNested;
        }
        return altView;
    }

    @Override
    public final LazyBytesView getCase10Bytes() {
        LazyBytes bytes;
        if (this.cachedCase10Bytes == null) {
            boolean is64Bit = UpbMessageBase.is64Bit;
            long flagAddress = this.address;
            int offset = is64Bit ? 40 : 72;
            if (UnsafeMemory.e(flagAddress + offset) == 10) {
                // Case 10 and case 11 both wrap this offset with DefaultFactory.INSTANCE; only the
                // slot value decides which cache is filled.
                bytes = new LazyBytes(this.createField(is64Bit ? 112 : 76, DefaultFactory.INSTANCE));
                this.cachedCase10Bytes = bytes;
            } else {
                bytes = null;
            }
        } else {
            bytes = this.cachedCase10Bytes;
        }
        return bytes;
    }

    @Override
    public final LazyBytesView getCase11Bytes() {
        LazyBytes bytes;
        if (this.cachedCase11Bytes == null) {
            boolean is64Bit = UpbMessageBase.is64Bit;
            long offset = this.address + (is64Bit ? 40 : 72);
            if (UnsafeMemory.e(offset) == 11) {
                bytes = new LazyBytes(this.createField(is64Bit ? 112 : 76, DefaultFactory.INSTANCE));
                this.cachedCase11Bytes = bytes;
            } else {
                bytes = null;
            }
        } else {
            bytes = this.cachedCase11Bytes;
        }
        return bytes;
    }

    @Override
    public final LazyBytesView getFirstOptionalBytes() {
        LazyBytes bytes;
        if (this.cachedFirstOptionalBytes == null) {
            long flagAddress = this.address;
            if ((UnsafeMemory.a(flagAddress + 9) & 8) != 0) {
                // The first and second optional bytes use separate offsets, 72/48 and 80/52, and
                // each is gated by its own bit at address + 9.
                bytes = new LazyBytes(this.createField(UpbMessageBase.is64Bit ? 72 : 48, DefaultFactory.INSTANCE));
                this.cachedFirstOptionalBytes = bytes;
            } else {
                bytes = null;
            }
        } else {
            bytes = this.cachedFirstOptionalBytes;
        }
        return bytes;
    }

    @Override
    public final LazyBytesView getSecondOptionalBytes() {
        LazyBytes bytes;
        if (this.cachedSecondOptionalBytes == null) {
            long flagAddress = this.address;
            if ((UnsafeMemory.a(flagAddress + 9) & 16) != 0) {
                bytes = new LazyBytes(this.createField(UpbMessageBase.is64Bit ? 80 : 52, DefaultFactory.INSTANCE));
                this.cachedSecondOptionalBytes = bytes;
            } else {
                bytes = null;
            }
        } else {
            bytes = this.cachedSecondOptionalBytes;
        }
        return bytes;
    }

    @Override
    public final ElementsMessageView getElements() {
        ElementsMessage elements;
        if (this.cachedElements == null) {
            boolean is64Bit = UpbMessageBase.is64Bit;
            long offset = this.address + (is64Bit ? 36 : 64);
            if (UnsafeMemory.e(offset) == 8) {
                // This uses the same storage as the frame range, but wraps it with
                // MiniTables3.MINI_TABLE instead of FrameRangeMiniTables.MINI_TABLE.
                elements = new ElementsMessage(this.createField(is64Bit ? 104 : 68, MiniTables3.MINI_TABLE));
                this.cachedElements = elements;
            } else {
                elements = null;
            }
        } else {
            elements = this.cachedElements;
        }
        return elements;
    }

    /**
     * Does nothing, so any caches set by the getters are kept.
     */
    @Override
    public final void reset() {
    }

    /**
     * Both constructors pass their argument straight to UpbMessageBase, one from an existing
     * message and one from a mini table.
     */
    public MessageView(UpbMessage upbMessage) {
        super(upbMessage);
    }

    public MessageView(UpbMiniTable upbMiniTable) {
        super(upbMiniTable);
    }
}
