/*
 * Marker interface that adds no members of its own to ByteEncodable.
 */
package unnamed;

public interface AdlEventInterface extends ByteEncodable {}
