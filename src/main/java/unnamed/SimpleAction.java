/*
 * Abstract base whose subclasses supply a no-argument, no-result action through execute.
 */
package unnamed;

public abstract class SimpleAction {
    public abstract void execute();
}
