package unnamed;

public interface ChunkReader2 {
    public int readChunk(CompoundButtonController tranMemInfo, int n, boolean z);
}
