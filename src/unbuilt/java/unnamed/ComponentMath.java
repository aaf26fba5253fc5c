/*
 * Computes a long value and its base for one component of a ValueState, unpacking a float from one
 * half of a packed long according to the spec's mode. getValue unpacks from state.value and
 * getBase from state.base in the same way, and the results are joined by TimeValue.combine. The
 * result is forced to 0 when the state is suppressed and isPad is false.
 */
package unnamed;

public abstract class ComponentMath {

    public static final long getValue(ValueState state, int component, ValueSpec aspect, boolean isPad) {
        long rawValue;
        if (component == 0) {
            rawValue = state.value;
        } else {
            int flags = aspect.mode;
            float value;
            if (flags == 1) {
                value = Float.intBitsToFloat((int) (state.value >> 32));
            } else {
                // Modes other than 1 and 2 skip repacking and combine the base with the untouched
                // value, still subject to the suppression check.
                if (flags != 2) {
                    long result = TimeValue.combine(getBase(state, component, aspect), state.value);
                    return (!isPad && state.suppressed) ? 0L : result;
                }
                value = Float.intBitsToFloat((int) (state.value & 0xFFFFFFFFL));
            }
            // Component 2 puts the float bits in the high half with the low half cleared, and any
            // other nonzero component puts them in the low half; so mode 1 with component 1 moves
            // the high half down.
            rawValue = (component == 2)
                    ? ((long) Float.floatToRawIntBits(value)) << 32
                    : ((long) Float.floatToRawIntBits(value)) & 0xFFFFFFFFL;
        }
        long result = TimeValue.combine(getBase(state, component, aspect), rawValue);
        // if isPad is false and state.suppressed is true, return 0L; otherwise return result
        return (!isPad && state.suppressed) ? 0L : result;
    }

    public static final long getBase(ValueState source, int component, ValueSpec spec) {
        if (component == 0) {
            return source.base;
        }
        int flags = spec.mode;
        float base;
        if (flags == 1) {
            base = Float.intBitsToFloat((int) (source.base >> 32));
        } else if (flags != 2) {
            return source.base;
        } else {
            base = Float.intBitsToFloat((int) (source.base & 0xFFFFFFFFL));
        }
        long rawBase = (component == 2)
                ? ((long) Float.floatToRawIntBits(base)) << 32
                : ((long) Float.floatToRawIntBits(base)) & 0xFFFFFFFFL;
        return rawBase;
    }
}
