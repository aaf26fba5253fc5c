/*
 * Static helpers that map logging levels to integer priorities and shorten tags to at most 23
 * characters.
 */
package unnamed;

import java.util.logging.Level;

public abstract class LogTags {

    public static int levelToPriority(Level level) {
        int value = level.intValue();
        // Thresholds run from most to least severe, so SEVERE gives 2, WARNING 3, INFO 4, CONFIG
        // and FINE 5, and anything below FINE gives 6.
        if (value >= Level.SEVERE.intValue()) {
            return 2;
        }
        if (value >= Level.WARNING.intValue()) {
            return 3;
        }
        if (value >= Level.INFO.intValue()) {
            return 4;
        }
        if (value >= Level.FINE.intValue()) {
            return 5;
        }
        return 6;
    }

    public static String truncateTag(String tag) {
        if (tag.length() > 23) {
            int lastSeparator = -1; // initialised to -1 as a sentinel for "not found"

            for (int i = tag.length() - 1; i >= 0; i--) {
                char ch = tag.charAt(i);
                if (ch == '.' || ch == '$') {
                    lastSeparator = i;
                    break;
                }
            }

            // A long tag keeps only the text after its last '.' or '$'; with neither found, -1 + 1
            // keeps the whole tag for the 23-character cut.
            tag = tag.substring(lastSeparator + 1);
        }

        // Cut the tag to at most 23 characters
        String result = "".concat(tag);
        return result.substring(0, Math.min(result.length(), 23));
    }
}
