/*
 * Declares an interface that extends ByteEncodable and adds no methods.
 */
package unnamed;

public interface NavigationHost extends ByteEncodable {}
