/*
 * Mutable holder for a single ViewDelegate reference.
 */
package unnamed;

public final class DelegateHolder5 {
	public ViewDelegate delegate;
}
