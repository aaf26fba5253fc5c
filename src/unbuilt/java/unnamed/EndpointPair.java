/*
 * Immutable pair of endpoints plus a flipped flag; the constructor fails through
 * Assertions.failCheck when both endpoints are the same instance.
 */
package unnamed;

public final class EndpointPair {
	public final Endpoint first;
	public final Endpoint second;
	public final boolean flipped;

	public EndpointPair(Endpoint first, Endpoint second, boolean flipped) {
		this.first = first;
		this.second = second;
		this.flipped = flipped;
		if (first == second) {
			Assertions.failCheck("Check failed.");
			throw null;
		}
	}
}
