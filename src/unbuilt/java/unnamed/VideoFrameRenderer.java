/*
 * Drains queued frame timestamps and renders them through a VideoSinkState. For each head
 * timestamp it updates the current media time, sets the clock, and asks renderFrame for a result,
 * which decides whether the frame is rendered, dropped, skipped or draining stops. Rendering
 * releases the codec buffer from the sink's pending inputs at a release time and posts size and
 * first-frame notices to the sink executor. Each rendered or dropped frame removes one queue entry
 * and one pendingInputs record together.
 */
package unnamed;

import android.os.SystemClock;
import android.os.Trace;

import java.util.concurrent.Executor;

public final class VideoFrameRenderer {
  /**
   * Last media time taken from mediaTimes; a change triggers notifyState(2).
   */
  public long currentTimestamp;
  public RenderClock clock;
  public VideoSinkState videoSink;

  public TimestampPair timing;
  public LongQueue timestampQueue;
  public long offsetUs;
  /**
   * Timestamp of the last frame that got result 0 to 4.
   */
  public long lastPresentedUs;
  public TimedRingBuffer trackFormats;
  public TimedRingBuffer mediaTimes;
  public SmoothingTracker frameCounter;
  public long startTimeUs;
  public FrameHolder frameHolder;
  /**
   * Last size reported; a repeat of it is not reported again.
   */
  public ScaleSpec lastFormat;

  public final void renderPendingFrames(long positionUs, long deadlineUs) {
    FrameHolder frameHolder = this.frameHolder;
    VideoSinkImpl sink = frameHolder.sink;
    TimestampPair timing = this.timing;
    VideoSinkState state = videoSink;
    RenderClock clock = this.clock;
    LongQueue queue = timestampQueue;
    while (true) {
      int count = queue.size;
      if (count == 0) return;
      if (count == 0) break;

      // The head is only peeked here; results 0 to 3 are the only ones that poll it.
      long timestampUs = queue.values[queue.head];

      Long mediaTimeUs = (Long) this.mediaTimes.pollUntil(timestampUs);
      // A null or unchanged media time leaves currentTimestamp alone and sends no notification.
      if (mediaTimeUs != null && mediaTimeUs.longValue() != this.currentTimestamp) {
        this.currentTimestamp = mediaTimeUs.longValue();
        state.notifyState(2);
      }

      // The timestamp is multiplied by 1000 before being passed to the clock; for example 33000
      // becomes 33000000.
      long nanoTime = 1000L * timestampUs;
      clock.setTimeUs(nanoTime);

      long currentPositionUs = positionUs;
      long renderDeadline = deadlineUs;
      long trackTimeUs = this.currentTimestamp;
      long elapsedRealtimeUs = clock.getCurrentTime();
      int result =
          this.videoSink.renderFrame(
              timestampUs,
              currentPositionUs,
              renderDeadline,
              trackTimeUs,
              false,
              false,
              elapsedRealtimeUs,
              clock.mode,
              false,
              this.timing);

      // Results 4 and 5 skip the frame counter update.
      if (result != 5 && result != 4) {
        frameCounter.update(timestampUs, timing.startTime);
      }

      // Result 0 releases at System.nanoTime(); result 1 releases at timing.endTime.
      if (result == 0 || result == 1) {
        lastPresentedUs = timestampUs;
        boolean renderNow = result == 0;
        long entryId = queue.poll();
        ScaleSpec pixelDimensions = (ScaleSpec) trackFormats.pollUntil(entryId);

        // DEFAULT sizes and repeats of lastFormat are skipped. A new size replaces
        // frameHolder.format and is posted to the executor.
        if (pixelDimensions != null && !pixelDimensions.equals(ScaleSpec.DEFAULT)
            && !pixelDimensions.equals(lastFormat)) {
          lastFormat = pixelDimensions;
          FormatBuilder formatBuilder = new FormatBuilder();
          formatBuilder.width = pixelDimensions.primary;
          formatBuilder.height = pixelDimensions.secondary;
          formatBuilder.sampleMimeType = MimeTypes.getMimeType("video/raw");
          frameHolder.format = formatBuilder.build();
          Executor executor = sink.executor;
          ControllerDispatchRunnable sizeRunnable = new ControllerDispatchRunnable();
          sizeRunnable.holder = frameHolder;
          sizeRunnable.size = pixelDimensions;
          executor.execute(sizeRunnable);
        }

        long releaseTimeNs = renderNow ? System.nanoTime() : timing.endTime;

        // Only the first frame after another render state notifies the listener.
        boolean orientationChanged = state.renderState != 3;
        state.renderState = 3;
        state.sinkClock.getClass();
        // The last render time comes from elapsedRealtime, converted by toTimeUs.
        state.lastRenderTimeUs = AdConstants.toTimeUs(SystemClock.elapsedRealtime());
        if (orientationChanged && sink.surface != null) {
          Executor executor = sink.executor;
          DispatchRunnable2 runnable = new DispatchRunnable2((byte) 0);
          runnable.holder = frameHolder;
          executor.execute(runnable);
        }

        Format m = frameHolder.format;
        // Until a size has been reported, the listener gets a default-built format.
        if (m == null) {
          m = new FormatBuilder().build();
        }

        sink.sinkListener.onFrame(entryId, releaseTimeNs, m, null);

        StateRecord record = (StateRecord) sink.pendingInputs.remove();
        record.handler.renderOutputBuffer(record.owner, record.count, releaseTimeNs);
        continue;
      }

      // Results 2 and 3 drop the frame: the buffer is released without rendering inside a
      // dropVideoBuffer trace section, and one dropped frame is recorded.
      if (result == 2 || result == 3) {
        lastPresentedUs = timestampUs;
        queue.poll();

        Executor executor = sink.executor;
        DispatchRunnable2 runnable = new DispatchRunnable2((byte) 1);
        runnable.holder = frameHolder;
        executor.execute(runnable);

        StateRecord record = (StateRecord) sink.pendingInputs.remove();
        VideoFrameHandler handler = record.handler;
        MediaCodecAdapter codec = record.owner;
        int bufferIndex = record.count;
        Trace.beginSection("dropVideoBuffer");
        codec.releaseOutputBuffer(bufferIndex);
        Trace.endSection();
        handler.recordDroppedFrames(0, 1);
        continue;
      }

      // Result 4 only updates lastPresentedUs, 5 stops draining, and any other value is passed to
      // Assertions.failWith.
      if (result == 4) {
        lastPresentedUs = timestampUs;
        continue;
      } else if (result != 5) {
        Assertions.failWith(String.valueOf(result));
        return;
      } else {
        return;
      }
    }
    Assertions.fail();
  }
}
