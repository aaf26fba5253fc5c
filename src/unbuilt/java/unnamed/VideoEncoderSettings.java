/*
 * Value type for two encoder metadata fields, with field-by-field equality, a hash built from the
 * same fields and a readable string.
 */
package unnamed;

public final class VideoEncoderSettings implements MetadataEntry {
    public float captureFrameRate;
    public short svcTemporalLayerCount;

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if (this != obj) {
            if (obj != null) {
                Class<?> cls = obj.getClass();
                // Only an object of exactly this class can be equal. Frame rates are compared with
                // ==, so a NaN rate makes two otherwise identical settings unequal.
                if (VideoEncoderSettings.class.equals(cls)) {
                    VideoEncoderSettings videoEncoderSettings = (VideoEncoderSettings) obj;
                    if (this.captureFrameRate == videoEncoderSettings.captureFrameRate && this.svcTemporalLayerCount == videoEncoderSettings.svcTemporalLayerCount) {
                        z = true;
                        return z;
                    }
                }
            }
            z = false;
            return z;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 527 is 17 times 31. For rate bits b and a layer count of 2 this gives (527 + b) * 31 +
        // 2, with int overflow wrapping.
        return (527 + Float.floatToIntBits(this.captureFrameRate)) * 31 + this.svcTemporalLayerCount;
    }

    @Override
    public final String toString() {
        return "smta: captureFrameRate=" + this.captureFrameRate + ", svcTemporalLayerCount=" + this.svcTemporalLayerCount;
    }
}
