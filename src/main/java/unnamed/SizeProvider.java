/*
 * Declares an object that reports its height and width as ints.
 */
package unnamed;

public interface SizeProvider {
    int getHeight();

    int getWidth();
}
