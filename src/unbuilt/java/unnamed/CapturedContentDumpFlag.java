/*
 * Reports whether the dump-captured-content switch is on the command line, reading it once and
 * caching the answer in a static byte.
 */
package unnamed;

import org.chromium.base.CommandLine;

public abstract class CapturedContentDumpFlag {
    // 0 = not yet read, 1 = switch absent, 2 = switch present.
    public static byte sCapturedContentDumpState;

    public static boolean isCapturedContentDumpEnabled() {
        byte b = sCapturedContentDumpState;
        if (b == 0) {
            // Shifting 1 by the flag gives 2 when the switch is present and 1 when it is absent,
            // so the cache never returns to 0 after the first read.
            b =
                    (byte)
                            (1
                                    << (CommandLine.d.c(
                                                    "dump-captured-content-to-logcat-for-testing")
                                            ? 1
                                            : 0));
            sCapturedContentDumpState = b;
        }
        return b == 2;
    }
}
