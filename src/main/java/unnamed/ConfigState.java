/*
 * Holds a dark-mode flag fixed at construction next to a mutable Configuration field.
 */
package unnamed;

import android.content.res.Configuration;

public final class ConfigState {
    public Configuration configuration;
    public final boolean darkMode;

    public ConfigState(boolean isDark) {
        this.darkMode = isDark;
    }
}
