/*
 * Plain mutable holder of a start index, an end index and one character.
 */
package unnamed;

public final class CharCursor {

    public int start;
    public int end;
    public char ch;
}
