/*
 * Holds one shared constant: the text layout alignment ALIGN_NORMAL, for callers that need a
 * default.
 */
package unnamed;

import android.text.Layout;

public abstract class DefaultLayoutAlignment {
    public static final Layout.Alignment defaultAlignment = Layout.Alignment.ALIGN_NORMAL;
}
