/*
 * Reads fields of a native upb message in place: each accessor adds an offset to baseAddress,
 * choosing between two offsets by UpbMessageBase.is64Bit, and passes the address to UnsafeMemory
 * or UpbMessageValueUtils. Submessage getters build a wrapper with createStorage only when a flag
 * bit is set and keep it in a volatile field, and the matching has* method answers from that field
 * or the same bit. The repeated field is turned into RepeatedMessageList2 items once by
 * ensureLoaded and kept in cache, which getListSize and getMessageAt read. Enum-style getters map
 * a stored code to a 1-based mode.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMessageValueUtils;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class AdlLayoutMessage extends UpbMessageBase implements ProfileSettings {
    /**
     * Must already hold a non-null AtomicReference before ensureLoaded, getListSize or
     * getMessageAt run, because ensureLoaded calls cache.get() directly; neither constructor here
     * assigns it, while ensureLoaded does assign one to each item it builds. The reference stays
     * null until the item list is stored.
     */
    public AtomicReference cache;
    /**
     * Each volatile field caches the wrapper its getter built, and null means none has been built
     * yet. Two threads racing may each build one, and the field keeps whichever write lands last.
     */
    public volatile OneofFieldMessage cachedOneofField;
    public volatile UpbMessageLazyBytes cachedBytesFieldA;
    public volatile UpbMessageLazyBytes cachedBytesFieldB;
    public volatile UpbMessageLazyBytes cachedBytesFieldC;
    public volatile UpbMessageAdapter4 cachedAdapterField;
    public volatile LazyMessageView cachedViewField;
    public volatile HolderMessage cachedHolderField;

    public AdlLayoutMessage(UpbMiniTable upbMiniTable) {
        super(upbMiniTable);
    }

    public AdlLayoutMessage(UpbMessage upbMessage) {
        super(upbMessage);
    }

    /**
     * Does nothing, so the cached wrappers and the stored list are left as they are.
     */
    @Override
    public final void clearCaches() {
    }

    // Builds the wrappers for the repeated field once; the first list stored wins.
    public final void ensureLoaded() {
        AtomicReference reference = cache;
        if (reference.get() == null) {
            // The repeated field is looked up at baseAddress + 48 when is64Bit, else at
            // baseAddress + 20.
            int offset = UpbMessageBase.is64Bit ? 48 : 20;
            UpbMiniTable itemTable = ItemMiniTableHolder.MINI_TABLE;
            long[] pointers = UpbMessageValueUtils.d(baseAddress + offset);
            ArrayList list;
            // A null array gives an empty list rather than null, so getListSize returns 0 and any
            // getMessageAt call throws IndexOutOfBoundsException.
            if (pointers == null) {
                list = new ArrayList<>();
            } else {
                int length = pointers.length;
                list = new ArrayList<>(length);
                for (int i = 0; i < length; i++) {
                    // Every item shares itemTable and the parent's upbMessage.c, and gets its own
                    // fresh AtomicReference before being listed.
                    UpbMessage message = new UpbMessage(pointers[i], itemTable, upbMessage.c);
                    RepeatedMessageList2 item = new RepeatedMessageList2(message);
                    item.cache = new AtomicReference<>();
                    list.add(item);
                }
            }
            // compareAndSet stores the list only while the reference is null. The loop ends as
            // soon as this thread's store succeeds or another thread's list becomes visible, and
            // in the second case this thread's list is discarded.
            while (!reference.compareAndSet(null, list) && reference.get() == null) {
            }
        }
    }

    /**
     * Built on the first call only when bit 0x20 of UnsafeMemory.a(baseAddress + 9) is set, with
     * storage offset 88 on 64-bit or 60 on 32-bit and AdapterMiniTableHolder.MINI_TABLE. With the
     * bit clear it returns null and caches nothing, so the next call tests again.
     */
    @Override
    public final MessageAdapterAccessor getAdapter() {
        UpbMessageAdapter4 upbMessageAdapter4;
        if (cachedAdapterField == null) {
            long address = baseAddress + 9L;
            int loadState = UnsafeMemoryLoader.loadState;
            if ((UnsafeMemory.a(address) & 0x20) != 0) {
                upbMessageAdapter4 = new UpbMessageAdapter4(createStorage(UpbMessageBase.is64Bit ? 88 : 60, AdapterMiniTableHolder.MINI_TABLE));
                cachedAdapterField = upbMessageAdapter4;
            } else {
                upbMessageAdapter4 = null;
            }
        } else {
            upbMessageAdapter4 = cachedAdapterField;
        }
        return upbMessageAdapter4;
    }

    /**
     * Same lazy pattern as getAdapter: bit 0x80 at baseAddress + 8, storage offset 64 or 36,
     * created with DefaultFactory.factory.
     */
    @Override
    public final ProfileValue getBytesFieldA() {
        UpbMessageLazyBytes upbMessageLazyBytes;
        if (cachedBytesFieldA == null) {
            long address = baseAddress + 8L;
            int loadState = UnsafeMemoryLoader.loadState;
            if ((UnsafeMemory.a(address) & 0x80) != 0) {
                upbMessageLazyBytes = new UpbMessageLazyBytes(createStorage(UpbMessageBase.is64Bit ? 64 : 36, DefaultFactory.factory));
                cachedBytesFieldA = upbMessageLazyBytes;
            } else {
                upbMessageLazyBytes = null;
            }
        } else {
            upbMessageLazyBytes = cachedBytesFieldA;
        }
        return upbMessageLazyBytes;
    }

    /**
     * Bit 4 at baseAddress + 9, storage offset 72 on 64-bit or 48 on 32-bit.
     */
    @Override
    public final ProfileValue getBytesFieldB() {
        UpbMessageLazyBytes upbMessageLazyBytes;
        if (cachedBytesFieldB == null) {
            long address = baseAddress + 9L;
            int loadState = UnsafeMemoryLoader.loadState;
            if ((UnsafeMemory.a(address) & 4) != 0) {
                upbMessageLazyBytes = new UpbMessageLazyBytes(createStorage(UpbMessageBase.is64Bit ? 72 : 48, DefaultFactory.factory));
                cachedBytesFieldB = upbMessageLazyBytes;
            } else {
                upbMessageLazyBytes = null;
            }
        } else {
            upbMessageLazyBytes = cachedBytesFieldB;
        }
        return upbMessageLazyBytes;
    }

    /**
     * Bit 8 of the same value that getBytesFieldB tests with bit 4, so either field can be present
     * without the other; storage offset is 80 or 52.
     */
    @Override
    public final ProfileValue getBytesFieldC() {
        UpbMessageLazyBytes upbMessageLazyBytes;
        if (cachedBytesFieldC == null) {
            long address = baseAddress + 9L;
            int loadState = UnsafeMemoryLoader.loadState;
            if ((UnsafeMemory.a(address) & 8) != 0) {
                upbMessageLazyBytes = new UpbMessageLazyBytes(createStorage(UpbMessageBase.is64Bit ? 80 : 52, DefaultFactory.factory));
                cachedBytesFieldC = upbMessageLazyBytes;
            } else {
                upbMessageLazyBytes = null;
            }
        } else {
            upbMessageLazyBytes = cachedBytesFieldC;
        }
        return upbMessageLazyBytes;
    }

    /**
     * Bit 8 at baseAddress + 10, storage offset 104 or 72, using HolderMiniTable.MINI_TABLE.
     */
    @Override
    public final HolderAccessor getHolderField() {
        HolderMessage holderMessage;
        if (cachedHolderField == null) {
            long address = baseAddress + 10L;
            int loadState = UnsafeMemoryLoader.loadState;
            if ((UnsafeMemory.a(address) & 8) != 0) {
                holderMessage = new HolderMessage(createStorage(UpbMessageBase.is64Bit ? 104 : 72, HolderMiniTable.MINI_TABLE));
                cachedHolderField = holderMessage;
            } else {
                holderMessage = null;
            }
        } else {
            holderMessage = cachedHolderField;
        }
        return holderMessage;
    }

    /**
     * Calls ensureLoaded first because cache holds null until then. Nothing here changes the list
     * once it is stored, so the size stays the same across calls.
     */
    @Override
    public final int getListSize() {
        ensureLoaded();
        return ((ArrayList) cache.get()).size();
    }

    /**
     * An index outside 0 to size - 1 throws IndexOutOfBoundsException from ArrayList.get.
     */
    @Override
    public final BufferList getMessageAt(int i) {
        ensureLoaded();
        return (RepeatedMessageList2) ((ArrayList) cache.get()).get(i);
    }

    /**
     * Bit 4 at baseAddress + 8 (bit 0x80 of that value belongs to getBytesFieldA), with storage
     * offset 56 or 32.
     */
    @Override
    public final OneofFieldAccessor getOneofField() {
        OneofFieldMessage oneofFieldMessage;
        if (cachedOneofField == null) {
            long address = baseAddress + 8L;
            int loadState = UnsafeMemoryLoader.loadState;
            if ((UnsafeMemory.a(address) & 4) != 0) {
                oneofFieldMessage = new OneofFieldMessage(createStorage(UpbMessageBase.is64Bit ? 56 : 32, OneofFieldMiniTable.MINI_TABLE));
                cachedOneofField = oneofFieldMessage;
            } else {
                oneofFieldMessage = null;
            }
        } else {
            oneofFieldMessage = cachedOneofField;
        }
        return oneofFieldMessage;
    }

    /**
     * Bit 0x40 at baseAddress + 9, with storage offset 96 on 64-bit and the local 64 on 32-bit.
     */
    @Override
    public final LazyMessageAccessor getViewField() {
        LazyMessageView lazyMessageView;
        if (cachedViewField == null) {
            long address = baseAddress + 9L;
            int loadState = UnsafeMemoryLoader.loadState;
            byte flags = UnsafeMemory.a(address);
            int offset = 64;
            if ((flags & 0x40) != 0) {
                lazyMessageView = new LazyMessageView(createStorage(UpbMessageBase.is64Bit ? 96 : offset, OneofMiniTableHolder.MINI_TABLE));
                cachedViewField = lazyMessageView;
            } else {
                lazyMessageView = null;
            }
        } else {
            lazyMessageView = cachedViewField;
        }
        return lazyMessageView;
    }

    /**
     * Returns true once a wrapper is cached; otherwise it tests the same bit as getAdapter. It is
     * therefore true exactly when getAdapter would return non-null.
     */
    @Override
    public final boolean hasAdapterField() {
        if (cachedAdapterField == null) {
            long address = baseAddress + 9L;
            int loadState = UnsafeMemoryLoader.loadState;
            if ((UnsafeMemory.a(address) & 0x20) == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Each has* method from here on that owns a cache follows hasAdapterField: true when its cache
     * is set, otherwise the bit its getter tests.
     */
    @Override
    public final boolean hasBytesFieldA() {
        if (cachedBytesFieldA == null) {
            long address = baseAddress + 8L;
            int loadState = UnsafeMemoryLoader.loadState;
            if ((UnsafeMemory.a(address) & 0x80) == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean hasBytesFieldB() {
        if (cachedBytesFieldB == null) {
            long address = baseAddress + 9L;
            int loadState = UnsafeMemoryLoader.loadState;
            if ((UnsafeMemory.a(address) & 4) == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean hasBytesFieldC() {
        if (cachedBytesFieldC == null) {
            long address = baseAddress + 9L;
            int loadState = UnsafeMemoryLoader.loadState;
            if ((UnsafeMemory.a(address) & 8) == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * No cache backs this method or hasFlagBit4, so every call retests bit 2 (or bit 4) of the
     * value at baseAddress + 10, whose bit 8 belongs to getHolderField.
     */
    @Override
    public final boolean hasFlagBit2() {
        long address = baseAddress + 10L;
        int loadState = UnsafeMemoryLoader.loadState;
        return (UnsafeMemory.a(address) & 2) != 0;
    }

    @Override
    public final boolean hasFlagBit4() {
        long address = baseAddress + 10L;
        int loadState = UnsafeMemoryLoader.loadState;
        return (UnsafeMemory.a(address) & 4) != 0;
    }

    @Override
    public final boolean hasHolderField() {
        if (cachedHolderField == null) {
            long address = baseAddress + 10L;
            int loadState = UnsafeMemoryLoader.loadState;
            if ((UnsafeMemory.a(address) & 8) == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean hasOneofField() {
        if (cachedOneofField == null) {
            long address = baseAddress + 8L;
            int loadState = UnsafeMemoryLoader.loadState;
            if ((UnsafeMemory.a(address) & 4) == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean hasViewField() {
        if (cachedViewField == null) {
            long address = baseAddress + 9L;
            int loadState = UnsafeMemoryLoader.loadState;
            if ((UnsafeMemory.a(address) & 0x40) == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Any nonzero value at baseAddress + 15 counts as true; hasValue16 and hasValue17 apply the
     * same test at +16 and +17, offsets that do not depend on is64Bit.
     */
    @Override
    public final boolean hasValue15() {
        long address = baseAddress + 15L;
        int loadState = UnsafeMemoryLoader.loadState;
        return UnsafeMemory.a(address) != 0;
    }

    @Override
    public final boolean hasValue16() {
        long address = baseAddress + 16L;
        int loadState = UnsafeMemoryLoader.loadState;
        return UnsafeMemory.a(address) != 0;
    }

    @Override
    public final boolean hasValue17() {
        long address = baseAddress + 17L;
        int loadState = UnsafeMemoryLoader.loadState;
        return UnsafeMemory.a(address) != 0;
    }

    /**
     * Offset 40 on 64-bit, 68 on 32-bit. Stored 0, 1 and 2 give 1, 2 and 3; a stored 5 hits
     * default, becomes 0, and is returned as 1. The result is always 1 to 3.
     */
    @Override
    public final int getModeA() {
        long address = baseAddress + (UpbMessageBase.is64Bit ? 40L : 68L);
        int loadState = UnsafeMemoryLoader.loadState;
        int mode;
        switch (UnsafeMemory.c(address)) {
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
        }
        // Unknown stored values fall back to the first mode.
        if (mode == 0) {
            mode = 1;
        }
        return mode;
    }

    /**
     * Offset 32 or 44. Stored codes 0 to 3 give 1 to 4, and any other code gives 1, so the result
     * is always 1 to 4.
     */
    @Override
    public final int getModeB() {
        long address = baseAddress + (UpbMessageBase.is64Bit ? 32L : 44L);
        int loadState = UnsafeMemoryLoader.loadState;
        int mode;
        switch (UnsafeMemory.c(address)) {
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
        }
        if (mode == 0) {
            mode = 1;
        }
        return mode;
    }

    /**
     * Offset 28 or 40. Same mapping as getModeA: 0 to 2 give 1 to 3, and anything else gives 1.
     */
    @Override
    public final int getModeC() {
        long address = baseAddress + (UpbMessageBase.is64Bit ? 28L : 40L);
        int loadState = UnsafeMemoryLoader.loadState;
        int mode;
        switch (UnsafeMemory.c(address)) {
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
        }
        if (mode == 0) {
            mode = 1;
        }
        return mode;
    }

    /**
     * Offset 36 or 56. Same four-value mapping as getModeB, so the result is 1 to 4.
     */
    @Override
    public final int getModeD() {
        long address = baseAddress + (UpbMessageBase.is64Bit ? 36L : 56L);
        int loadState = UnsafeMemoryLoader.loadState;
        int mode;
        switch (UnsafeMemory.c(address)) {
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
        }
        if (mode == 0) {
            mode = 1;
        }
        return mode;
    }

    /**
     * Offset 20 or 24. Stored 0 and an unknown code such as -1 both come back as 1, so a caller
     * cannot tell them apart.
     */
    @Override
    public final int getOrientation() {
        long address = baseAddress + (UpbMessageBase.is64Bit ? 20L : 24L);
        int loadState = UnsafeMemoryLoader.loadState;
        int mode;
        switch (UnsafeMemory.c(address)) {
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
        }
        if (mode == 0) {
            mode = 1;
        }
        return mode;
    }
}
