/*
 * Encodable source that reports whether it is active and supplies a title.
 */
package unnamed;

public interface StatusSource extends ByteEncodable {
    boolean isActive();

    String getTitle();
}
