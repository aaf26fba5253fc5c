/*
 * Each call builds a fresh ArchiveTabProto holding the source's timestamp and returns its
 * serialized bytes wrapped in a ByteBuffer.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ProtoByteBufferSupplier implements ByteBufferSupplier {

    public ArchiveTabData source;

    @Override
    public ByteBuffer get() {
        ArchiveTabData source = this.source;
        MessageBuilder6 builder =
                new ArchiveTabProtoBuilder(ArchiveTabProto.DEFAULT_INSTANCE);
        long timestamp = source.timestamp;

        builder.ensureMutable();
        ArchiveTabProto instance =
                (ArchiveTabProto) builder.message;
        // Bit 0x1 in bitField is set together with the timestamp field on the message being built.
        instance.bitField |= 0x00000001;
        instance.timestamp = timestamp;
        return ByteBuffer.wrap(((ArchiveTabProto) builder.build()).toByteArray());
    }
}
