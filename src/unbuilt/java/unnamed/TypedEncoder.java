/*
 * Marker interface that adds no members to Encoder.
 */
package unnamed;

public interface TypedEncoder extends Encoder {}
