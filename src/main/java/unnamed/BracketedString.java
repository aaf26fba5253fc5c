/*
 * Holds a string whose text form is that string enclosed in angle brackets.
 */
package unnamed;

public final class BracketedString {
    public final String value;

    public BracketedString(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        // A null value prints as <null>, because string concatenation renders null as the word
        // null.
        return '<' + this.value + '>';
    }
}
