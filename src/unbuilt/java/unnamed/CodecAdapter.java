/*
 * Declares the operations a caller uses to drive a codec: start, flush and release it, queue and
 * dequeue input and output buffers by index, and set the surface, callback, parameters, HDR info
 * and extra buffers. Only two methods carry default bodies.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import androidx.media3.exoplayer.audio.AudioSink$InitializationException;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public interface CodecAdapter {
    void flush();

    MediaFormat getOutputFormat();

    ByteBuffer getInputBuffer(int i);

    /**
     * The default answers false for every ContentHolder, so reuse is only possible where an
     * implementation overrides this.
     */
    default boolean canReuseCodec(ContentHolder contentHolder) {
        return false;
    }

    /**
     * The default runs the task directly on the calling thread and lets its
     * AudioSink$InitializationException propagate.
     */
    default void runOnWorker(CodecTask task) throws AudioSink$InitializationException {
        task.run();
    }

    int dequeueOutputBufferIndex(MediaCodec.BufferInfo bufferInfo);

    void setHdrInfo(ArrayList arrayList);

    void setExtraBuffers(ArrayList arrayList);

    void setCallback(VideoRendererHandler videoRendererHandler, Handler handler);

    void setParameters(Bundle bundle);

    void setOutputSurface(Surface surface);

    void setOutputTimestamp(int i, long j);

    void setVideoScalingMode(int i);

    void release();

    void releaseOutputBuffer(int i);

    int dequeueInputBufferIndex();

    void queueSecureInputBuffer(int i, CryptoSampleInfo cryptoInfo, long j, int i2);

    void queueInputBuffer(int i, int i2, int i3, long j);

    void start();

    ByteBuffer getOutputBuffer(int i);
}
