/*
 * Finds the typeface for a key by checking the session's primary, secondary and tertiary entries
 * in that order and returning the first one present, or null when none is set.
 */
package unnamed;

public abstract class TypefaceLookup {
    public static FontTypeface lookupTypeface(String key) {
        Session session = SessionRegistry.INSTANCE.get(key);
        // The registry must return a session for the key; a null session makes these field reads
        // throw.
        TypefaceEntry typefaceEntry = session.primary;
        FontFileEntry fontFileEntry = session.secondary;
        FontResourceEntry fontResourceEntry = session.tertiary;

        // An entry that is present but holds a null typeface still ends the search, returning
        // null.
        if (typefaceEntry != null) {
            return typefaceEntry.typeface;
        }
        if (fontFileEntry != null) {
            return fontFileEntry.typeface;
        }
        if (fontResourceEntry != null) {
            return fontResourceEntry.typeface;
        }
        return null;
    }
}
