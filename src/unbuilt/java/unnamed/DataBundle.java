/*
 * Plain holder grouping an array of items with a processor state and a result.
 */
package unnamed;

public final class DataBundle {
    public DataItem[] items;
    public AudioLevelProcessor state;
    public DataResult result;
}
