/*
 * Supplies an icon, a title and a description, each resolved against a Context the caller passes
 * in.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

public interface ShareLabelProvider {
    Drawable getIcon(Context context);

    String getTitle(Context context);

    String getDescription(Context context);
}
