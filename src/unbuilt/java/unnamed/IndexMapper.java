/*
 * Extends SimpleQueue with one method mapping an int to an int.
 */
package unnamed;

public interface IndexMapper extends SimpleQueue {
    int mapIndex(int i);
}
