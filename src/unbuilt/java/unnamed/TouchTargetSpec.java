/*
 * Describes a touch target by scale and by packed size, offset and padding. By default the minimum
 * is 48 by 48 and there is no maximum.
 */
package unnamed;

public interface TouchTargetSpec {
    float getTouchScale();
    long getPackedSize();

    public default long getMinTouchTarget() {
        return SizePacker.pack(48.0f, 48.0f);
    }

    public default float getMaxTouchTarget() {
        return Float.MAX_VALUE;
    }

    long getPackedOffset();
    long getPackedPadding();
}
