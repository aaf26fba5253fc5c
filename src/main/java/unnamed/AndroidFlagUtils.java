/*
 * Static checks on an int flag word: one tests bit 0x8000, the other matches a fixed set of
 * values, two of which count only from Android R on.
 */
package unnamed;

import android.os.Build;

public abstract class AndroidFlagUtils {
    public static boolean hasHighBit(int flags) {
        return (flags & 0x8000) != 0;
    }

    public static boolean isKnownMode(int flags) {
        int masked = flags & ~0x10000;
        // Bit 0x10000 is ignored first, so flags 0x1000F masks to 15 and is accepted.
        return masked == 15 || masked == 255 || (masked != 32768 ? masked != 32783 ? masked == 33023 || masked == 0 : Build.VERSION.SDK_INT > Build.VERSION_CODES.Q
                : Build.VERSION.SDK_INT >= Build.VERSION_CODES.R);
    }
}
