/*
 * Protobuf-lite schema contract used to write, merge, compare, check and create messages. writeTo
 * emits fields through a FieldWriter. The three mergeFrom overloads merge from another message,
 * from a FieldReader with an extension registry, or from a byte array slice with parser state.
 */
package unnamed;

import com.google.protobuf.CodedOutputStream$OutOfSpaceException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public interface Schema {
    void writeTo(final GeneratedMessageLite p0, final FieldWriter p1) throws CodedOutputStream$OutOfSpaceException;

    void mergeFrom(final Object p0, final Object p1);

    void makeImmutable(final Object p0);

    boolean isInitialized(final Object p0);

    Object newInstance();

    void mergeFrom(final Object p0, final FieldReader p1, final ExtensionRegistryLite p2) throws IOException;

    boolean equals(final GeneratedMessageLite p0, final GeneratedMessageLite p1);

    int h(final GeneratedMessageLite p0);

    int i(final GeneratedMessageLite p0);

    void mergeFrom(final Object p0, final byte[] p1, final int p2, final int p3, final ParserState p4) throws InvalidProtocolBufferException;
}
