/*
 * Open-addressing map from object keys to long values that keeps one control byte per slot in
 * metadata, packed eight to a long. A byte with its top bit clear marks a full slot and holds a
 * 7-bit hash tag, 0x80 marks a free slot, and a 0xFF byte sits just past the last slot. Keys and
 * values are parallel arrays indexed by slot. Probing reads eight control bytes at once, so
 * initializeStorage has to run before findEmptySlot or equals, hashCode and toString, which all
 * walk full slots group by group.
 */
package unnamed;

import java.util.Arrays;

public final class CompactHashMap2 {
    /**
     * initializeStorage sets this to 0 or to 2^k - 1, so it serves both as the slot count and as
     * the index mask.
     */
    public int capacity;
    public long[] metadata;
    public long[] values;
    public Object[] keys;
    public int size;
    /**
     * Number of slots that can still be filled under the load limit: bucketsToCapacity(capacity)
     * minus size.
     */
    public int growthLimit;

    /**
     * Probes from hash & capacity until it finds a byte that tests as free, looping until then.
     * The table therefore needs at least one such byte within reach.
     */
    public final int findEmptySlot(int hash) {
        int mask = this.capacity;
        int index = hash & mask;
        int probeOffset = 0;
        while(true) {
            long[] groups = this.metadata;
            int word = index >> 3;
            // shift is the bit offset of index within its word. When it is 0, Java wraps the shift
            // count, so << 64 - shift would act as << 0; -(long)shift >> 63 is then 0 and masks
            // the second word out. For index 10 this gives word 1 and shift 16, which covers bytes
            // 10..17.
            int shift = (index & 7) << 3;
            // Reads the 8 control bytes starting at index, spanning two words when unaligned.
            long group = groups[word] >>> shift | groups[word + 1] << 64 - shift & -(long)shift >> 63;
            // A byte counts as free when its top bit is set and its lowest bit is clear. The fill
            // value 0x80 passes, while the 0xFF sentinel and full bytes do not.
            long empty = group & ~group << 7 & 0x80808080_80808080L;
            if(empty != 0L) {
                return index + (Long.numberOfTrailingZeros(empty) >> 3) & mask;
            }
            // The steps grow by 8 each round (8, 16, 24…), so successive probe groups move further
            // apart, and every index wraps through the mask.
            probeOffset += 8;
            index = index + probeOffset & mask;
        }
    }

    public final void initializeStorage(int requested) {
        // A positive request rounds up to 2^k - 1 with a floor of 7: 10 gives 15 and 3 gives 7.
        // Zero or a negative request gives 0.
        int newCapacity = requested > 0 ? Math.max(7, HashCapacity.normalizeCapacity(requested)) : 0;
        this.capacity = newCapacity;
        long[] groups;
        if(newCapacity == 0) {
            // An empty table uses the shared EMPTY_GROUP. The sentinel write below leaves its low
            // byte at 0xFF, the value it already has.
            groups = HashCapacity.EMPTY_GROUP;
        }
        else {
            // The word count covers every slot, the sentinel byte and enough spare bytes that an
            // eight-byte read from any slot has a following word. Capacity 7 gives 2 words and
            // capacity 15 gives 3.
            int length = (newCapacity + 15 & -8) >> 3;
            groups = new long[length];
            Arrays.fill(groups, 0, length, 0x80808080_80808080L);
        }
        this.metadata = groups;
        int word = newCapacity >> 3;
        long current = groups[word];
        // Sets the byte at index capacity to 0xFF; for capacity 7 that is the top byte of word 0.
        long sentinel = 0xFFL << ((newCapacity & 7) << 3);
        groups[word] = current & ~sentinel | sentinel;
        // Capacity 7 allows 6 entries and capacity 15 allows 14, less the entries already counted
        // in size.
        this.growthLimit = HashCapacity.bucketsToCapacity(this.capacity) - this.size;
        this.keys = new Object[newCapacity];
        this.values = new long[newCapacity];
    }

