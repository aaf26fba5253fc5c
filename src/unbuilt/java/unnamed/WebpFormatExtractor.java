/*
 * Media extractor that recognises a WebP stream by its header and hands all other work to a
 * RawSampleExtractor. sniff peeks at the input through the scratch reader without consuming it.
 * init, read and seek forward to delegate, and release does nothing. scratch and delegate must
 * both be set before any call.
 */
package unnamed;

import androidx.media3.datasource.AssetDataSource$AssetDataSourceException;
import androidx.media3.datasource.ContentDataSource$ContentDataSourceException;
import androidx.media3.datasource.FileDataSource$FileDataSourceException;
import androidx.media3.datasource.HttpDataSource$HttpDataSourceException;
import androidx.media3.datasource.RawResourceDataSource$RawResourceDataSourceException;
import androidx.media3.datasource.UdpDataSource$UdpDataSourceException;

import java.io.EOFException;

public final class WebpFormatExtractor implements ModuleEntry {
   public ByteReader scratch;
   public RawSampleExtractor delegate;

   @Override
   public final int read(SeekableInput input, LongHolder positionHolder) throws AssetDataSource$AssetDataSourceException, ContentDataSource$ContentDataSourceException, FileDataSource$FileDataSourceException, HttpDataSource$HttpDataSourceException, RawResourceDataSource$RawResourceDataSourceException, UdpDataSource$UdpDataSourceException, EOFException {
      return this.delegate.read(input, positionHolder);
   }

   @Override
   public final void release() {
   }

   @Override
   public final void seek(long position, long timeUs) {
      this.delegate.seek(position, timeUs);
   }

   // Checks for a RIFF header followed by a WEBP form type.
   @Override
   public final boolean sniff(SeekableInput input) {
      ByteReader reader = this.scratch;
      // Each check resets the reader to four bytes and peeks straight into its array.
      // readUnsignedInt then yields a long, so values with the top bit set still compare correctly
      // with the long constants.
      reader.reset(4);
      byte[] data = reader.data;
      BufferedInput peekInput = (BufferedInput) input;
      peekInput.peek(data, 0, 4, false);
      if (reader.readUnsignedInt() != 1380533830L) {
         return false;
      } else {
         // Skipping four more peeked bytes makes the second peek read bytes 8 to 11 of the stream.
         peekInput.skipPeek(4, false);
         reader.reset(4);
         peekInput.peek(reader.data, 0, 4, false);
         boolean matches;
         if (reader.readUnsignedInt() == 1464156752L) {
            matches = true;
         } else {
            matches = false;
         }

         return matches;
      }
   }

   @Override
   public final void init(EventSink output) {
      this.delegate.init(output);
   }
}
