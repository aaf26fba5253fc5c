/*
 * Chunk reader that ignores all its arguments and always reports 0.
 */
package unnamed;

public final class NullReader implements ChunkReader2 {
    @Override
    public final int readChunk(CompoundButtonController input, int totalRead, boolean isHeader) {
        return 0;
    }
}
