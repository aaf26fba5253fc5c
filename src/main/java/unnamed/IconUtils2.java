/*
 * Wraps Icon.createWithAdaptiveBitmapContentUri so callers get an adaptive icon from a content
 * URI.
 */
package unnamed;

import android.graphics.drawable.Icon;
import android.net.Uri;

public abstract class IconUtils2 {

    public static Icon createAdaptiveIcon(Uri uri) {
        return Icon.createWithAdaptiveBitmapContentUri(uri);
    }
}
