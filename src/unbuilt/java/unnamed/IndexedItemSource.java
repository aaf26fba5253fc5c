/*
 * Indexed source of ImmutableList3 items that is also ByteEncodable.
 */
package unnamed;

public interface IndexedItemSource extends ByteEncodable {

    int getCount();

    int[] getIndices();

    ImmutableList3 getItem(int i);
}
