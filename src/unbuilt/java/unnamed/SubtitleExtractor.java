/*
 * Extracts subtitles in two passes driven by state: init opens track 0 and sets state 1, read
 * loads the whole input into sampleData, parses it into samples and publishes times, and after a
 * seek read writes the stored samples from the seek time onward. States are 1 start reading, 2
 * reading, 3 replay, 4 done and 5 released. read returns -1 only in state 4; seek moves a reading
 * extractor back to 1 and a finished one to 3, and release resets the decoder once.
 */
package unnamed;

import androidx.media3.common.ParserException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicLong;

public final class SubtitleExtractor implements ModuleEntry {
  public byte[] sampleData;

  public CueParser decoder;

  public int bytesRead;

  public byte state;

  public ParcelSerializer headerReader;

  public ArrayList samples;

  public TrackSink trackOutput;

  public ReleaseCallback extractorOutput;

  public Format format;

  public LinearInterpolatedCdf seekMap;

  public long seekTimeUs;

  public long[] sampleTimesUs;

  public ByteReader outputBuffer;

  /**
   * Reads from the given {@link SeekableInput}, if necessary, to extract samples.
   */
  @Override
  public final int read(SeekableInput seekableInput, LongHolder positionHolder)
    throws ParserException {
    ArrayList samples = this.samples;
    // reading
    if (this.state == 1) {
      // A known length sizes the buffer for the whole input and an unknown one (-1) asks for 1024;
      // the buffer only grows, so a 500-byte input keeps a larger buffer it already has.
      int sampleSize =
        ((BufferedInput) seekableInput).length == -1
          ? 1024
          : (int) ((BufferedInput) seekableInput).length;
      if (sampleSize > this.sampleData.length) {
        this.sampleData = new byte[sampleSize];
      }
      this.bytesRead = 0;
      // No return follows, so the same call goes straight on into reading.
      this.state = 2;
    }

    if (this.state == 2) {
      // A full buffer grows by 1024 bytes, e.g. 1024 to 2048, so input of unknown length can still
      // be read whole.
      if (this.sampleData.length == this.bytesRead) {
        this.sampleData = Arrays.copyOf(this.sampleData, this.sampleData.length + 1024);
      }
      // read entire file into memory
      int bytesRead =
        ((BufferedInput) seekableInput).read(
          this.sampleData, this.bytesRead, this.sampleData.length - this.bytesRead);
      // -1 marks end of input and is not added to the count.
      if (bytesRead != -1) {
        this.bytesRead += bytesRead;
      }
      long inputLength = ((BufferedInput) seekableInput).length;
      // Parsing waits for the whole input: either the count reaches the known length or a read
      // reports end of input.
      if ((inputLength != -1 && this.bytesRead == inputLength)
        || bytesRead == -1) {
        try {
          // A set seek time goes to the decoder as a TimeAnchor; otherwise TimeAnchor.UNSET is
          // passed.
          TimeAnchor timeAnchor =
            this.seekTimeUs != -9223372036854775807L
              ? new TimeAnchor(this.seekTimeUs, true)
              : TimeAnchor.UNSET;
          AtomicLong highWaterMark = new AtomicLong(-9223372036854775807L);
          CueParser decoder = this.decoder;
          byte[] sampleData = this.sampleData;
          int length = this.bytesRead;
          CueConsumer listener = new CueConsumer();
          listener.extractor = this;
          listener.highWaterMark = highWaterMark;
          decoder.parse(
            sampleData,
            0,
            length,
            timeAnchor,
            listener);
          // Samples are sorted before their times are copied, so sampleTimesUs holds them in the
          // same order as samples.
          Collections.sort(samples);
          this.sampleTimesUs = new long[samples.size()];
          for (int i = 0; i < samples.size(); i++) {
            long time = ((CueSample) samples.get(i)).timeUs;
            this.sampleTimesUs[i] = time;
          }
          // The seek map duration is set only when the mark left its initial value and init
          // created a seek map, which happens only when a format was given.
          if (highWaterMark.get() != -9223372036854775807L) {
            this.trackOutput.flush();
            LinearInterpolatedCdf seekMap = this.seekMap;
            if (seekMap != null) {
              seekMap.durationUs = highWaterMark.get();
              this.extractorOutput.setSeekMap(this.seekMap);
            }
          }
          // The raw bytes are dropped after parsing; replay after a seek uses the kept samples
          // instead.
          this.sampleData = AdConstants.EMPTY_BYTE_ARRAY;
        } catch (RuntimeException e) {
          // Runtime failures from the decoder surface as a ParserException, and the state stays 2.
          throw ParserException.a(e, "SubtitleParser failed.");
        }
        this.state = 4;
      }
    }

    // output
    if (this.state == 3) {
      int sampleSize =
        ((BufferedInput) seekableInput).length == -1
          ? 1024
          : (int) ((BufferedInput) seekableInput).length;
      // Samples are written only once skip reports end of input; until then read returns 0 and the
      // state stays 3.
      if (((BufferedInput) seekableInput).skip(sampleSize) == -1) {
        // determine start input
        int startIndex =
          this.seekTimeUs == -9223372036854775807L
            ? 0
            : AdConstants.floorIndex(this.sampleTimesUs, this.seekTimeUs, true);
        // An unset seek time replays from the first sample; otherwise the start comes from
        // AdConstants.floorIndex over sampleTimesUs.
        for (int j = startIndex; j < samples.size(); j++) {
          CueSample sample = (CueSample) samples.get(j);
          int subtitleSampleSize = sample.data.length;
          ByteReader buffer = this.outputBuffer;
          byte[] sampleData = sample.data;
          buffer.getClass();
          // The one output buffer is reset to each sample's bytes before appending, so it must not
          // be held between samples.
          buffer.reset(sampleData.length, sampleData);
          this.trackOutput.appendSample(subtitleSampleSize, buffer);
          this.trackOutput.sampleMetadata(
            sample.timeUs, 1, subtitleSampleSize, 0, null);
        }
        this.state = 4;
      }
    }
    // -1 tells the caller input is finished; 0 means more calls are needed.
    return this.state == 4 ? -1 : 0;
  }

  @Override
  public final boolean sniff(SeekableInput input) {
    // Accepts any input without reading from it.
    return true;
  }

  @Override
  public final void seek(long position, long timeUs) {
    byte state = this.state;
    this.seekTimeUs = timeUs;
    // seekTimeUs is always updated; a mid-read seek restarts the read from state 1 and a finished
    // extractor replays from state 3, while states 1, 3 and 5 stay as they are.
    if (state == 2) {
      this.state = 1;
    }
    if (state == 4) {
      this.state = 3;
    }
  }

  @Override
  public final void init(EventSink output) {
    this.extractorOutput = (ReleaseCallback) output;
    TrackSink trackOutput = this.extractorOutput.track(0, 3);
    this.trackOutput = trackOutput;
    // Without a format, no seek map is created, so read never sets a duration.
    if (this.format != null) {
      trackOutput.setFormat(this.format);
      this.extractorOutput.endTracks();
      this.seekMap =
        new LinearInterpolatedCdf(
          -9223372036854775807L, new long[] {0}, new long[] {0});
      this.extractorOutput.setSeekMap(this.seekMap);
    }
    this.state = 1;
  }

  @Override
  public final void release() {
    // The guard resets the decoder only on the first release.
    if (this.state != 5) {
      this.decoder.reset();
      this.state = 5;
    }
  }
}
