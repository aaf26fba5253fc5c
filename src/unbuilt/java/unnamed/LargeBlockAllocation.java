/*
 * Block allocation for one block index that also records a byte count.
 */
package unnamed;

public final class LargeBlockAllocation extends BlockAllocation {
    public long byteCount;

    public LargeBlockAllocation(int blockIndex) {
        super(blockIndex);
    }
}
