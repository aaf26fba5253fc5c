/*
 * Base for item sources with no content: the count is 0, any index gives the empty list, indices
 * are an empty array, and toByteArray always throws UnsupportedOperationException naming the
 * concrete class.
 */
package unnamed;

public abstract class UnserializableMessage
    implements IndexedItemSource {

    public static final int[] EMPTY_INTS = new int[0];

  @Override
  public final int getCount() {
    return 0;
  }

  @Override
  public final byte[] toByteArray() {
    throw new UnsupportedOperationException(
        "Cannot serialize to proto bytes for " + getClass().getSimpleName());
  }

    @Override
    public final ImmutableList3 getItem(int count) {
        return IntList.EMPTY;
    }

    @Override
    public final int[] getIndices() {
        return EMPTY_INTS;
    }
}
