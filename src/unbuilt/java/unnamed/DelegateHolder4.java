/*
 * Mutable holder for one AutofillSession reference, with no behavior of its own.
 */
package unnamed;

public final class DelegateHolder4 {
    public AutofillSession delegate;
}
