/*
 * Immutable holder of one string whose toString yields "null" for null text.
 */
package unnamed;

public final class TextWrapper {
    public final String text;

    public TextWrapper(String text) {
        this.text = text;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.text);
    }
}
