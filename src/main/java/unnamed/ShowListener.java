/*
 * Single-method callback that receives an int position through show.
 */
package unnamed;

public interface ShowListener {
    void show(int position);
}
