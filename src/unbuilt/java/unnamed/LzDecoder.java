/*
 * Reassembles length-prefixed sections from a stream of sample payloads and hands each complete
 * section to a SectionSink. A sample flagged as a region start carries a one-byte pointer to where
 * the next section begins. After a format change or flush, data is discarded until such a start
 * arrives. Each section has a 3-byte header giving a 12-bit length, then a body, both gathered
 * across samples in an internal ByteReader. Sections with the header's high bit set must pass a
 * checksum.
 */
package unnamed;

public final class LzDecoder implements SampleConsumer {
   public final ByteReader buffer;
   public final SectionSink sink;
   public boolean compressed;
   public boolean needsSync;
   public int blockOffset;
   public int blockSize;

   public LzDecoder(SectionSink sink) {
      this.sink = sink;
      // Starts with 32 bytes, enough for the header; it is enlarged once the section size is
      // known.
      this.buffer = new ByteReader(32);
   }

   @Override
   public void onFormatChanged(TimestampAdjuster timestamp, EventSink event, IdSequence itemId) {
      this.sink.handleUpdate(timestamp, event, itemId);
      this.needsSync = true;
   }

   @Override
   public void flush() {
      this.needsSync = true;
   }

   @Override
   public void consumeSample(int flags, ByteReader sample) {
      boolean startOfRegion = (flags & 1) != 0;
      int regionStart;
      if (startOfRegion) {
         // The pointer is relative to the byte after it: a pointer of 5 read at position 4 leaves
         // position 5, so regionStart = 5 + 5 = 10.
         int pointer = sample.readUnsignedByte();
         regionStart = sample.position + pointer;
      } else {
         regionStart = -1;
      }

      // While resyncing, samples without a region start are dropped whole. At a start, any partial
      // section is abandoned and reading jumps to the pointed offset.
      if (this.needsSync) {
         if (!startOfRegion) {
            return;
         }

         this.needsSync = false;
         sample.position = regionStart;
         this.blockOffset = 0;
      }

      while (sample.bytesLeft() > 0) {
         ByteReader buffer = this.buffer;
         if (this.blockOffset < 3) {
            if (this.blockOffset == 0) {
               int firstByte = sample.readUnsignedByte();
               // The byte is only peeked; stepping back keeps it in the sample so it is copied
               // into the header below.
               sample.position--;
               // A leading 0xFF byte ends the data until the next region start.
               if (firstByte == 255) {
                  this.needsSync = true;
                  return;
               }
            }

            // Header bytes may arrive split across samples, and blockOffset counts how many of the
            // 3 have been copied so far.
            int length = Math.min(sample.bytesLeft(), 3 - this.blockOffset);
            sample.readBytes(this.blockOffset, buffer.data, length);
            this.blockOffset += length;
            if (this.blockOffset == 3) {
               buffer.position = 0;
               buffer.skipBytes(3);
               buffer.skipBytesAfter(1);
               int firstHeaderByte = buffer.readUnsignedByte();
               int secondHeaderByte = buffer.readUnsignedByte();
               this.compressed = (firstHeaderByte & 0x80) != 0;
               // The low 4 bits of the first byte read and all of the second form a 12-bit length,
               // plus 3 for the header; e.g. 0x81 then 0x2C gives (0x1 << 8 | 0x2C) + 3 = 303,
               // with compressed true.
               int totalSize = ((firstHeaderByte & 0xf) << 8 | secondHeaderByte) + 3;
               this.blockSize = totalSize;
               int capacity = buffer.data.length;
               if (capacity < totalSize) {
                  // Grows to at least the section size, doubling when that is larger, capped at
                  // 4098, which is the largest possible size (4095 + 3).
                  buffer.ensureCapacity(Math.min(4098, Math.max(totalSize, capacity << 1)));
               }
            }
            continue;
         }

         // Copying continues until blockOffset reaches blockSize, which includes the header, so a
         // section can span several samples.
         int length = Math.min(sample.bytesLeft(), this.blockSize - this.blockOffset);
         sample.readBytes(this.blockOffset, buffer.data, length);
         this.blockOffset += length;
         int blockSize = this.blockSize;
         if (this.blockOffset == blockSize) {
            if (this.compressed) {
               // A nonzero checksum result drops the section and forces a resync, so the sink
               // never receives it.
               if (AdConstants.verifyChecksum(0, blockSize, -1, buffer.data) != 0) {
                  this.needsSync = true;
                  break;
               }

               // On a passed checksum, skipBytes is given blockSize - 4, against the full
               // blockSize for sections without the flag.
               buffer.skipBytes(this.blockSize - 4);
            } else {
               buffer.skipBytes(blockSize);
            }

            // Rewinds before handing off so the sink reads from the start; a blockOffset of 0 then
            // begins the next header.
            buffer.position = 0;
            this.sink.handleEvent(buffer);
            this.blockOffset = 0;
         }
      }
   }
}
