/*
 * Reports true only when maxLines is positive, the text is null or empty and ellipsize maps to END
 * truncation.
 */
package unnamed;

import android.text.TextUtils;

public abstract class EllipsisHelper {

    static final boolean assertionsOff = false;

    public static boolean shouldShowEllipsis(CharSequence text, int ellipsize, int maxLines) {
        return maxLines > 0
                && TextUtils.isEmpty(text)
                && TextLayoutUtils.toTruncateAt(ellipsize) == TextUtils.TruncateAt.END;
    }
}
