/*
 * Exposes a range's absolute start and end indexes as two ints.
 */
package unnamed;

public interface TextRange2 {
    int absoluteEndIndex();

    int absoluteStartIndex();
}
