/*
 * Immutable pair of seek tolerances in microseconds, before and after a target position, with
 * value equality over both fields.
 */
package unnamed;

public final class SeekParameters {
    public static final SeekParameters EXACT = new SeekParameters(0, 0);
    /**
     * Long.MAX_VALUE before and zero after lets a seek land anywhere earlier than the target but
     * never later.
     */
    public static final SeekParameters PREVIOUS_SYNC = new SeekParameters(Long.MAX_VALUE, 0);

    public final long toleranceAfterUs;
    public final long toleranceBeforeUs;

    /**
     * Arguments come before-tolerance first, the reverse of the order the fields are declared in.
     */
    public SeekParameters(long toleranceBeforeUs, long toleranceAfterUs) {
        this.toleranceBeforeUs = toleranceBeforeUs;
        this.toleranceAfterUs = toleranceAfterUs;
    }

    @Override
    public final boolean equals(Object o) {
        boolean equal;
        if (this != o) {
            if (o == null || SeekParameters.class != o.getClass()) {
                return false;
            }
            SeekParameters seekParameters = (SeekParameters) o;
            equal = this.toleranceBeforeUs == seekParameters.toleranceBeforeUs && this.toleranceAfterUs == seekParameters.toleranceAfterUs;
        } else {
            return true;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // Each long is cast to int, keeping its low 32 bits; equal instances still hash alike.
        return (((int) this.toleranceBeforeUs) * 31) + ((int) this.toleranceAfterUs);
    }
}
