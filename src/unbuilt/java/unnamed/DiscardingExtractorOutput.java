/*
 * Sink that consumes and drops all sample input: byte data is skipped, format and metadata calls
 * do nothing, and reader input is read into a reused scratch buffer and thrown away.
 */
package unnamed;

import androidx.media3.datasource.AssetDataSource$AssetDataSourceException;
import androidx.media3.datasource.ContentDataSource$ContentDataSourceException;
import androidx.media3.datasource.FileDataSource$FileDataSourceException;
import androidx.media3.datasource.HttpDataSource$HttpDataSourceException;
import androidx.media3.datasource.RawResourceDataSource$RawResourceDataSourceException;
import androidx.media3.datasource.UdpDataSource$UdpDataSourceException;

import java.io.EOFException;

/** Accepts sample data and drops it. */
public final class DiscardingExtractorOutput implements SampleOutput {
   /**
    * Overwritten on each read; its 4096-byte length caps how much one call consumes.
    */
   public final byte[] scratchBuffer = new byte[4096];

   @Override
   public final void writeSampleBytes(ByteReader data, int length, int part) {
      data.skip(length);
   }

   @Override
   public final void writeFormat(w2b format) {
   }

   @Override
   public final int writeSampleFromReader(DataSourceReader input, int count, boolean allowEndOfInput) throws AssetDataSource$AssetDataSourceException,
         ContentDataSource$ContentDataSourceException, FileDataSource$FileDataSourceException,
         HttpDataSource$HttpDataSourceException, RawResourceDataSource$RawResourceDataSourceException,
         UdpDataSource$UdpDataSourceException, EOFException {
      // A request for 10000 bytes reads at most 4096, and the returned count tells the caller how
      // many were consumed.
      count = Math.min(this.scratchBuffer.length, count);
      count = input.read(this.scratchBuffer, 0, count);
      // A result of -1 from read means end of input, which is passed on only when allowed and
      // otherwise becomes an EOFException.
      if (count != -1) {
         return count;
      } else if (allowEndOfInput) {
         return -1;
      } else {
         throw new EOFException();
      }
   }

   @Override
   public final void writeSampleMetadata(long timestamp, int flags, int size, int offset, CacheKey3 metadata) {
   }
}
