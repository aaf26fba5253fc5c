/*
 * Presents slot entries spread across two ArrayMapBase mappings as one set, where each int in
 * slots packs a key index with extra bits. Key and value indices run through firstMapping first
 * and continue into secondMapping. forEachSlot hands each decoded entry to a TypeDispatcher,
 * giving optional keys an iterator instead of one value.
 */
package unnamed;

import java.util.Set;

public final class SlotMapping extends SlotSet {
    public ArrayMapBase firstMapping;
    public ArrayMapBase secondMapping;
    public int[] slots;
    /**
     * Only the first size entries of slots are read.
     */
    public int size;

    @Override // unnamed.SlotSet
    public final int size() {
        return this.size;
    }

    @Override // unnamed.SlotSet
    public final Set entries() {
        return new EntrySet(this);
    }

    @Override // unnamed.SlotSet
    public final void forEachSlot(TypeDispatcher typeDispatcher, Callback2 callback2) {
        for (int i = 0; i < this.size; i++) {
            int slot = this.slots[i];
            // the low five bits hold the key index, the rest is payload
            int keyIndex = slot & 31;
            NamedKey2 namedKey2D = specAt(keyIndex);
            // A required key yields one value, looked up by the slot value split across the two
            // mappings the same way specAt splits key indices.
            if (!namedKey2D.isOptional) {
                ArrayMapBase arrayMapBase = this.firstMapping;
                int iD = arrayMapBase.count();
                if (slot >= iD) {
                    arrayMapBase = this.secondMapping;
                    slot -= iD;
                }
                Object objC = arrayMapBase.valueAt(slot);
                typeDispatcher.dispatch(namedKey2D, namedKey2D.type.cast(objC), callback2);
            } else {
                // Optional keys get an iterator carrying this object, the key, its index and the
                // remaining bits instead of one value.
                TypedSetIterator typedSetIterator = new TypedSetIterator();
                typedSetIterator.storage = this;
                typedSetIterator.spec = namedKey2D;
                typedSetIterator.index = keyIndex;
                // Drops the low five bits plus keyIndex more. For example, key index 3 shifts right
                // by 8.
                typedSetIterator.mask = slot >>> (keyIndex + 5);
                typeDispatcher.dispatchAll(namedKey2D, typedSetIterator, callback2);
            }
        }
    }

    public final NamedKey2 specAt(int i) {
        ArrayMapBase arrayMapBase = this.firstMapping;
        int iD = arrayMapBase.count();
        // E.g. with firstMapping.count() 3, index 1 reads firstMapping.keyAt(1) and index 4 reads
        // secondMapping.keyAt(1).
        return i >= iD ? this.secondMapping.keyAt(i - iD) : arrayMapBase.keyAt(i);
    }
}
