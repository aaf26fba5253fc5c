/*
 * Plain mutable holder for one item's display settings: flags, resource ids, text, a click action
 * and line limits.
 */
package unnamed;

public final class NotificationSpec {
    public boolean isEnabled;
    public int iconResId;
    public int labelResId;
    public String label;
    public CharSequence description;
    public Runnable onClick;
    public boolean isChecked;
    public boolean isSelected;
    public int maxLines;
    public int minLines;
}
