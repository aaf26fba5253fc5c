/*
 * Gives typed, lazily cached access to one native message whose memory starts at basePointer. Each
 * object getter first returns its cached wrapper. If there is none, it tests a presence bit, reads
 * the submessage at an offset that depends on wideLayout, wraps it, stores it in the matching
 * volatile field and returns it; when the bit is clear it returns null instead. Each boolean
 * method returns true as soon as its paired cache is set and otherwise tests the same bit, so it
 * agrees with whether the paired getter returns non-null. getMode returns the value at its offset
 * with no cache.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;

// Field presence is read from the bit flags stored in the byte at offset 8 of the native message.
public final class AdlMessageImpl extends UpbMessageBase implements MessageTypeHolder {
    static final boolean assertionsOff;
    /**
     * Cache for getLeftInset, filled only when bit 0x1 is set; once it is non-null, isEnabled
     * returns true without touching native memory.
     */
    public volatile IntersectionSourceImpl submessageA;
    /**
     * Cache for getRightInset, tied in the same way to bit 0x2 and to isLocked.
     */
    public volatile IntersectionSourceImpl submessageB;
    /**
     * Cache for getSecondaryColor, tied to bit 0x8 and to isVisible.
     */
    public volatile LazyBytes extensionA;
    /**
     * Cache for getPrimaryColor, tied to bit 0x10 and to isSelected.
     */
    public volatile LazyBytes extensionB;
    /**
     * Cache for getTertiaryColor, tied to bit 0x20 and to isActive.
     */
    public volatile LazyBytes extensionC;

    static {
        assertionsOff = false;
    }

    @Override
    public final LazyBytesView getPrimaryColor() {
        LazyBytes lazy;
        if (extensionB == null) {
            long address = basePointer + 8L;
            int alignment = UnsafeMemoryConstants.memoryAlignment;
            if ((UnsafeMemory.a(address) & 0x10) != 0) {
                // The submessage sits at offset 40 under the wide layout and 28 otherwise; storing
                // it in extensionB makes later calls skip the native read.
                lazy = new LazyBytes(readSubmessage(UpbMessageBase.wideLayout ? 40 : 28, DefaultFactory.MINI_TABLE));
                extensionB = lazy;
            } else {
                // A clear bit caches nothing, so the flag byte is read again on every later call.
                lazy = null;
            }
        } else {
            lazy = extensionB;
        }
        return lazy;
    }

    @Override
    public final boolean isEnabled() {
        IntersectionSourceImpl submessage = submessageA;
        boolean enabled = true;
        if (submessage == null) {
            long address = basePointer + 8L;
            int alignment = UnsafeMemoryConstants.memoryAlignment;
            // With submessageA unset, bit 0x1 decides; for example, a flag byte of 0x12 has that
            // bit clear and gives false.
            if ((UnsafeMemory.a(address) & 1) == 0) {
                enabled = false;
            }
        }
        return enabled;
    }

    @Override
    public final LazyBytesView getSecondaryColor() {
        LazyBytes lazy;
        if (extensionA == null) {
            long address = basePointer + 8L;
            int alignment = UnsafeMemoryConstants.memoryAlignment;
            if ((UnsafeMemory.a(address) & 8) != 0) {
                lazy = new LazyBytes(readSubmessage(UpbMessageBase.wideLayout ? 32 : 24, DefaultFactory.MINI_TABLE));
                extensionA = lazy;
            } else {
                lazy = null;
            }
        } else {
            lazy = extensionA;
        }
        return lazy;
    }

    @Override
    public final LazyBytesView getTertiaryColor() {
        LazyBytes lazy;
        if (extensionC == null) {
            long address = basePointer + 8L;
            int alignment = UnsafeMemoryConstants.memoryAlignment;
            byte flags = UnsafeMemory.a(address);
            // Offset 32 applies to the narrow layout; the wide layout uses 48.
            int defaultOffset = 32;
            if ((flags & 0x20) != 0) {
                lazy = new LazyBytes(readSubmessage(UpbMessageBase.wideLayout ? 48 : defaultOffset, DefaultFactory.MINI_TABLE));
                extensionC = lazy;
            } else {
                lazy = null;
            }
        } else {
            lazy = extensionC;
        }
        return lazy;
    }

    @Override
    public final IntersectionSource getLeftInset() {
        IntersectionSourceImpl submessage;
        if (submessageA == null) {
            long address = basePointer + 8L;
            int alignment = UnsafeMemoryConstants.memoryAlignment;
            // Bit 0x1 gates the read at offset 16 wide or 12 narrow, decoded with
            // ProtoTables.TABLE rather than the DefaultFactory table used by the color getters.
            submessage = (UnsafeMemory.a(address) & 1) == 0 ? null : (submessageA = new IntersectionSourceImpl(readSubmessage(UpbMessageBase.wideLayout ? 16 : 12, ProtoTables.TABLE)));
        } else {
            submessage = submessageA;
        }
        return submessage;
    }

    @Override
    public final int getMode() {
        // The mode comes from offset 12 under the wide layout and 20 otherwise, and it is fetched
        // on every call because no field caches it.
        long address = basePointer + (UpbMessageBase.wideLayout ? 12L : 20L);
        int alignment = UnsafeMemoryConstants.memoryAlignment;
        return UnsafeMemory.c(address);
    }

    @Override
    public final boolean isVisible() {
        if (extensionA == null) {
            long address = basePointer + 8L;
            int alignment = UnsafeMemoryConstants.memoryAlignment;
            if ((UnsafeMemory.a(address) & 8) == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isSelected() {
        if (extensionB == null) {
            long address = basePointer + 8L;
            int alignment = UnsafeMemoryConstants.memoryAlignment;
            if ((UnsafeMemory.a(address) & 0x10) == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final IntersectionSource getRightInset() {
        IntersectionSourceImpl submessage;
        if (submessageB == null) {
            long address = basePointer + 8L;
            int alignment = UnsafeMemoryConstants.memoryAlignment;
            if ((UnsafeMemory.a(address) & 2) != 0) {
                // Offset 24 wide or 16 narrow, also decoded with ProtoTables.TABLE.
                submessage = new IntersectionSourceImpl(readSubmessage(UpbMessageBase.wideLayout ? 24 : 16, ProtoTables.TABLE));
                submessageB = submessage;
            } else {
                submessage = null;
            }
        } else {
            submessage = submessageB;
        }
        return submessage;
    }

    @Override
    public final void resetCache() {}

    @Override
    public final boolean isActive() {
        if (extensionC == null) {
            long address = basePointer + 8L;
            int alignment = UnsafeMemoryConstants.memoryAlignment;
            if ((UnsafeMemory.a(address) & 0x20) == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isLocked() {
        if (submessageB == null) {
            long address = basePointer + 8L;
            int alignment = UnsafeMemoryConstants.memoryAlignment;
            if ((UnsafeMemory.a(address) & 2) == 0) {
                return false;
            }
        }
        return true;
    }

    public AdlMessageImpl(UpbMessage message) {
        super(message);
    }

    public AdlMessageImpl(UpbMiniTable table) {
        super(table);
    }
}
