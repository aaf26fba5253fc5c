/*
 * Abstract source of Typeface objects, found either by family name alone or by family name plus
 * two style strings.
 */
package unnamed;

import android.graphics.Typeface;

public abstract class TypefaceLoader2 {
    public abstract Typeface loadFamily(String family);

    public abstract Typeface loadFamilyWithFallback(String family, String stylePrimary, String styleFallback);
}
