/*
 * Demultiplexes an MPEG transport stream. Each read call finds the 0x47 sync byte, parses one
 * 188-byte packet header and hands the payload to the reader registered for its PID, starting with
 * a section reader on PID 0. After tracksEnded is set and the input length is known, read first
 * runs a duration pass that searches for the last PCR and then the first, then publishes a seek
 * map and, if needed, restarts from the beginning. A return of 1 asks the caller to move the input
 * to seekPosition, 0 means call again, and -1 means end of input.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;

import androidx.media3.common.ParserException;

import java.util.Collections;
import java.util.List;

public final class TsExtractor implements ModuleEntry {
   public TimedSample2 seekHelper;
   public int counter;
   public boolean tracksEnded;
   public boolean hasOutputSeekMap;
   public boolean pendingSeekToStart;
   /**
    * Bytes skipped while looking for a sync byte that is not yet followed by a whole packet; set
    * back to 0 once a full packet follows, and by seek.
    */
   public int bytesSinceLastSync;
   public final ReaderFactory readerFactory;
   public final boolean rawOutput;
   public final ParserFactory parserFactory;
   public final List timestampAdjusters;
   /**
    * Room for 50 packets (9400 = 50 × 188); read compacts the buffer once less than one packet of
    * space is left at the end.
    */
   public final ParsableByteArray packetBuffer;
   public final SparseBooleanArray trackIds;
   public final SparseBooleanArray trackPids;
   public final SparseArray readers;
   /**
    * Last continuity counter seen on each PID, used to drop duplicate packets and detect gaps;
    * seek clears it.
    */
   public final SparseIntArray continuityCounters;
   public final DurationReader durationReader;
   public EventSink output;
   /**
    * -1 until set; any value of 0 or below makes the duration pass finish at once without a
    * duration.
    */
   public int pcrPid;
   public final SampleConsumer extraReader;

   public TsExtractor(int mode, ParserFactory parserFactory, TimestampAdjuster timestampAdjuster, ReaderFactory readerFactory) {
      this.readerFactory = readerFactory;
      // Any nonzero mode makes init pass the output through unchanged; mode 0 wraps it in a
      // TrackInterceptingExtractor.
      this.rawOutput = mode != 0;
      this.parserFactory = parserFactory;
      this.timestampAdjusters = Collections.singletonList(timestampAdjuster);
      this.packetBuffer = new ParsableByteArray(new byte[9400], 0);
      this.trackIds = new SparseBooleanArray();
      this.trackPids = new SparseBooleanArray();
      this.readers = new SparseArray<>();
      this.continuityCounters = new SparseIntArray();
      DurationReader durationReader = new DurationReader();
      durationReader.adjuster = new TimestampAdjuster(0L);
      durationReader.firstPcr = -9223372036854775807L;
      durationReader.lastPcr = -9223372036854775807L;
      durationReader.durationUs = -9223372036854775807L;
      durationReader.buffer = new ParsableByteArray();
      this.durationReader = durationReader;
      this.output = EventSink.PLACEHOLDER;
      this.pcrPid = -1;
      this.trackIds.clear();
      this.readers.clear();
      SparseArray initialReaders = new SparseArray<>();
      int size = initialReaders.size();
      for(int i = 0; i < size; i++) {
         this.readers.put(initialReaders.keyAt(i), (SampleConsumer)initialReaders.valueAt(i));
      }

      PatReader patReader = new PatReader();
      patReader.extractor = this;
      byte[] bits = new byte[4];
      patReader.bits = new BitBuffer(bits, 4);
      // PID 0 starts with a section reader over a PatReader that points back to this extractor.
      this.readers.put(0, new SectionReader(patReader));
      this.extraReader = null;
   }

   @Override
   public final int read(SeekableInput input, LongHolder seekPosition) throws ParserException {
      long inputLength = ((ExtractorInput)input).length;
      if(this.tracksEnded) {
         long lastPcr = -9223372036854775807L;
         DurationReader durationReader = this.durationReader;
         // Needs a known input length. Each step below returns after one reposition request or one
         // search, so the pass spans several read calls.
         if(inputLength != -1L && !durationReader.finished) {
            int pcrPid = this.pcrPid;
            TimestampAdjuster adjuster = durationReader.adjuster;
            ParsableByteArray buffer = durationReader.buffer;
            if(pcrPid <= 0) {
               durationReader.finish((ExtractorInput)input);
            } else {
               if(!durationReader.lastPcrRead) {
                  // Search backwards from the end of the input for the last PCR.
                  ExtractorInput extractorInput = (ExtractorInput)input;
                  long length = extractorInput.length;
                  // Searches the last 112800 bytes (600 packets), or the whole input if it is
                  // shorter; for example, a 1,000,000-byte input gives searchStart 887200.
                  int bytesToSearch = (int)Math.min(112800L, length);
                  long searchStart = length - bytesToSearch;
                  // Returning 1 makes the caller move to searchStart; the next call sees the
                  // matching position and peeks.
                  if(extractorInput.position != searchStart) {
                     seekPosition.position = searchStart;
                     return 1;
                  }

                  buffer.reset(bytesToSearch);
                  extractorInput.peekBufferPosition = 0;
                  extractorInput.peekFully(buffer.data, 0, bytesToSearch, false);
                  int searchStartPosition = buffer.position;
                  int searchLimit = buffer.limit;
                  int searchPosition = searchLimit - 188;
                  search:
                  while(searchPosition >= searchStartPosition) {
                     byte[] data = buffer.data;
                     // Offsets -4 to 4 test sync bytes 188 apart around the candidate, and any
                     // miss resets the run. Every run of five inside this window includes offset
                     // 0, so the candidate itself is a sync byte.
                     int offset = -4;
                     int syncByteCount = 0;
                     while(true) {
                        if(offset <= 4) {
                           int candidate = offset * 188 + searchPosition;
                           if(candidate < searchStartPosition || candidate >= searchLimit || data[candidate] != 71) {
                              syncByteCount = 0;
                              offset++;
                              continue;
                           }

                           if(++syncByteCount != 5) {
                              offset++;
                              continue;
                           }

                           // A packet with no PCR for pcrPid moves the scan one byte earlier; a
                           // found PCR ends both loops.
                           long pcr = TsPacketUtil.readPcr(buffer, searchPosition, pcrPid);
                           if(pcr != -9223372036854775807L) {
                              lastPcr = pcr;
                              break;
                           }
                        }

                        searchPosition--;
                        continue search;
                     }

                     break;
                  }

                  // Stays at the unset sentinel if no PCR was found, which makes the next call
                  // finish without a duration.
                  durationReader.lastPcr = lastPcr;
                  durationReader.lastPcrRead = true;
                  return 0;
               }

               if(durationReader.lastPcr == -9223372036854775807L) {
                  durationReader.finish((ExtractorInput)input);
               } else {
                  if(!durationReader.firstPcrRead) {
                     // Search forwards from the start of the input for the first PCR.
                     ExtractorInput extractorInput = (ExtractorInput)input;
                     int bytesToSearch = (int)Math.min(112800L, extractorInput.length);
                     if(extractorInput.position != 0L) {
                        seekPosition.position = 0L;
                        return 1;
                     }

                     buffer.reset(bytesToSearch);
                     extractorInput.peekBufferPosition = 0;
                     extractorInput.peekFully(buffer.data, 0, bytesToSearch, false);
                     int searchPosition = buffer.position;
                     int searchLimit = buffer.limit;
                     long firstPcr;
                     while(true) {
                        if(searchPosition >= searchLimit) {
                           firstPcr = -9223372036854775807L;
                           break;
                        }

                        // The forward search checks each sync byte for a PCR without the
                        // five-packet check used by the backward search.
                        if(buffer.data[searchPosition] == 71) {
                           firstPcr = TsPacketUtil.readPcr(buffer, searchPosition, pcrPid);
                           if(firstPcr != -9223372036854775807L) {
                              break;
                           }
                        }

                        searchPosition++;
                     }

                     durationReader.firstPcr = firstPcr;
                     durationReader.firstPcrRead = true;
                     return 0;
                  }

                  long firstPcr = durationReader.firstPcr;
                  if(firstPcr == -9223372036854775807L) {
                     durationReader.finish((ExtractorInput)input);
                  } else {
                     long firstPcrUs = adjuster.convertTimestamp(firstPcr);
                     // Duration is the converted last PCR minus the converted first; for example,
                     // 1,000,000 µs and 11,000,000 µs give 10,000,000 µs.
                     durationReader.durationUs = adjuster.convertLaterTimestamp(durationReader.lastPcr) - firstPcrUs;
                     durationReader.finish((ExtractorInput)input);
                  }
               }
            }

            return 0;
         }

         // The seek map is sent only once. With a known duration it comes from a TsSeeker on
         // pcrPid and is kept for later seeks; otherwise the map is unseekable.
         if(!this.hasOutputSeekMap) {
            this.hasOutputSeekMap = true;
            long durationUs = durationReader.durationUs;
            if(durationUs != -9223372036854775807L) {
               TimestampAdjuster adjuster = durationReader.adjuster;
               int pcrPid = this.pcrPid;
               IdentityTimeConverter converter = new IdentityTimeConverter();
               TsSeeker seeker = new TsSeeker();
               seeker.pcrPid = pcrPid;
               seeker.adjuster = adjuster;
               seeker.buffer = new ParsableByteArray();
               TimedSample2 seekHelper = this.seekHelper = new TimedSample2(converter, seeker, durationUs, durationUs + 1L, 0L, inputLength, 188L, 940);
               this.output.seekMap(seekHelper.seekMap);
            } else {
               this.output.seekMap(new UnseekableMap(durationUs));
            }
         }

         // Set when tracks end during a packet read on an input of known length, so parsing
         // restarts from position 0 and a reposition is requested if needed.
         if(this.pendingSeekToStart) {
            this.pendingSeekToStart = false;
            this.seek(0L, 0L);
            if(((ExtractorInput)input).position != 0L) {
               seekPosition.position = 0L;
               return 1;
            }
         }

         RangeReader seekHelper = this.seekHelper;
         // A pending seek on the helper takes over this call until it has been handled.
         if(seekHelper != null && seekHelper.pendingSeek != null) {
            return seekHelper.handlePendingSeek((ExtractorInput)input, seekPosition);
         }
      }

      ParsableByteArray packetBuffer = this.packetBuffer;
      byte[] data = packetBuffer.data;
      // Example: position 9300 with limit 9400 copies the last 100 bytes to index 0 before more
      // data is read.
      if(9400 - packetBuffer.position < 188) {
         // Move the remaining bytes to the start of the buffer.
         int bytesLeft = packetBuffer.bytesLeft();
         if(bytesLeft > 0) {
            System.arraycopy(data, packetBuffer.position, data, 0, bytesLeft);
         }

         packetBuffer.resetData(bytesLeft, data);
      }

      SparseArray readers;
      // Reads until at least one whole packet is buffered; each read fills from the current limit
      // up to the end of the array.
      while(true) {
         int bytesLeft = packetBuffer.bytesLeft();
         readers = this.readers;
         if(bytesLeft >= 188) {
            break;
         }

         int limit = packetBuffer.limit;
         int read = ((ExtractorInput)input).read(data, limit, 9400 - limit);
         // At end of input, payload readers in state 1, or in state 3 with payloadSize -1, get one
         // empty consume with flag 1 before -1 is returned.
         if(read == -1) {
            for(int i = 0; i < readers.size(); i++) {
               SampleConsumer reader = (SampleConsumer)readers.valueAt(i);
               if(reader instanceof PayloadStateReader) {
                  PayloadStateReader stateReader = (PayloadStateReader)reader;
                  byte state = stateReader.state;
                  if(state == 3 && stateReader.payloadSize == -1 || state == 1) {
                     stateReader.consume(1, new ParsableByteArray());
                  }
               }
            }

            return -1;
         }

         packetBuffer.setLimit(limit + read);
      }

      int searchStart = packetBuffer.position;
      int limit = packetBuffer.limit;
      byte[] packetData = packetBuffer.data;
      int syncPosition;
      // Moves to the next sync byte; if none is found, the position ends at the limit.
      for(syncPosition = searchStart; syncPosition < limit && packetData[syncPosition] != 71; syncPosition++) {
      }

      packetBuffer.position = syncPosition;
      int endOfPacket = syncPosition + 188;
      // If no whole packet follows the sync, the skipped bytes are counted and the packet is tried
      // again on the next call.
      if(endOfPacket > limit) {
         this.bytesSinceLastSync += syncPosition - searchStart;
      } else {
         this.bytesSinceLastSync = 0;
      }

      int currentLimit = packetBuffer.limit;
      if(endOfPacket <= currentLimit) {
         int header = packetBuffer.readInt();
         // Bit 0x800000 is the transport error indicator; such packets are skipped whole.
         if((0x800000 & header) != 0) {
            packetBuffer.position = endOfPacket;
         } else {
            int flags;
            // Flag 1 marks the start of a payload unit; flag 2 may be added below from the
            // adaptation field.
            if((0x400000 & header) != 0) {
               flags = 1;
            } else {
               flags = 0;
            }

            // Example: header 0x47010011 gives PID 256, no adaptation field, a payload and
            // continuity counter 1.
            int pid = (0x1fff00 & header) >> 8;
            int adaptationFieldExists = (header & 0x20) != 0 ? 1 : 0;
            SampleConsumer reader;
            if((header & 0x10) != 0) {
               reader = (SampleConsumer)readers.get(pid);
            } else {
               reader = null;
            }

            if(reader == null) {
               packetBuffer.position = endOfPacket;
            } else {
               int continuityCounter = header & 0xf;
               SparseIntArray continuityCounters = this.continuityCounters;
               // The default of counter − 1 makes the first packet on a PID count as in sequence.
               int previousCounter = continuityCounters.get(pid, continuityCounter - 1);
               continuityCounters.put(pid, continuityCounter);
               if(previousCounter == continuityCounter) {
                  // Duplicate packet.
                  packetBuffer.position = endOfPacket;
               } else {
                  // A gap, such as 15 followed by 3 instead of 0, resets the reader.
                  if(continuityCounter != (previousCounter + 1 & 0xf)) {
                     reader.seek();
                  }

                  if(adaptationFieldExists != 0) {
                     int adaptationFieldLength = packetBuffer.readUnsignedByte();
                     // Flag 2 comes from bit 0x40 of the adaptation flags byte, the random access
                     // indicator; the rest of the field is skipped.
                     flags |= (packetBuffer.readUnsignedByte() & 0x40) != 0 ? 2 : 0;
                     packetBuffer.skipBytes(adaptationFieldLength - 1);
                  }

                  boolean wereTracksEnded = this.tracksEnded;
                  // The limit is narrowed so the reader sees only this packet, and the reader runs
                  // only if tracks have ended or the PID is not marked in trackPids.
                  if(wereTracksEnded || !this.trackPids.get(pid, false)) {
                     packetBuffer.setLimit(endOfPacket);
                     reader.consume(flags, packetBuffer);
                     packetBuffer.setLimit(currentLimit);
                  }

                  if(!wereTracksEnded && this.tracksEnded && inputLength != -1L) {
                     this.pendingSeekToStart = true;
                  }

                  packetBuffer.position = endOfPacket;
               }
            }
         }
      }

      return 0;
   }

   @Override
   public final boolean sniff(SeekableInput input) {
      byte[] data = this.packetBuffer.data;
      ExtractorInput extractorInput = (ExtractorInput)input;
      boolean found = false;
      extractorInput.peekFully(data, 0, 940, false);
      int startPosition = 0;
      candidates:
      while(startPosition < 188) {
         for(int i = 0; i < 5; i++) {
            if(data[i * 188 + startPosition] != 71) {
               startPosition++;
               continue candidates;
            }
         }

         extractorInput.skipFully(startPosition, false);
         found = true;
         break;
      }

      return found;
   }

   @Override
   public final void init(EventSink output) {
      this.output = !this.rawOutput ? new TrackInterceptingExtractor(output, this.parserFactory) : output;
   }

   @Override
   public final void seek(long position, long timeUs) {
      SparseArray readers = this.readers;
      List adjusters = this.timestampAdjusters;
      int size = adjusters.size();
      for(int i = 0; i < size; i++) {
         TimestampAdjuster adjuster = (TimestampAdjuster)adjusters.get(i);
         long firstTimestamp;
         synchronized(adjuster) {
            firstTimestamp = adjuster.firstTimestamp;
         }

         // Resets the adjuster to timeUs if it has no first timestamp yet, or if its offset is
         // set, nonzero and different from timeUs.
         boolean resetNeeded = firstTimestamp == -9223372036854775807L;
         if(!resetNeeded) {
            long offset = adjuster.getOffset();
            resetNeeded = offset != -9223372036854775807L && offset != 0L && offset != timeUs;
         }

         if(resetNeeded) {
            adjuster.reset(timeUs);
         }
      }

      if(timeUs != 0L) {
         RangeReader seekHelper = this.seekHelper;
         if(seekHelper != null) {
            seekHelper.setSeekTargetUs(timeUs);
         }
      }

      // Drops buffered bytes, continuity history and the state of every reader, so parsing starts
      // over at the new position.
      this.packetBuffer.reset(0);
      this.continuityCounters.clear();

      for(int i = 0; i < readers.size(); i++) {
         ((SampleConsumer)readers.valueAt(i)).seek();
      }

      this.bytesSinceLastSync = 0;
   }

   @Override
   public final void release() {
   }
}
