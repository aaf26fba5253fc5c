package unnamed;

import java.util.Locale;

/** The locale that log formatting uses. */
public abstract class FormatDefaults {
    public static final Locale LOCALE = Locale.ROOT;
}
