package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Mutable holder pairing an icon drawable with label, package name and subtitle strings.
 */
public final class ShareTargetInfo {
    public Drawable icon;
    public String label;
    public String packageName;
    public String subtitle;
}
