/*
 * A callback for progress updates carrying two ints and a long size; the default body ignores
 * them.
 */
package unnamed;

public interface ProgressObserver {
    default void onUpdate(int from, int to, long size) {
    }
}
