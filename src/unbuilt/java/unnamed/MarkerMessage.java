/*
 * Marker type that adds no members beyond ByteEncodable's contract.
 */
package unnamed;

public abstract interface MarkerMessage extends ByteEncodable {
}
