/*
 * Holds a shared UpbLazyMessage built from MessageTables.DESCRIPTOR when the class loads.
 */
package unnamed;

public abstract class DefaultInstanceHolder2 {
    public static final UpbLazyMessage DEFAULT = new UpbLazyMessage(MessageTables.DESCRIPTOR);
}
