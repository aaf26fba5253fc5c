/*
 * Carries a label's title, subtitle and optional description, with a fixed enabled flag and a
 * mutable selected flag.
 */
package unnamed;

import android.text.TextUtils;

public final class TextLabelInfo {
    public final boolean enabled;
    public final boolean hasDescription;
    public boolean selected;
    public final String title;
    public final String subtitle;
    public final String description;

    public TextLabelInfo(String title, String subtitle, String description, boolean enabled) {
        this.title = title;
        this.subtitle = subtitle;
        // hasDescription is false for both a null and an empty description.
        boolean has = !TextUtils.isEmpty(description);
        this.hasDescription = has;
        this.description = description;
        this.enabled = enabled;
    }
}
