/*
 * Renderer that reads samples up to 100000 µs ahead of the playback position. For each sample at
 * or after the position in f0 with a payload of exactly 16 bytes, it decodes three floats and
 * passes them, with the sample time, to the listener. The listener arrives through a(8, obj), and
 * its d method is called from both p and r.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class SampleRenderer extends xl2 {
    public unj bitReader;
    public SampleBuffer decoderInput;
    public RendererListener listener;
    /**
     * Set to Long.MIN_VALUE by r, so the time check in z passes on the next call.
     */
    public long lastSampleTimeUs;

    public SampleRenderer(int i) {
        super(i);
    }

    @Override
    public final void a(int i, Object obj) {
        // Only i == 8 stores obj, cast to RendererListener; other values of i are ignored.
        if (i == 8) {
            this.listener = (RendererListener) obj;
        }
    }

    @Override
    public final void p() {
        RendererListener activeListener = this.listener;
        if (activeListener != null) {
            activeListener.d();
        }
    }

    @Override
    public final void r(long positionUs, boolean joining, boolean sampleStreamIsResetToKeyFrame) {
        this.lastSampleTimeUs = Long.MIN_VALUE;
        RendererListener activeListener = this.listener;
        if (activeListener != null) {
            activeListener.d();
        }
    }

    @Override
    public final void z(long positionUs, long elapsedRealtimeUs) {
        float[] fArr;
        SampleBuffer sampleBuffer = this.decoderInput;
        // Reads until l() returns true or the last sample time reaches positionUs + 100000; for
        // positionUs 2,000,000, reading stops once a sample at 2,100,000 or later has been read.
        while (!l() && this.lastSampleTimeUs < positionUs + 100000) {
            sampleBuffer.g();
            y2b formatHolder = this.W;
            formatHolder.a();
            // Leaves the loop when y returns anything other than -4 or when the buffer has flag 4
            // set.
            if (y(formatHolder, sampleBuffer, 0) != -4 || sampleBuffer.f(4)) {
                break;
            }
            this.lastSampleTimeUs = sampleBuffer.Z;
            long resetPositionUs = this.f0;
            RendererListener activeListener = this.listener;
            // Samples earlier than the position in f0 are read but not decoded or delivered, and
            // nothing is decoded while there is no listener.
            if (activeListener != null && this.lastSampleTimeUs >= resetPositionUs) {
                sampleBuffer.j();
                ByteBuffer byteBuffer = sampleBuffer.X;
                String str = BundleSanitizer.a;
                unj parsableByteArray = this.bitReader;
                // Payloads of exactly 16 bytes carry three floats after a 4-byte header
                if (byteBuffer.remaining() != 16) {
                    fArr = null;
                } else {
                    byte[] array = byteBuffer.array();
                    parsableByteArray.M(byteBuffer.limit(), array);
                    // Adding arrayOffset measures the start from the buffer's own first byte
                    // within its backing array.
                    parsableByteArray.b = byteBuffer.arrayOffset() + 4;
                    float[] fArr2 = new float[3];
                    for (int i = 0; i < 3; i++) {
                        // Each int from p() is reinterpreted bit for bit as a float, not converted
                        // numerically.
                        fArr2[i] = Float.intBitsToFloat(parsableByteArray.p());
                    }
                    fArr = fArr2;
                }
                if (fArr != null) {
                    this.listener.c(this.lastSampleTimeUs, fArr);
                }
            }
        }
    }
}