    @Override
    public final boolean equals(Object object0) {
        if(object0 == this) {
            return true;
        }
        // Unequal sizes rule out equality before any lookup is made.
        if(!(object0 instanceof CompactHashMap2) || ((CompactHashMap2)object0).size != this.size) {
            return false;
        }
        CompactHashMap2 other = (CompactHashMap2)object0;
        Object[] keys = this.keys;
        long[] values = this.values;
        long[] groups = this.metadata;
        // Scans words 0 through length - 2, which together hold every slot and the sentinel. For
        // capacity 7 only word 0 is read.
        int lastGroup = groups.length - 2;
        if(lastGroup >= 0) {
            for(int groupIndex = 0; true; ++groupIndex) {
                // Inverting the word and keeping the top bits leaves one set bit per full slot,
                // since only full bytes have a clear top bit.
                long full = ~groups[groupIndex] & 0x80808080_80808080L;
            entries:
                while(full != 0L) {
                    int slot = (Long.numberOfTrailingZeros(full) >>> 3) + (groupIndex << 3);
                    Object key = keys[slot];
                    long value = values[slot];
                    int keyHash = key == null ? 0 : key.hashCode();
                    // The key hash (0 for null) is spread by an xor-shift, a multiply and another
                    // xor-shift. The low 7 bits become the tag, and the bits above them pick the
                    // starting slot in other.
                    int mixed = (keyHash ^ keyHash >>> 16) * -862048943;
                    int hash = mixed ^ mixed >>> 16;
                    int tag = hash & 0x7F;
                    int mask = other.capacity;
                    int index = hash >>> 7 & mask;
                    int probeOffset = 0;
                    while(true) {
                        long[] otherGroups = other.metadata;
                        int word = index >> 3;
                        int shift = (index & 7) << 3;
                        long group = otherGroups[word] >>> shift | otherGroups[word + 1] << 64 - shift & -(long)shift >> 63;
                        // XORing with the tag copied into every byte turns matching control bytes
                        // into zero bytes. The subtract-and-mask test then flags them, and any
                        // extra byte it flags is filtered out by the key comparison.
                        long matches = ((long)tag) * 0x1010101_01010101L ^ group;
                        long candidates = matches - 0x1010101_01010101L & ~matches & 0x80808080_80808080L;
                        while(true) {
                            int found;
                            if(candidates != 0L) {
                                found = (Long.numberOfTrailingZeros(candidates) >> 3) + index & mask;
                                // A tag hit whose key differs is dropped by clearing the lowest
                                // candidate bit, and the next candidate is tried.
                                if(!RuntimeUtils.equalsNullSafe(other.keys[found], key)) {
                                    candidates &= candidates - 1L;
                                    continue;
                                }
                            }
                            else {
                                // With no candidates left, probing moves to the next group only if
                                // this group has no byte that tests as empty under this mask.
                                // Otherwise the key is absent and found becomes -1.
                                if((group & ~group << 6 & 0x80808080_80808080L) == 0L) {
                                    probeOffset += 8;
                                    index = index + probeOffset & mask;
                                    break;
                                }
                                found = -1;
                            }
                            // A missing key, or a different value under the same key, makes the
                            // maps unequal. A match clears this slot's bit and moves on to the
                            // next full slot.
                            if(found >= 0 && value == other.values[found]) {
                                full &= full - 1L;
                                continue entries;
                            }
                            return false;
                        }
                    }
                }
                if(groupIndex == lastGroup) {
                    return true;
                }
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        Object[] keys = this.keys;
        long[] values = this.values;
        long[] groups = this.metadata;
        int lastGroup = groups.length - 2;
        if(lastGroup >= 0) {
            for(int groupIndex = 0; true; ++groupIndex) {
                long full = ~groups[groupIndex] & 0x80808080_80808080L;
                while(full != 0L) {
                    int slot = (Long.numberOfTrailingZeros(full) >>> 3) + (groupIndex << 3);
                    Object key = keys[slot];
                    long value = values[slot];
                    // Each entry adds its key hash XOR Long.hashCode(value). Addition makes the
                    // total independent of slot order, so the same contents hash alike in any
                    // layout.
                    result += (key == null ? 0 : key.hashCode()) ^ Long.hashCode(value);
                    full &= full - 1L;
                }
                if(groupIndex == lastGroup) {
                    break;
                }
            }
        }
        return result;
    }

    @Override
    public final String toString() {
        if(this.size == 0) {
            return "{}";
        }
        StringBuilder stringBuilder = new StringBuilder("{");
        Object[] keys = this.keys;
        long[] values = this.values;
        long[] groups = this.metadata;
        int lastGroup = groups.length - 2;
        if(lastGroup >= 0) {
            int written = 0;
            for(int groupIndex = 0; true; ++groupIndex) {
                long full = ~groups[groupIndex] & 0x80808080_80808080L;
                while(full != 0L) {
                    int slot = (Long.numberOfTrailingZeros(full) >>> 3) + (groupIndex << 3);
                    Object key = keys[slot];
                    long value = values[slot];
                    // A map stored as its own key prints as "(this)" instead of recursing into
                    // toString.
                    if(key == this) {
                        key = "(this)";
                    }
                    stringBuilder.append(key);
                    stringBuilder.append('=');
                    stringBuilder.append(value);
                    ++written;
                    // The separator is left out after the size-th entry, so no trailing comma
                    // appears.
                    if(written < this.size) {
                        stringBuilder.append(", ");
                    }
                    full &= full - 1L;
                }
                if(groupIndex == lastGroup) {
                    break;
                }
            }
        }
        stringBuilder.append('}');
        return stringBuilder.toString();
    }
}
