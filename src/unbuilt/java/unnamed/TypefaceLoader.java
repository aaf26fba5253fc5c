/*
 * Loads a typeface when called. It first asks the font provider for the family, weight and italic
 * style. If the provider returns null, it builds a typeface with the platform's Typeface.create
 * instead.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import java.util.concurrent.Callable;

/** Loader for {@link Typeface} from the font provider. */
public final class TypefaceLoader implements Callable {

    public Context context;
    public FontProvider fontProvider;
    public String familyName;
    public int weight;
    public boolean italic;
    public String fallbackFamily;

    @Override
    public Object call() {
        Context context = this.context;
        FontProvider fontProvider = this.fontProvider;
        String fallbackFamily = this.fallbackFamily;
        String fontFamily = this.familyName;
        int weight = this.weight;
        boolean italic = this.italic;
        Typeface typeface;
        if (fallbackFamily != null) {
            typeface = fontProvider.loadTypeface(context, fontFamily, weight, italic);
        } else {
            typeface = fontProvider.loadTypeface(context, fontFamily, weight, italic);
        }
        if (typeface == null) {
            // The fallback first makes a normal-style base typeface from the converted family
            // name, then derives the requested weight and italic from that base.
            typeface = Typeface.create(Typeface.create(StringUtils.toFamilyName(fontFamily), Typeface.NORMAL), weight, italic);
        }
        return typeface;
    }
}
