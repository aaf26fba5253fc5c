/*
 * Holds a single SharedState, created when this class is first initialized.
 */
package unnamed;

public abstract class InstanceHolder6 {
    public static final SharedState instance = new SharedState();
}
