/*
 * Delegating implementation that only holds one mutable ObjectDelegate field.
 */
package unnamed;

public final class DelegateHolder6 implements Delegating {
    public ObjectDelegate delegate;
}
