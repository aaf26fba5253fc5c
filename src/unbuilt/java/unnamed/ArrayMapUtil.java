/*
 * Keeps int-keyed objects in a map's parallel, sorted key and value arrays, found by binary
 * search, with one shared sentinel object marking removed entries. remove only swaps a value for
 * the sentinel and sets needsGc, leaving the key in place so the key array stays sorted. get
 * treats the sentinel as absent, and compact later slides the live entries left to close the gaps.
 */
package unnamed;

public abstract class ArrayMapUtil {
    public static final Object tombstone = new Object();

    public static final Object get(IntObjectMap arrayMap, int key) {
        int index = PrimitiveArrays.binarySearchInt(arrayMap.size, key, arrayMap.keys);
        if (index < 0) {
            return null;
        }
        Object value = arrayMap.values[index];
        // A removed slot still holds its key, so binary search finds it and the sentinel has to be
        // filtered out here.
        if (value == tombstone) {
            return null;
        }
        return value;
    }

    public static final void remove(IntObjectMap arrayMap, int key) {
        int index = PrimitiveArrays.binarySearchInt(arrayMap.size, key, arrayMap.keys);
        if (index >= 0) {
            Object[] objectArray = arrayMap.values;
            Object currentValue = objectArray[index];
            Object tombstone = ArrayMapUtil.tombstone;
            // A slot that already holds the sentinel is left alone, so needsGc is set only when an
            // entry actually goes away.
            if (currentValue != tombstone) {
                objectArray[index] = tombstone;
                arrayMap.needsGc = true;
            }
        }
    }

    public static final void compact(IntObjectMap arrayMap) {
        int count = arrayMap.size;
        int[] keys = arrayMap.keys;
        Object[] objectArray = arrayMap.values;
        int writeIndex = 0;
        int readIndex = 0;
        while (readIndex < count) {
            Object currentValue = objectArray[readIndex];
            Object tombstone = ArrayMapUtil.tombstone;
            if (currentValue != tombstone) {
                if (readIndex != writeIndex) {
                    keys[writeIndex] = keys[readIndex];
                    objectArray[writeIndex] = currentValue;
                    // The vacated slot is cleared so the moved value isn't referenced twice.
                    // Example: keys [1,3,5] with values [a, sentinel, b] become keys [1,5,…] with
                    // values [a, b, null] and size 2, with the key order kept.
                    objectArray[readIndex] = null;
                }
                writeIndex++;
            }
            readIndex++;
        }
        arrayMap.needsGc = false;
        arrayMap.size = writeIndex;
    }
}
