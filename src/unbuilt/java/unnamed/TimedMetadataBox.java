/*
 * Fixed-size 24-byte struct with two longs at byte offsets 8 and 16. parse reads them and
 * encodeBody writes them back.
 */
package unnamed;

public final class TimedMetadataBox extends MojoStruct {
   public long timestamp;
   public long duration;

   public TimedMetadataBox(int size) {
      super(size);
   }

   public static TimedMetadataBox parse(DrawContext reader) {
      // A null reader yields null instead of throwing.
      if (reader == null) {
         return null;
      } else {
         // Reads the 24-byte header before the fields.
         reader.readHeader(24);
         TimedMetadataBox box = new TimedMetadataBox(24);
         box.timestamp = reader.readLong(8);
         box.duration = reader.readLong(16);
         return box;
      }
   }

   @Override
   public final void encodeBody(MessageWriter writer) {
      // Offsets must stay equal to those in parse, or encoded and decoded values no longer line
      // up.
      writer.writeLong(8, this.timestamp);
      writer.writeLong(16, this.duration);
   }
}
