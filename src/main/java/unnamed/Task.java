/*
 * Single-method callback contract whose work runs when execute is called.
 */
package unnamed;

public interface Task {
    void execute();
}
