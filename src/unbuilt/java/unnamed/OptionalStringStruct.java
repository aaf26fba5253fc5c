/*
 * Struct with a single string field; read and encodeBody pass the same 8 and false, and the base
 * constructor and readHeader share 16, so decoding mirrors encoding.
 */
package unnamed;

public final class OptionalStringStruct extends MojoStruct {
   public String text;

   public OptionalStringStruct() {
      super(16);
   }

   public static OptionalStringStruct read(DrawContext decoder) {
      OptionalStringStruct result;
      // A null decoder yields a null struct rather than an error.
      if (decoder == null) {
         result = null;
      } else {
         decoder.readHeader(16);
         result = new OptionalStringStruct();
         result.text = decoder.readString(8, false);
      }

      return result;
   }

   @Override
   public final void encodeBody(MessageWriter writer) {
      writer.encode(this.text, 8, false);
   }
}
