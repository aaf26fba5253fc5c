/*
 * Mutable holder for one action entry: display text and icon, the Runnable to run, its type, and
 * visible, enabled and checked flags.
 */
package unnamed;

import android.graphics.Bitmap;

public final class ActionItem {
    public int order;
    public String title;
    public String subtitle;
    public Bitmap icon;
    public Runnable action;
    public byte type;
    public boolean visible;
    public boolean enabled;
    public boolean checked;
    public int count;
    public String description;
}
