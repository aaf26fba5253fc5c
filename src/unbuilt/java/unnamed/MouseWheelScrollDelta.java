/*
 * Immutable scroll delta paired with a timestamp. Merging sums the values and keeps the later
 * time. hashCode and toString both include a constant false shouldApplyImmediately.
 */
package unnamed;

public final class MouseWheelScrollDelta {
    public final long timeMillis;
    public final long value;

    public MouseWheelScrollDelta(long value, long timeMillis) {
        this.value = value;
        this.timeMillis = timeMillis;
    }

    /**
     * Adds the values with MathHelpers.add and keeps the later timestamp, so times 100 and 250
     * give 250. Neither operand is changed.
     */
    public final MouseWheelScrollDelta merge(MouseWheelScrollDelta other) {
        return new MouseWheelScrollDelta(MathHelpers.add(this.value, other.value), Math.max(this.timeMillis, other.timeMillis));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof MouseWheelScrollDelta) {
            MouseWheelScrollDelta otherDelta = (MouseWheelScrollDelta) other;
            // Values are compared with MathHelpers.isEqual, while timestamps must match exactly.
            if (MathHelpers.isEqual(this.value, otherDelta.value) && this.timeMillis == otherDelta.timeMillis) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A constant Boolean.hashCode(false) is folded in after value and time, matching the fixed
        // flag that toString prints.
        return (Long.hashCode(this.value) * 31 + Long.hashCode(this.timeMillis)) * 31 + Boolean.hashCode(false);
    }

    @Override
    public final String toString() {
        String formatMillis = MathHelpers.formatMillis(this.value);
        StringBuilder sb = new StringBuilder("MouseWheelScrollDelta(value=");
        sb.append(formatMillis);
        sb.append(", timeMillis=");
        sb.append(this.timeMillis);
        sb.append(", shouldApplyImmediately=false)");
        return sb.toString();
    }
}
