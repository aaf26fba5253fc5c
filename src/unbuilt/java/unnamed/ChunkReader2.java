/*
 * Single-method contract for reading a chunk from a controller input.
 */
package unnamed;

public interface ChunkReader2 {
    public int readChunk(CompoundButtonController input, int n, boolean z);
}
