/*
 * Contract for values that merge from a message adapter, check compatibility with one, and
 * serialize to bytes.
 */
package unnamed;

public interface ByteEncodable {
    ByteEncodable mergeFrom(MessageAdapterBase message);

    boolean isCompatibleWith(MessageAdapterBase message);

    byte[] toByteArray();
}
