/*
 * Wraps raw extension bytes and moves them in and out of a ByteBufferValue as a single tagged
 * field. The shared EMPTY instance stands for an input with nothing to read.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.ElementsException;

import java.io.IOException;

public final class ModelExtension {
   public static final ModelExtension EMPTY = new ModelExtension(ByteArrays.EMPTY);
   public final byte[] bytes;

   public ModelExtension(byte[] bytes) {
      this.bytes = bytes;
   }

   public static ModelExtension parse(ByteBufferValue value) {
      try {
         // Reading a duplicate leaves the caller's buffer position where it was.
         ByteArrayReader reader = CodedReaders.newReader(value.buffer.duplicate());
         ModelExtension extension;
         if (reader.isAtEnd()) {
            extension = EMPTY;
         } else {
            // The tag is read and discarded, so any field number is accepted; only the first
            // field's bytes are kept.
            reader.readTag();
            extension = new ModelExtension(reader.readByteArray());
         }

         return extension;
      } catch (IOException e) {
         throw new ElementsException("Error reading extension from model", e);
      }
   }

   // Writes the bytes as a length-delimited field (wire type 2) under the given tag.
   public final ByteBufferValue encodeWithTag(int tag) {
      int tagSize = CodedWriters.tagSize(tag);
      byte[] data = this.bytes;
      int length = data.length;
      // The array is sized exactly. With tagSize 1, varintSize 1 and 5 data bytes, it is 7 bytes,
      // and checkNoSpaceLeft then confirms every byte was written.
      byte[] encoded = new byte[tagSize + length + CodedWriters.varintSize(length)];
      CodedWriter writer = CodedWriters.newWriter(encoded);

      try {
         int dataLength = data.length;
         writer.writeTag(tag, 2);
         writer.writeBytes(dataLength, data);
         writer.checkNoSpaceLeft();
      } catch (IOException e) {
         throw new ElementsException("Error adding extension to model", e);
      }

      return ByteBufferValue.wrap(encoded);
   }
}
