/*
 * Marker interface adding no members beyond those of ByteEncodable.
 */
package unnamed;

public interface ScrollCallbacks extends ByteEncodable {}
