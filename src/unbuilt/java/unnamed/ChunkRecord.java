/*
 * Mutable record of public fields with no behavior; each field keeps its Java default until a
 * caller sets it.
 */
package unnamed;

public final class ChunkRecord {
    public long startTime;
    public Integer sequence;
    public ChunkHeader header;
    public long offset;
    public byte[] data;
    public String label;
    public long duration;
    public NetworkConnectionInfo networkInfo;
    public BlobHolder blob;
    public byte flags;
}
