/*
 * Read-only view over a native upb message. Scalar getters read memory directly at fixed offsets
 * from address, with presence bits in the bytes at address+8 and address+9. Repeated fields are
 * wrapped lazily: each ensure* method reads the field's native pointer array once and wraps every
 * pointer in an UpbMessage on the source arena plus a typed wrapper. It then publishes the list
 * with compareAndSet, so all callers see one list. The count and indexed getters call their
 * ensure* first. Offsets switch between 32- and 64-bit layouts through UpbMessageBase.is64Bit.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMessageValueUtils;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public abstract class LazyMessage3 extends UpbMessageBase implements MaterializationInput {
    /**
     * Null until getDetails finds presence bit 64 set; after that it holds the wrapper reused by
     * later calls.
     */
    public volatile ProtoFloatField cachedDetails;
    /**
     * Null until getName reads the string once presence bit 1 is set.
     */
    public volatile String cachedName;
    /**
     * Each of these six references stays null until its ensure* method publishes a list; nothing
     * here resets them afterwards.
     */
    public AtomicReference entries;
    public AtomicReference items;
    public AtomicReference groups;
    public AtomicReference rows;
    public AtomicReference tags;
    public AtomicReference links;
    /**
     * getName reads the string at this descriptor's offset.
     */
    public static final FieldDescriptor3 messageType = LazyMessage3Fields.layout.field(1);

    /**
     * Both constructors create the list holders, since every ensure* method dereferences them.
     */
    public LazyMessage3(UpbMiniTable upbMiniTable) {
        super(upbMiniTable);
        this.entries = new AtomicReference<>();
        this.items = new AtomicReference<>();
        this.groups = new AtomicReference<>();
        this.rows = new AtomicReference<>();
        this.tags = new AtomicReference<>();
        this.links = new AtomicReference<>();
    }

    public LazyMessage3(UpbMessage upbMessage) {
        super(upbMessage);
        this.entries = new AtomicReference<>();
        this.items = new AtomicReference<>();
        this.groups = new AtomicReference<>();
        this.rows = new AtomicReference<>();
        this.tags = new AtomicReference<>();
        this.links = new AtomicReference<>();
    }

    @Override
    public final boolean hasDetails() {
        // A cached details object counts as present without touching memory; otherwise bit 64 of
        // the byte at address+8 decides.
        if (this.cachedDetails == null) {
            long j = this.address + 8;
            int i = UnsafeMemoryConstants.memoryAlignment;
            if ((UnsafeMemory.a(j) & 64) == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Throws IndexOutOfBoundsException for i outside 0 to getItemCount()-1.
     */
    @Override
    public final FilterRange getItem(int i) { ensureItems(); return (UpbProtoMessage) ((ArrayList) this.items.get()).get(i); }

    public final void ensureGroups() {
        // Wraps the repeated field's native pointers once; if another thread wins the race its list is kept.
        AtomicReference reference = this.groups;
        if (reference.get() == null) {
            // The shift doubles the base on 64-bit, so the field sits at 32 on 32-bit and 64 on
            // 64-bit.
            int fieldOffset = 32 << (UpbMessageBase.is64Bit ? 1 : 0);
            UpbMiniTable table = UpbTableHolder.TABLE;
            long[] pointers = UpbMessageValueUtils.d(fieldOffset + this.address);
            ArrayList arrayList;
            // A null pointer array means an empty field, so an empty list is still published and
            // later calls skip the native read.
            if (pointers == null) {
                arrayList = new ArrayList();
            } else {
                int length = pointers.length;
                arrayList = new ArrayList(length);
                for (int i = 0; i < length; i++) {
                    UpbMessage message = new UpbMessage(pointers[i], table, this.source.arena);
                    arrayList.add(new GroupMessage(message));
                }
            }
            while (!reference.compareAndSet(null, arrayList) && reference.get() == null) {}
        }
    }

    /**
     * Empty hook that subclasses may override; clearState calls it with the other onLoad* hooks.
     */
    public void onLoadBlock() {}

    public final void ensureEntries() {
        AtomicReference reference = this.entries;
        if (reference.get() == null) {
            // 24 on 32-bit, 48 on 64-bit.
            int fieldOffset = 24 << (UpbMessageBase.is64Bit ? 1 : 0);
            UpbMiniTable table = EntryMiniTable.miniTable;
            long[] pointers = UpbMessageValueUtils.d(fieldOffset + this.address);
            ArrayList arrayList;
            if (pointers == null) {
                arrayList = new ArrayList();
            } else {
                int length = pointers.length;
                arrayList = new ArrayList(length);
                for (int i = 0; i < length; i++) {
                    UpbMessage message = new UpbMessage(pointers[i], table, this.source.arena);
                    arrayList.add(new ElementsUpbMessage(message));
                }
            }
            // The loop only retries if compareAndSet failed while the reference still reads null.
            // Once any list is set it stops, and that list is the one every getter returns.
            while (!reference.compareAndSet(null, arrayList) && reference.get() == null) {}
        }
    }

    @Override
    public final float getFloatValue() {
        // Reads a float at address+12, the same offset on both layouts.
        long j = this.address + 12;
        int i = UnsafeMemoryConstants.memoryAlignment;
        return UnsafeMemory.b(j);
    }

    /**
     * Builds the items list on first use, then returns its size.
     */
    @Override
    public final int getItemCount() { ensureItems(); return ((ArrayList) this.items.get()).size(); }

    public void onLoadHeader() {}

    public final void ensureRows() {
        AtomicReference reference = this.rows;
        if (reference.get() == null) {
            // Literal offsets, 72 on 64-bit and 40 on 32-bit, rather than a doubled base like
            // groups, entries and items.
            int fieldOffset = UpbMessageBase.is64Bit ? 72 : 40;
            UpbMiniTable table = AdlMiniTables.miniTable;
            long[] pointers = UpbMessageValueUtils.d(fieldOffset + this.address);
            ArrayList arrayList;
            if (pointers == null) {
                arrayList = new ArrayList();
            } else {
                int length = pointers.length;
                arrayList = new ArrayList(length);
                for (int i = 0; i < length; i++) {
                    UpbMessage message = new UpbMessage(pointers[i], table, this.source.arena);
                    arrayList.add(new RowMessage(message));
                }
            }
            while (!reference.compareAndSet(null, arrayList) && reference.get() == null) {}
        }
    }

    public void onLoadFooter() {}

    @Override
    public final int getFirstEnumValue() {
        long j = this.address + 16;
        int i = UnsafeMemoryConstants.memoryAlignment;
        int g = EnumMapper.toFirstEnum(UnsafeMemory.c(j));
        // If EnumMapper yields 0, 1 is returned instead, so this getter never returns 0.
        if (g == 0) {
            return 1;
        }
        return g;
    }

    public void onLoadTrailer() {}

    public final void ensureLinks() {
        AtomicReference reference = this.links;
        if (reference.get() == null) {
            // 104 on 64-bit, 56 on 32-bit.
            int fieldOffset = UpbMessageBase.is64Bit ? 104 : 56;
            UpbMiniTable table = LinkMiniTable.miniTable;
            long[] pointers = UpbMessageValueUtils.d(fieldOffset + this.address);
            ArrayList arrayList;
            if (pointers == null) {
                arrayList = new ArrayList();
            } else {
                int length = pointers.length;
                arrayList = new ArrayList(length);
                for (int i = 0; i < length; i++) {
                    UpbMessage message = new UpbMessage(pointers[i], table, this.source.arena);
                    arrayList.add(new UpbTextRunMessage(message));
                }
            }
            while (!reference.compareAndSet(null, arrayList) && reference.get() == null) {}
        }
    }

    public void onLoadExtras() {}

    @Override
    public final boolean hasFieldBit3() {
        long j = this.address + 8;
        int i = UnsafeMemoryConstants.memoryAlignment;
        // Tests bit 8 of the presence byte at address+8.
        return (UnsafeMemory.a(j) & 8) != 0;
    }

    public final void ensureTags() {
        AtomicReference reference = this.tags;
        if (reference.get() == null) {
            // 96 on 64-bit, 52 on 32-bit.
            int fieldOffset = UpbMessageBase.is64Bit ? 96 : 52;
            UpbMiniTable table = DescriptorMiniTable.miniTable;
            long[] pointers = UpbMessageValueUtils.d(fieldOffset + this.address);
            ArrayList arrayList;
            if (pointers == null) {
                arrayList = new ArrayList();
            } else {
                int length = pointers.length;
                arrayList = new ArrayList(length);
                for (int i = 0; i < length; i++) {
                    UpbMessage message = new UpbMessage(pointers[i], table, this.source.arena);
                    arrayList.add(new SizedUpbMessage(message));
                }
            }
            while (!reference.compareAndSet(null, arrayList) && reference.get() == null) {}
        }
    }

    public void onLoadMeta() {}

    public final void ensureItems() {
        AtomicReference reference = this.items;
        if (reference.get() == null) {
            // 28 on 32-bit, 56 on 64-bit after the shift.
            int fieldOffset = 28 << (UpbMessageBase.is64Bit ? 1 : 0);
            UpbMiniTable table = ItemMiniTable.miniTable;
            long[] pointers = UpbMessageValueUtils.d(fieldOffset + this.address);
            ArrayList arrayList;
            if (pointers == null) {
                arrayList = new ArrayList();
            } else {
                int length = pointers.length;
                arrayList = new ArrayList(length);
                for (int i = 0; i < length; i++) {
                    UpbMessage message = new UpbMessage(pointers[i], table, this.source.arena);
                    arrayList.add(new UpbProtoMessage(message));
                }
            }
            while (!reference.compareAndSet(null, arrayList) && reference.get() == null) {}
        }
    }

    public void onLoadTail() {}

    /**
     * Builds the groups list on first use, then returns its size.
     */
    @Override
    public final int getGroupCount() { ensureGroups(); return ((ArrayList) this.groups.get()).size(); }

    @Override
    public final boolean getToggle() {
        long j = this.address + 8;
        int i = UnsafeMemoryConstants.memoryAlignment;
        // When presence bit 16 is clear the result is true, so an unset toggle reads as true. When
        // the bit is set, a nonzero byte at address+10 gives true and zero gives false.
        return (UnsafeMemory.a(j) & 16) == 0 || UnsafeMemory.a(this.address + 10) != 0;
    }

    @Override
    public final boolean hasFieldBit2() {
        long j = this.address + 8;
        int i = UnsafeMemoryConstants.memoryAlignment;
        // Tests bit 4 of the presence byte.
        return (UnsafeMemory.a(j) & 4) != 0;
    }

    @Override
    public final boolean hasToggle() {
        long j = this.address + 8;
        int i = UnsafeMemoryConstants.memoryAlignment;
        // Tests the same bit 16 that getToggle consults.
        return (UnsafeMemory.a(j) & 16) != 0;
    }

    @Override
    public final int getFourthEnumValue() {
        // The offset here is 28 on 64-bit but 60 on 32-bit.
        long j = this.address + (UpbMessageBase.is64Bit ? 28 : 60);
        int i = UnsafeMemoryConstants.memoryAlignment;
        int c = UnsafeMemory.c(j);
        int fallback = 1;
        int value;
        // Raw 0, 1 and 2 map to 1, 2 and 3. Any other raw value maps to 0, which falls back to 1;
        // for example, raw 7 returns 1.
        if (c == 0) {
            value = 1;
        } else if (c == 1) {
            value = 2;
        } else if (c == 2) {
            value = 3;
        } else {
            value = 0;
        }
        return value != 0 ? value : fallback;
    }

    /**
     * Builds the links list on first use, then returns its size.
     */
    @Override
    public final int getLinkCount() { ensureLinks(); return ((ArrayList) this.links.get()).size(); }

    /**
     * Throws IndexOutOfBoundsException for i outside 0 to getRowCount()-1.
     */
    @Override
    public final FlatBufferInterface getRow(int i) { ensureRows(); return (RowMessage) ((ArrayList) this.rows.get()).get(i); }

    @Override
    public final FloatValueAccessor getDetails() {
        ProtoFloatField protoFloatField;
        if (this.cachedDetails == null) {
            long j = this.address + 8;
            int i = UnsafeMemoryConstants.memoryAlignment;
            // The wrapper is built only when bit 64 is set. Otherwise null is returned and the
            // cache stays empty, so the next call checks memory again.
            if ((UnsafeMemory.a(j) & 64) != 0) {
                // The sub-message sits at 80 on 64-bit and 44 on 32-bit.
                protoFloatField = new ProtoFloatField(getSubMessage(UpbMessageBase.is64Bit ? 80 : 44, MiniTableHolder9.miniTable));
                this.cachedDetails = protoFloatField;
            } else {
                protoFloatField = null;
            }
        } else {
            protoFloatField = this.cachedDetails;
        }
        return protoFloatField;
    }

    @Override
    public final boolean hasName() {
        long j = this.address + 8;
        int i = UnsafeMemoryConstants.memoryAlignment;
        // Tests bit 1, the same bit getName checks before reading.
        return (UnsafeMemory.a(j) & 1) != 0;
    }

    @Override
    public final int getSecondEnumValue() {
        long j = this.address + 20;
        int i = UnsafeMemoryConstants.memoryAlignment;
        // Reads the raw value at address+20 and, as in the first getter, replaces a mapped 0 with
        // 1.
        int d = EnumMapper.toSecondEnum(UnsafeMemory.c(j));
        if (d == 0) {
            return 1;
        }
        return d;
    }

    @Override
    public final String getName() {
        if (this.cachedName == null) {
            long j = this.address + 8;
            int i = UnsafeMemoryConstants.memoryAlignment;
            // While bit 1 is clear, cachedName stays null and null is returned; each call rechecks
            // memory until the bit is set.
            if ((UnsafeMemory.a(j) & 1) != 0) {
                this.cachedName = getString(messageType.offset);
            }
        }
        return this.cachedName;
    }

    @Override
    public final int getEntryCount() { ensureEntries(); return ((ArrayList) this.entries.get()).size(); }

    /**
     * Throws IndexOutOfBoundsException for i outside 0 to getTagCount()-1.
     */
    @Override
    public final ProtoRange getTag(int i) { ensureTags(); return (SizedUpbMessage) ((ArrayList) this.tags.get()).get(i); }

    @Override
    public final boolean hasFieldBit1() {
        long j = this.address + 8;
        int i = UnsafeMemoryConstants.memoryAlignment;
        // Tests bit 2 of the presence byte.
        return (UnsafeMemory.a(j) & 2) != 0;
    }

    @Override
    public final LinkView getLink(int i) { ensureLinks(); return (UpbTextRunMessage) ((ArrayList) this.links.get()).get(i); }

    @Override
    public final EntryView getEntry(int i) { ensureEntries(); return (ElementsUpbMessage) ((ArrayList) this.entries.get()).get(i); }

    @Override
    public final int getTagCount() { ensureTags(); return ((ArrayList) this.tags.get()).size(); }

    @Override
    public final EntityProto getGroup(int i) { ensureGroups(); return (GroupMessage) ((ArrayList) this.groups.get()).get(i); }

    @Override
    public final int getThirdEnumValue() {
        // 24 on 64-bit and 36 on 32-bit; a mapped 0 becomes 1.
        long j = this.address + (UpbMessageBase.is64Bit ? 24 : 36);
        int i = UnsafeMemoryConstants.memoryAlignment;
        int value = EnumMapper.toThirdEnum(UnsafeMemory.c(j));
        if (value == 0) {
            return 1;
        }
        return value;
    }

    @Override
    public final void clearState() {
        // Calls the seven onLoad* hooks in this fixed order, which is not their declaration order.
        // All are empty here, so nothing happens unless a subclass overrides them. The cached
        // lists and fields are left untouched.
        onLoadHeader();
        onLoadTail();
        onLoadBlock();
        onLoadFooter();
        onLoadMeta();
        onLoadExtras();
        onLoadTrailer();
    }

    @Override
    public final boolean hasFieldBit8() {
        long j = this.address + 9;
        int i = UnsafeMemoryConstants.memoryAlignment;
        // Tests bit 1 of the second presence byte at address+9.
        return (UnsafeMemory.a(j) & 1) != 0;
    }

    @Override
    public final int getRowCount() { ensureRows(); return ((ArrayList) this.rows.get()).size(); }
}
