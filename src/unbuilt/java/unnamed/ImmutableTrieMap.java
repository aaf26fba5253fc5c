/*
 * Stores an immutable map, sorted by key, from strings to sorted runs of values, using two flat
 * arrays. Key entries sit at the front of entries and each key's values follow, with offsets
 * marking where every run begins and ends. Each key entry's value is a SortedKeySet that points
 * back into this map by key index. The two-map constructor merges like a merge sort, unions the
 * value runs of equal keys, and then compacts and trims both arrays. The hash code and string form
 * are cached after first use.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ImmutableTrieMap extends AbstractMap {
    public static final TaggedComparator STRING_COMPARATOR = new TaggedComparator((byte) 1);
    /**
     * The entry-set view covers the whole map and is marked by index -1 instead of a key index.
     */
    public final SortedKeySet entrySetView;
    public Integer cachedHashCode;
    public String cachedToString;
    // Key entries come first, followed by the values of each key in sorted runs.
    public final Object[] entries;
    // offsets[i] is where the values of key i start; offsets[0] also equals the key count.
    public final int[] offsets;

    /**
     * Decides whether an array should be copied down to an exact size: true when capacity exceeds
     * 16 and the needed size is under nine tenths of it. For capacity 20, size 17 gives 180 > 170,
     * so it trims; size 18 gives 180 > 180, which is false, so it keeps the array.
     */
    public static boolean shouldGrow(int currentCapacity, int requiredSize) {
        return currentCapacity > 16 && currentCapacity * 9 > requiredSize * 10;
    }

    /**
     * Returns the key entry at index, or null once index reaches the key count; the merge treats
     * null as an exhausted map.
     */
    public final Map.Entry entryAt(int index) {
        return index < this.offsets[0] ? (Map.Entry) this.entries[index] : null;
    }

    /**
     * Copies one key's value run from its source map to dataOffset. It then stores a new key entry
     * at outputIndex whose SortedKeySet refers to this map, records the run's end in
     * outputOffsets[outputIndex + 1], and returns the next free data slot.
     */
    public final int copyEntry(Map.Entry entry, int outputIndex, int dataOffset, Object[] outputEntries, int[] outputOffsets) {
        SortedKeySet sortedKeySet = (SortedKeySet) entry.getValue();
        int count = sortedKeySet.map.offsets[sortedKeySet.index + 1] - sortedKeySet.getStart();
        System.arraycopy(sortedKeySet.map.entries, sortedKeySet.getStart(), outputEntries, dataOffset, count);
        String key = (String) entry.getKey();
        outputEntries[outputIndex] = new AbstractMap.SimpleImmutableEntry<>(key, new SortedKeySet(this, outputIndex));
        int newDataOffset = dataOffset + count;
        outputOffsets[outputIndex + 1] = newDataOffset;
        return newDataOffset;
    }

    @Override
    public final Set entrySet() {
        return this.entrySetView;
    }

    @Override
    public final int hashCode() {
        if (this.cachedHashCode == null) {
            this.cachedHashCode = Integer.valueOf(super.hashCode());
        }
        return this.cachedHashCode.intValue();
    }

    @Override
    public final String toString() {
        if (this.cachedToString == null) {
            this.cachedToString = super.toString();
        }
        return this.cachedToString;
    }

    /**
     * The constructor reserves space as if all keys were distinct: one.size() + two.size() key
     * slots plus the full length of both entry arrays. Example: one = {a:[1,3]} and two =
     * {a:[2,3], b:[5]} give 3 key slots and capacity 3 + 5 = 8. Key a gets values 1, 2, 3 at slots
     * 3 to 5, b gets 5 at slot 6, and the offsets become [3,6,7].
     */
    public ImmutableTrieMap(ImmutableTrieMap one, ImmutableTrieMap two) {
        int comparison = -1;
        this.entrySetView = new SortedKeySet(this, -1);
        this.cachedHashCode = null;
        this.cachedToString = null;
        int keyCapacity = one.size() + two.size();
        int dataOffset = keyCapacity;
        int capacity = one.offsets[one.size()] + two.offsets[two.size()];
        Object[] merged = new Object[capacity];
        int offsetsLength = keyCapacity + 1;
        int[] mergedOffsets = new int[offsetsLength];
        mergedOffsets[0] = keyCapacity;
        Map.Entry first = one.entryAt(0);
        Map.Entry second = two.entryAt(0);
        int firstIndex = 0;
        int secondIndex = 0;
        int keyCount = 0;
        while (true) {
            // pick starts at 1 so that when only the second map has keys left, its entry is
            // copied. comparison is reset to -1 each round, so when only the first map remains,
            // its entry is taken.
            int pick = 1;
            merge: {
                if (first == null) {
                    if (second == null) {
                        // Move the values down over the key slots left unused by duplicate keys.
                        int valuesStart = mergedOffsets[0];
                        // In the example, one duplicate key leaves one unused slot, so offsets
                        // [3,6,7] shift to [2,5,6] and the values move from slot 3 to slot 2.
                        int unusedSlots = valuesStart - keyCount;
                        if (unusedSlots != 0) {
                            for (int k = 0; k <= keyCount; k++) {
                                mergedOffsets[k] -= unusedSlots;
                            }
                            int length = mergedOffsets[keyCount];
                            int valueCount = length - keyCount;
                            Object[] compacted;
                            // With capacity 8, shouldGrow is false, so the values move within the
                            // same array. System.arraycopy handles the overlapping ranges, and the
                            // slots after the last value keep their old contents.
                            if (shouldGrow(capacity, length)) {
                                compacted = new Object[length];
                                System.arraycopy(merged, 0, compacted, 0, keyCount);
                            } else {
                                compacted = merged;
                            }
                            System.arraycopy(merged, valuesStart, compacted, keyCount, valueCount);
                            merged = compacted;
                        }
                        this.entries = merged;
                        int usedOffsets = mergedOffsets[0] + 1;
                        this.offsets = shouldGrow(offsetsLength, usedOffsets) ? Arrays.copyOf(mergedOffsets, usedOffsets) : mergedOffsets;
                        return;
                    }
                } else {
                    if (second != null) {
                        comparison = ((String) first.getKey()).compareTo((String) second.getKey());
                        if (comparison == 0) {
                            String key = (String) first.getKey();
                            merged[keyCount] = new AbstractMap.SimpleImmutableEntry<>(key, new SortedKeySet(this, keyCount));
                            keyCount++;
                            SortedKeySet firstValues = (SortedKeySet) first.getValue();
                            SortedKeySet secondValues = (SortedKeySet) second.getValue();
                            int firstPos = 0;
                            int secondPos = 0;
                            // Merge both sorted value runs, keeping equal values once.
                            while (true) {
                                int firstSize = firstValues.size();
                                ImmutableTrieMap firstMap = firstValues.map;
                                if (firstPos >= firstSize && secondPos >= secondValues.size()) {
                                    mergedOffsets[keyCount] = dataOffset;
                                    firstIndex++;
                                    first = one.entryAt(firstIndex);
                                    secondIndex++;
                                    second = two.entryAt(secondIndex);
                                    break merge;
                                }
                                int order;
                                if (firstPos == firstValues.size()) {
                                    order = 1;
                                } else if (secondPos == secondValues.size()) {
                                    order = -1;
                                } else {
                                    order = 0;
                                }
                                // A side that has run out forces the other side's value, and
                                // VALUE_COMPARATOR is consulted only when both sides have values.
                                // On a tie the second map's value is stored and both positions
                                // advance, so the 3 shared by [1,3] and [2,3] is written once.
                                if (order == 0) {
                                    order = ValueHolder4.VALUE_COMPARATOR.compare(
                                            firstMap.entries[firstValues.getStart() + firstPos],
                                            secondValues.map.entries[secondValues.getStart() + secondPos]);
                                }
                                Object value;
                                if (order < 0) {
                                    value = firstMap.entries[firstValues.getStart() + firstPos];
                                    firstPos++;
                                } else {
                                    value = secondValues.map.entries[secondValues.getStart() + secondPos];
                                    secondPos++;
                                    if (order == 0) {
                                        firstPos++;
                                    }
                                }
                                merged[dataOffset] = value;
                                dataOffset++;
                            }
                        }
                    }
                    pick = comparison;
                }
                if (pick < 0) {
                    dataOffset = copyEntry(first, keyCount, dataOffset, merged, mergedOffsets);
                    firstIndex++;
                    first = one.entryAt(firstIndex);
                } else {
                    dataOffset = copyEntry(second, keyCount, dataOffset, merged, mergedOffsets);
                    secondIndex++;
                    second = two.entryAt(secondIndex);
                }
                keyCount++;
            }
            comparison = -1;
        }
    }

    /**
     * Builds the empty map: an empty entries array and offsets {0}, so the key count is zero and
     * entryAt(0) returns null.
     */
    public ImmutableTrieMap() {
        this.entrySetView = new SortedKeySet(this, -1);
        this.cachedHashCode = null;
        this.cachedToString = null;
        List list = Collections.EMPTY_LIST;
        Iterator it = list.iterator();
        if (it.hasNext()) {
            throw StringConcatenator.unexpectedElement(it);
        }
        Object[] objArr = new Object[list.size()];
        Iterator it2 = list.iterator();
        if (it2.hasNext()) {
            throw StringConcatenator.unexpectedElement(it2);
        }
        this.entries = shouldGrow(objArr.length, 0) ? Arrays.copyOf(objArr, 0) : objArr;
        this.offsets = new int[]{0};
    }
}
