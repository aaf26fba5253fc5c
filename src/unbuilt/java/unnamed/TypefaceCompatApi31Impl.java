/*
 * Builds a Font for a URI record only when the URI uses the systemfont scheme. The authority names
 * a system typeface, which is converted to a Font. If the record's mimeType holds variation
 * settings, the Font is copied with those settings applied. Every other case returns null.
 */
package unnamed;

import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.util.Objects;

public final class TypefaceCompatApi31Impl extends TypefaceCompatBaseImpl {
    @Override
    public final Font createFont(UriRecord uriRecord) {
        Typeface typeface;
        Uri uri = uriRecord.uri;
        String authority = null;
        if (Objects.equals(uri.getScheme(), "systemfont")) {
            authority = uri.getAuthority();
        }
        if (authority != null) {
            Typeface requested = Typeface.create(authority, Typeface.NORMAL);
            Typeface defaultTypeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
            // Typeface.create falls back to the default typeface for an unknown family, so a
            // result equal to the default counts as not found.
            if (requested != null && !requested.equals(defaultTypeface)) {
                typeface = requested;
            } else {
                typeface = null;
            }
            if (typeface != null) {
                Font font = FontUtils.fromTypeface(typeface);
                if (font == null) {
                    return null;
                }
                String variationSettings = uriRecord.mimeType;
                if (TextUtils.isEmpty(variationSettings)) {
                    return font;
                }
                try {
                    return new Font.Builder(font).setFontVariationSettings(variationSettings).build();
                } catch (IOException exception) {
                    Log.e("TypefaceCompatApi31Impl", "Failed to clone Font instance. Fall back to provider font.");
                }
            }
        }
        return null;
    }
}
