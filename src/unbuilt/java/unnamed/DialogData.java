/*
 * Mutable data holder for a title, a message and two button entries.
 */
package unnamed;

public final class DialogData implements DialogModel {
    public CharSequence title;
    public CharSequence message;
    public TextDirection2 primaryButton;
    public TextDirection2 secondaryButton;
}
