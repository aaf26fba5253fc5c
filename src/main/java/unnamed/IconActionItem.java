/*
 * Mutable holder of an action's display text, icon, content description and runnable.
 */
package unnamed;

import android.graphics.drawable.Icon;

public final class IconActionItem {
    public String content;
    public Icon icon;
    public String contentDescription;
    public Runnable runnable;
}
