/*
 * Value object pairing a haptic feedback constant byte with a version code byte, compared and
 * hashed on both fields.
 */
package unnamed;

public final class HapticFeedbackValue {
    public byte hapticFeedbackConstant;
    public byte versionCode;

    @Override
    public final boolean equals(Object object) {
        return object == this || ((object instanceof HapticFeedbackValue) && this.hapticFeedbackConstant == ((HapticFeedbackValue) object).hapticFeedbackConstant && this.versionCode == ((HapticFeedbackValue) object).versionCode);
    }

    @Override
    public final int hashCode() {
        // Both bytes feed the hash, so any two objects that equals accepts, which match on both
        // bytes, always hash alike.
        return (this.hapticFeedbackConstant ^ 1000003) * 1000003 ^ this.versionCode;
    }

    @Override
    public final String toString() {
        return "HapticFeedback{hapticFeedbackConstant=" + this.hapticFeedbackConstant + ", versionCode=" + this.versionCode + "}";
    }
}
