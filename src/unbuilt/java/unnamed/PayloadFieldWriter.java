/*
 * Writes a tagged field: 16 at the offset and the kind at offset + 4, then at offset + 8 the
 * message field for kind 0, the bytes field for kind 1, and nothing for any other kind.
 */
package unnamed;

public final class PayloadFieldWriter extends PayloadField {
   public MessageValue messageField;
   public NoOpCallback7 bytesField;

   @Override
   public final void writeTo(MessageWriter writer, int offset) {
      writer.writeInt(16, offset);
      writer.writeInt(this.kind, offset + 4);
      byte kind = this.kind;
      if (kind != 0) {
         if (kind == 1) {
            writer.writeField(this.bytesField, offset + 8, false);
         }
      } else {
         writer.writeField(this.messageField, offset + 8, false);
      }

   }
}
