/*
 * Combines CallbackSupplier and Disposable4 into one type, adding no members of its own.
 */
package unnamed;

public interface CompositeListener2 extends CallbackSupplier, Disposable4
{
}
