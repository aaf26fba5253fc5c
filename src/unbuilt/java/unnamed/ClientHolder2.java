/*
 * Mutable holder for a single DateChangeListener reference, with no behavior.
 */
package unnamed;

public final class ClientHolder2 {
	public DateChangeListener client;
}
