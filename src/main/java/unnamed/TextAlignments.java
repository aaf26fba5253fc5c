/*
 * Resolves the left and right text alignments once, at class load, by scanning every
 * Layout.Alignment value and matching its name. Either field keeps ALIGN_NORMAL when its name is
 * absent.
 */
package unnamed;

import android.text.Layout;

public abstract class TextAlignments {
    public static final Layout.Alignment LEFT_ALIGNMENT;
    public static final Layout.Alignment RIGHT_ALIGNMENT;

    static {
        // ALIGN_LEFT and ALIGN_RIGHT are hidden constants, so they are looked up by name.
        Layout.Alignment a = Layout.Alignment.ALIGN_NORMAL;
        Layout.Alignment b = Layout.Alignment.ALIGN_NORMAL;

        // If neither name matches, both fields stay ALIGN_NORMAL, so callers get a usable
        // alignment rather than null.
        for (Layout.Alignment c : Layout.Alignment.values()) {
            if (RuntimeUtils.areEqual(c.name(), "ALIGN_LEFT")) {
                a = c;
            } else if (RuntimeUtils.areEqual(c.name(), "ALIGN_RIGHT")) {
                b = c;
            }
        }

        LEFT_ALIGNMENT = a;
        RIGHT_ALIGNMENT = b;
    }
}
