/*
 * Int filter with two modes, chosen by a byte at construction and shared through two static
 * instances.
 */
package unnamed;

import com.google.cardboard.proto.CardboardDevice$DeviceParams$VerticalAlignmentType;

/**
 * Validates int values: mode 0 accepts 0 to 3, mode 1 accepts values defined in
 * CardboardDevice.VerticalAlignmentType.
 */
public final class VerticalAlignmentValidator implements IntFilter {
    public static final IntFilter VERTICAL_VALIDATOR = new VerticalAlignmentValidator((byte) 0);
    public static final IntFilter HORIZONTAL_VALIDATOR = new VerticalAlignmentValidator((byte) 1);

    public final byte mMode;

    public VerticalAlignmentValidator(byte mode) {
        this.mMode = mode;
    }

    /** Returns whether the value is accepted in this validator's mode. */
    @Override
    public final boolean isValidAlignment(int alignment) {
        // Mode 0 accepts 0 to 3. Mode 1 maps 0, 1 and 2 to BOTTOM, CENTER and TOP and accepts any
        // non-null result, so it accepts 0 to 2. For example, 3 passes in mode 0 but fails in mode
        // 1, and -1 fails in both.
        return mMode != 0
                ? (alignment != 0
                        ? (alignment != 1
                                ? (alignment != 2
                                        ? null
                                        : CardboardDevice$DeviceParams$VerticalAlignmentType.TOP)
                                : CardboardDevice$DeviceParams$VerticalAlignmentType.CENTER)
                        : CardboardDevice$DeviceParams$VerticalAlignmentType.BOTTOM)
                        != null
                : (alignment == 0 || alignment == 1 || alignment == 2 || alignment == 3);
    }
}
