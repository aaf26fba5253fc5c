/*
 * A Mojo struct holding a flag and three doubles, declared with a 40-byte size. Its no-argument
 * form defaults to enabled, min 0, max positive infinity and scale 1. encodeBody writes the flag
 * at offset 8, bit 0, and the doubles at offsets 16, 24 and 32 from the writer's base offset.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class DoubleFieldsTable extends MojoStruct {
   public boolean enabled;
   public double minValue;
   public double maxValue;
   public double scale;

   public DoubleFieldsTable() {
      this(0);
      this.enabled = true;
      this.minValue = 0.0D;
      this.maxValue = Double.POSITIVE_INFINITY;
      this.scale = 1.0D;
   }

   /**
    * Skips the defaults, leaving enabled false and all three doubles at 0.0.
    */
   public DoubleFieldsTable(int ignored) {
      super(40);
   }

   @Override
   public final void encodeBody(MessageWriter writer) {
      writer.encodeBoolean(8, 0, this.enabled);
      double minValue = this.minValue;
      EncoderMessage message = writer.message;
      ByteBuffer buffer = message.buffer;
      int baseOffset = writer.baseOffset;
      buffer.putDouble(baseOffset + 16, minValue);
      double maxValue = this.maxValue;
      message.buffer.putDouble(baseOffset + 24, maxValue);
      double scale = this.scale;
      message.buffer.putDouble(baseOffset + 32, scale);
   }
}
