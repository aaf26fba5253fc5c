/*
 * Declares a reset, an int-array state getter and a state-change callback that returns a boolean.
 */
package unnamed;

public interface StatefulDrawable {
    void reset();

    int[] getState();

    boolean onStateChange(int[] state);
}
