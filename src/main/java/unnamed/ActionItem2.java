/*
 * Plain holder pairing a runnable action with its title and icon.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class ActionItem2 {
    public Runnable action;
    public CharSequence title;
    public Drawable icon;
}
