/*
 * Pairs an index with a level that the constructor narrows to a byte, so only the level's low
 * eight bits are kept.
 */
package unnamed;

public final class IndexLevelPair {
    public final int index;
    public final byte level;

    public IndexLevelPair(int index, int level) {
        super();
        this.index = index;
        this.level = (byte) level;
    }
}
