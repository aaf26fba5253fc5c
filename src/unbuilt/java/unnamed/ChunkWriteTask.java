/*
 * Writes one timed entry through the owner's chunk writer: a tagged long keyed by index, then,
 * only when flag is set, the index and a one-element array holding time.
 */
package unnamed;

public final class ChunkWriteTask implements Runnable {
    public long time;
    public int index;
    public boolean flag;
    public HostOwner owner;

    @Override
    public final void run() {
        HostOwner tracker = this.owner;
        ChunkWriter chunkWriter = tracker.chunkWriter;
        // Both locals read the same chunkWriter field, so every write goes to one value writer.
        ChunkWriter pendingChunkWriter = tracker.chunkWriter;

        ValueWriter writer;
        long offset;
        writer = chunkWriter.valueWriter;
        offset = this.time;
        int count = this.index;
        writer.writeTaggedLong(count, offset);

        if (this.flag) {
            pendingChunkWriter.valueWriter.writeInt(count);
            pendingChunkWriter.valueWriter.writeLongArray(new long[]{offset});
        }
    }
}
