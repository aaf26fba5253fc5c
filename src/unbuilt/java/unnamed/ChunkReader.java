/*
 * Contract for reading a chunk at a long offset and an int count into an IntPair6, returning an
 * int.
 */
package unnamed;

public interface ChunkReader {
    int readChunk(IntPair6 intPair6, long offset, int count);
}
