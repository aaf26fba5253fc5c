/*
 * Wraps a fixed string, and toString returns it, or Object's default text when it is null.
 */
package unnamed;

public class TextHolder {
    public final String text;

    public TextHolder(String text) {
        this.text = text;
    }

    @Override // java.lang.Object
    public final String toString() {
        String text = this.text;
        return text == null ? super.toString() : text;
    }
}
