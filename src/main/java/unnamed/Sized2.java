/*
 * Declares a size, with start and end that default to -1.
 */
package unnamed;

public interface Sized2 {
    default public int getStart() {
        return -1;
    }

    default public int getEnd() {
        return -1;
    }

    public int size();
}
