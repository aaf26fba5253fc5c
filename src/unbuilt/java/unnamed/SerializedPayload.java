/*
 * Mojo struct with a name, byte data and two nested structs; encodeBody writes them in that order
 * at offsets 8, 16, 24 and 32.
 */
package unnamed;

public final class SerializedPayload extends MojoStruct {
   public byte[] data;
   public ByteChunkMessage header;
   public SerializedBlob extras;
   public String name;

   @Override
   public final void encodeBody(MessageWriter writer) {
      writer.encodeString(this.name, 8, false);
      writer.encodeByteArray(16, 1, -1, this.data);
      writer.encodeStruct(this.header, 24, true);
      writer.encodeStruct(this.extras, 32, true);
   }

   public SerializedPayload(int version) {
      super(version);
   }
}
