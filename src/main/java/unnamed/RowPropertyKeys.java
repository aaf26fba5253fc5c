/*
 * Declares shared row-model property keys: a row key plus icon, title and subtitle text keys, all
 * gathered in ALL_KEYS.
 */
package unnamed;

public abstract class RowPropertyKeys {
    public static final NamedKey ROW_KEY = new NamedKey(null);
    public static final TextHolder ICON_KEY = new TextHolder(null);
    public static final TextHolder TITLE_KEY = new TextHolder(null);
    public static final TextHolder SUBTITLE_KEY = new TextHolder(null);
    public static final TextHolder[] ALL_KEYS =
            new TextHolder[] {ROW_KEY, ICON_KEY, TITLE_KEY, SUBTITLE_KEY};
}
