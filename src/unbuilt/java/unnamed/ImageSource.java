/*
 * Marker interface: a ByteEncodable that adds no members of its own.
 */
package unnamed;

public interface ImageSource extends ByteEncodable {
}
