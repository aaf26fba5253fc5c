/*
 * Switch lookup table from LoggingLevel ordinals to case numbers: ERROR maps to 1, WARNING to 2,
 * INFO to 3, and any other level stays 0.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.LoggingLevel;

public abstract class LoggingLevelMapping {
    public static final int[] $SwitchMap$com$google$android$libraries$elements$interfaces$LoggingLevel = new int[LoggingLevel.values().length];

    static {
        // Each entry is guarded by NoSuchFieldError, so a missing enum constant leaves its slot at
        // 0 instead of failing class initialization.
        try {
            $SwitchMap$com$google$android$libraries$elements$interfaces$LoggingLevel[LoggingLevel.LOG_LEVEL_ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$libraries$elements$interfaces$LoggingLevel[LoggingLevel.LOG_LEVEL_WARNING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$libraries$elements$interfaces$LoggingLevel[LoggingLevel.LOG_LEVEL_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
