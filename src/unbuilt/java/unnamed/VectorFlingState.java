/*
 * Tracks two floats packed into one long, the high 32 bits and low 32 bits each holding a float
 * bit pattern, and reduces them by a reference magnitude. Mode 0 treats both as a vector, mode 2
 * works on the high float and any other mode on the low one. advance() adds the input to the
 * accumulated value and returns what remains after subtracting the reference, or a NaN pair when
 * the magnitude does not reach it.
 */
package unnamed;

public final class VectorFlingState {
    public final float getComponent(long j) {
        int i = this.mode;
        // Mode 2 reads the high float; every other mode reads the low float.
        return Float.intBitsToFloat((int) (i == 2 ? j >> 32 : j & 4294967295L));
    }

    public static long advance(VectorFlingState state, long velocity, float referenceLinearVelocity) {
        float velocityGiven;
        long velocityLeft;
        float scale;
        // The sum is stored even when the result below is the NaN pair, so input keeps
        // accumulating.
        long velocityAfterFling = TimeValue.plus(state.value, velocity);
        state.value = velocityAfterFling;
        if (state.mode == 0) {
            velocityGiven = TimeValue.distance(velocityAfterFling);
        } else {
            velocityGiven = Math.abs(state.getComponent(velocityAfterFling));
        }
        // The negated test also catches NaN, since every comparison with NaN is false; zero or a
        // magnitude below the reference gives the NaN pair.
        if (!(velocityGiven > 0.0f && velocityGiven >= referenceLinearVelocity)) {
            // Both packed components are NaN.
            velocityLeft = 9205357640488583168L;
        } else {
            int i = state.mode;
            long linearVelocity = state.value;
            if (i == 0) {
                // The value is divided by its measured magnitude to get a direction, and that
                // direction scaled by the reference is subtracted.
                float scale2 = TimeValue.distance(linearVelocity);
                float vX = Float.intBitsToFloat((int) (linearVelocity >> 32)) / scale2;
                float vY = Float.intBitsToFloat((int) (linearVelocity & 0xffffffffL)) / scale2;
                long reduced = TimeValue.minus(linearVelocity,
                        TimeValue.times((long) Float.floatToRawIntBits(vX) << 32
                                | Float.floatToRawIntBits(vY) & 0xffffffffL, referenceLinearVelocity));
                velocityLeft = reduced;
            } else {
                // The chosen float moves toward zero by the reference while keeping its sign: -5
                // with reference 2 gives -5 - (-1 * 2) = -3.
                float velocityDiff = state.getComponent(linearVelocity)
                        - Math.signum(state.getComponent(linearVelocity)) * referenceLinearVelocity;
                if (state.mode == 2) {
                    // The other float is copied unchanged so only the chosen one changes.
                    scale = Float.intBitsToFloat((int) (state.value & 4294967295L));
                } else {
                    scale = Float.intBitsToFloat((int) (state.value >> 32));
                }
                if (state.mode == 2) {
                    velocityLeft = (long) Float.floatToRawIntBits(velocityDiff) << 32
                            | Float.floatToRawIntBits(scale) & 4294967295L;
                } else {
                    velocityLeft = (long) Float.floatToRawIntBits(scale) << 32
                            | Float.floatToRawIntBits(velocityDiff) & 4294967295L;
                }
            }
        }
        return velocityLeft;
    }

    public int mode;
    public long value;

    public VectorFlingState(int mode) {
        this.mode = mode;
        // Starts with both packed floats at +0.0f.
        this.value = 0L;
    }
}
