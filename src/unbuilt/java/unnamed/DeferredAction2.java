/*
 * Abstract action bound to one final owner, with the work itself supplied by subclasses in
 * execute.
 */
package unnamed;

public abstract class DeferredAction2 {
    public final ActionOwner owner;

    public DeferredAction2(ActionOwner owner) {
        this.owner = owner;
    }

    public abstract void execute();
}
