/*
 * Turns each TimedCues into serialized bytes, queues them as a SubtitleSample on the extractor,
 * and writes them to its track output unless they end before the seek time. lastTimeUs is shared
 * across calls and keeps the latest end time seen.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Consumer;

public final class FrameConsumer implements Consumer {
    public SubtitleExtractor extractor;
    public AtomicLong lastTimeUs;

    @Override
    public final void accept(Object obj) {
        SubtitleExtractor subtitleExtractor = this.extractor;
        AtomicLong atomicLong = this.lastTimeUs;
        TimedCues timedCues = (TimedCues) obj;
        subtitleExtractor.getClass();
        long startTimeUs = timedCues.startTimeUs;
        CueSerializer cueSerializer = subtitleExtractor.headerReader;
        cueSerializer.getClass();
        byte[] serializeToBytes = CueSerializer.serializeToBytes(timedCues.cues, timedCues.durationUs);
        SubtitleSample sample = new SubtitleSample();
        sample.timeUs = startTimeUs;
        sample.data = serializeToBytes;
        subtitleExtractor.samples.add(sample);
        long endTimeUs = timedCues.endTimeUs;
        // -9223372036854775807L marks a time that is not set.
        if (endTimeUs != -9223372036854775807L) {
            // The first set end time is taken directly; later ones keep the maximum, so an end of
            // 5000 followed by one of 3000 leaves 5000.
            atomicLong.set(atomicLong.get() == -9223372036854775807L ? endTimeUs : Math.max(atomicLong.get(), endTimeUs));
        }
        long seekTimeUs = subtitleExtractor.seekTimeUs;
        if (seekTimeUs == -9223372036854775807L || endTimeUs >= seekTimeUs) {
            int length = serializeToBytes.length;
            ByteReader byteReader = subtitleExtractor.outputBuffer;
            // The extractor's single output buffer is reset to wrap these bytes before appending,
            // so each call overwrites what it held.
            byteReader.reset(length, serializeToBytes);
            subtitleExtractor.trackOutput.appendSample(length, byteReader);
            subtitleExtractor.trackOutput.sampleMetadata(startTimeUs, 1, length, 0, null);
        }
    }
}
