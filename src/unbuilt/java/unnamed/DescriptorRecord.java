/*
 * Byte-encodable descriptor record exposing emptiness, optional index and descriptors, flags,
 * length and fixed, shared and valid states.
 */
package unnamed;

public interface DescriptorRecord extends ByteEncodable {

    boolean isEmpty();

    OptionalIndex getIndex();

    OptionalDescriptor getDescriptor();

    OptionalDescriptor getParentDescriptor();

    int getFlags();

    int getLength();

    boolean isFixed();

    boolean isShared();

    boolean isValid();
}
