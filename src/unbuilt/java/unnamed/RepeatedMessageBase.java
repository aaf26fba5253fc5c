/*
 * Java view over a native upb message with an optional type, optional extra info, an optional key
 * string and a repeated list of item messages. Presence is read from a byte at nativePointer + 8:
 * mask 1 for type, 2 for extra info, 4 for key. Sub-objects are decoded on first access and cached
 * in volatile fields, and items are decoded into one list published through an AtomicReference.
 * flushAll is final and runs the pre-write hook, the pending-field write and the post-write hook
 * in that order; subclasses may override each of the three steps.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMessageValueUtils;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public abstract class RepeatedMessageBase
        extends UpbMessageBase
        implements Element {

    @Override
    public final Element getItem(int index) {
        this.ensureItemsLoaded();
        // ensureItemsLoaded makes the reference non-null first; an out-of-range index throws from
        // ArrayList.get.
        return (AdlMessage)((ArrayList<AdlMessage>)this.itemsReference.get()).get(index);
    }

    @Override
    public final boolean hasType() {
        // A cached type counts as present; otherwise mask 1 of the presence byte decides, without
        // decoding the message.
        if (this.typeField == null) {
            int nativeStatus = UpbNative.status;
            // Presence bits live right after the message header.
            if ((UnsafeMemory.a(
                    this.nativePointer + 8)
                    & 1) == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int getItemCount() {
        // Loading decodes every item, so the first count costs as much as the first indexed
        // access.
        this.ensureItemsLoaded();
        return ((ArrayList<AdlMessage>)this.itemsReference.get()).size();
    }

    @Override
    public final MarkerMessage getExtraInfo() {
        MarkerMessage extraInfo;
        if (this.extraInfoField == null) {
            boolean prefixValue;
            int nativeStatus = UpbNative.status;
            // Mask 2 flags extra info; when it is clear, null is returned and nothing is cached,
            // so the native check repeats on each call.
            if ((UnsafeMemory.a(this.nativePointer + 8)
                    & 2) != 0) {
                prefixValue = true;
            } else {
                prefixValue = false;
            }

            if (prefixValue) {
                // Offset 40 on 64-bit targets and 16 on 32-bit; the wrapper is cached so later
                // calls skip the native read.
                MessageWrapper wrapper =
                        new MessageWrapper(this.readMessageField(is64Bit ? 40 : 16, MiniTables10.EMPTY_TABLE));
                this.extraInfoField = wrapper;
                extraInfo = wrapper;
            } else {
                extraInfo = null;
            }
        } else {
            extraInfo = this.extraInfoField;
        }

        return extraInfo;
    }

    @Override
    public final boolean hasKey() {
        int nativeStatus = UpbNative.status;
        // Unlike the other presence checks, this ignores keyField and always reads the native
        // byte.
        return (UnsafeMemory.a(this.nativePointer + 8)
                & 4) != 0;
    }

    @Override
    public final String getKey() {
        if (this.keyField == null) {
            int nativeStatus = UpbNative.status;
            // The string is read only when mask 4 is set; an absent key leaves keyField null, so
            // the next call checks again.
            if ((UnsafeMemory.a(
                    this.nativePointer + 8)
                    & 4) != 0) {
                // The key's offset comes from KEY_DESCRIPTOR, which is resolved once at class
                // load.
                this.keyField = this.readStringField(KEY_DESCRIPTOR.offset);
            }
        }

        return this.keyField;
    }

    @Override
    public final NavigationHost getType() {
        TypeMessage type;
        if (this.typeField == null) {
            boolean prefixValue;
            int nativeStatus = UpbNative.status;
            if ((UnsafeMemory.a(this.nativePointer + 8)
                    & 1) != 0) {
                prefixValue = true;
            } else {
                prefixValue = false;
            }

            // An absent type returns null without caching, so the presence byte is checked again
            // next time.
            if (!prefixValue) {
                return null;
            }

            // Offset 32 on 64-bit and 12 on 32-bit; writePendingFields writes typeField back at
            // this same offset.
            type = this.typeField =
                    new TypeMessage(this.readMessageField(is64Bit ? 32 : 12, MiniTables13.emptyTable));
        } else {
            type = this.typeField;
        }

        return type;
    }

    @Override
    public final boolean hasExtraInfo() {
        boolean suffixValue;

        // Same logic as hasType, for mask 2 and the cached extra info.
        if (this.extraInfoField == null) {
            boolean prefixValue;
            int nativeStatus = UpbNative.status;
            if ((UnsafeMemory.a(this.nativePointer + 8)
                    & 2) != 0) {
                prefixValue = true;
            } else {
                prefixValue = false;
            }

            suffixValue = false;
            if (!prefixValue) {
                return suffixValue;
            }
        }

        suffixValue = true;
        return suffixValue;
    }

    public void onPreWrite() {
    }

    public void writePendingFields() {
        // When set, calls setHasBits(8, 1), writes typeField at the type offset, then clears the
        // flag, so a repeat flush writes nothing.
        if (this.pendingFlush) {
            setHasBits(8, 1);
            writeMessageField(is64Bit ? 32 : 12,
                    typeField
            );
            pendingFlush = false;
        }
    }

    public void onPostWrite() {
    }

    @Override
    public final void flushAll() {
        // Subclasses rely on this order: pre-hook, then pending fields, then post-hook.
        this.onPreWrite();
        this.writePendingFields();
        this.onPostWrite();
    }

    public RepeatedMessageBase() {
        // This form builds on MessageDescriptor.miniTable; the other constructor wraps an existing
        // UpbMessage.
        super(MessageDescriptor.miniTable);
        this.pendingFlush = false;
        // Items start unloaded; ensureItemsLoaded fills this on first use.
        this.itemsReference = new AtomicReference();
    }

    public RepeatedMessageBase(UpbMessage initMessage) {
        super(initMessage);
        this.pendingFlush = false;
        this.itemsReference = new AtomicReference();
    }

    public final void ensureItemsLoaded() {
        AtomicReference reference = this.itemsReference;

        // Once a list is published it is reused and never rebuilt.
        if (reference.get() == null) {
            ArrayList value;
            // Offset 48 on 64-bit and 20 on 32-bit holds the repeated items.
            int offset = is64Bit ? 48 : 20;
            UpbMiniTable table = MessageDescriptor.miniTable;
            long[] array = UpbMessageValueUtils.d(
                    nativePointer + offset);
            int loops;
            // A null array yields an empty list, so getItemCount returns 0.
            if (array == null) {
                value = new ArrayList();
            } else {
                loops = array.length;
                value = new ArrayList(loops);

                for (int i = 0; i < loops; ++i) {
                    // Each array entry becomes one AdlMessage over a UpbMessage built with the
                    // item table, keeping array order.
                    UpbMessage message =
                            new UpbMessage(array[i], table, backingMessage.c);
                    value.add(new AdlMessage(message));
                }
            }
            // Another thread may have published the list first; keep whichever won.
            while (!reference.compareAndSet(null, value)) {
                // The loop ends when this thread's list is stored or when another list is already
                // present; in the second case this thread's list is dropped and callers read the
                // stored one.
                if (reference.get() != null) break;
            }
        }
    }


    /**
     * Volatile, so a sub-object cached on one thread is visible to others; two threads may each
     * decode the same field before either writes the cache.
     */
    public volatile MessageWrapper extraInfoField;

    public final AtomicReference itemsReference;

    public volatile String keyField;

    public volatile TypeMessage typeField;

    /**
     * Cleared by writePendingFields after the type is written.
     */
    public boolean pendingFlush;

    public static final FieldDescriptor3 KEY_DESCRIPTOR;

    static {
        KEY_DESCRIPTOR = MessageDescriptor.miniTable.d(4);
    }
}
