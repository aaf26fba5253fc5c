/*
 * Declares one execute operation, with no arguments or result, for subclasses to implement.
 */
package unnamed;

public abstract class Action4 {
    public abstract void execute();
}
