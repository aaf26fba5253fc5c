/*
 * Writes a Mojo struct body holding a byte array at offset 8 and, at offset 16, an array of byte
 * arrays.
 */
package unnamed;

public final class ByteChunkMessage extends MojoStruct {
    public byte[] data;
    public byte[][] chunks;

    public ByteChunkMessage(int version) {
        super(version);
    }

    @Override 
    public void encodeBody(StreamWriter writer) {
        writer.writeBytes(8, 0, -1, this.data);
        
        if (this.chunks != null) {
            // Array of byte[]: create array of byte arrays at offset 16
            StreamWriter chunksArrayWriter = writer.startPointerArray(8, this.chunks.length, 16, -1);
            for (int i = 0; i < this.chunks.length; i++) {
                // Element i's pointer is written at 8 + 8*i, so i=2 lands at 24.
                chunksArrayWriter.writeBytes(8 + (i << 3), 0, -1, this.chunks[i]);
            }
        } else {
            // A null chunks field is still encoded, as a null pointer at offset 16.
            writer.writeNullPointer(16, false);
        }
    }
}
