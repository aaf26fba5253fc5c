/*
 * Returns the list stored at a raw byte offset inside obj. If that list is not mutable, a mutable
 * copy is swapped in first.
 */
package unnamed;

public abstract class ProtoUnsafeLists {
    public static ItemList4 getOrCreateMutableList(long byteOffset, Object obj) {
        ItemList4 list = (ItemList4) UnsafeMemory.getObject(byteOffset, obj);
        if (!((AbstractProtoList) list).isMutable) {
            int length = list.size();
            // The new capacity is 10 for an empty list and double the size otherwise; for example,
            // 6 elements give 12.
            list = list.subListFrom(length == 0 ? 10 : length << 1);
            // Written back into obj, so later calls find the mutable list and skip the copy.
            UnsafeMemory.putObject(obj, byteOffset, list);
        }
        return list;
    }
}
