/*
 * Unpacks a packed int into a name, an originator and a signed gain, and gives the result value
 * semantics. decode returns null when the name bits are zero and a new instance otherwise. equals
 * and hashCode use all three fields, with Float.compare for the gain.
 */
package unnamed;

public final class GainField {
    public int name;
    public int originator;
    public float gain;

    // Bits 13-15 hold the name, bits 10-12 the originator, bit 9 the sign and bits 0-8 the gain in tenths.
    public static GainField decode(int bits) {
        int sign;
        // The masks ignore every bit above 15, so 65536 + 8192 decodes the same as 8192.
        int nameValue = (bits >> 13) & 7;
        if (nameValue == 0) {
            return null;
        }
        int originatorValue = (bits >> 10) & 7;
        // The magnitude tops out at 511, so the gain lies between -51.1 and 51.1. The sign bit
        // with a zero magnitude still gives 0.0, because the int product is 0 before the division.
        if ((bits & 512) != 0) {
            sign = -1;
        } else {
            sign = 1;
        }
        // Example: bits = 8729 is 8192 + 512 + 25. That gives name 1, originator 0, sign bit set and
        // gain -2.5.
        float gain = ((bits & 511) * sign) / 10.0f;
        GainField gainField = new GainField();
        gainField.name = nameValue;
        gainField.originator = originatorValue;
        gainField.gain = gain;
        return gainField;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof GainField) {
            GainField gainField = (GainField) obj;
            // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike
            // ==.
            if (this.name == gainField.name && this.originator == gainField.originator && Float.compare(this.gain, gainField.gain) == 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: name 1, originator 2 and gain 0.0 give (31 + 2) * 31 = 1023, plus
        // Float.hashCode(0.0f), which is 0, so 1023.
        return Float.hashCode(this.gain) + (((this.name * 31) + this.originator) * 31);
    }

    @Override
    public final String toString() {
        return "GainField{name=" + this.name + ", originator=" + this.originator + ", gain=" + this.gain + '}';
    }
}
