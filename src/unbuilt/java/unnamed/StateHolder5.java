/*
 * Holds one mutable StateDelegate reference, null until something assigns it.
 */
package unnamed;

public final class StateHolder5 {
	public StateDelegate delegate;

	public StateHolder5() {
		super();
	}
}
