/*
 * Byte-encodable feature that reports whether it is active, described by a descriptor that uses a
 * little-endian buffer parser.
 */
package unnamed;

public interface ActiveFeature extends ByteEncodable {
    public static final FeatureDescriptor DESCRIPTOR =
            new FeatureDescriptor(158796327, ActiveFeature.class, new LittleEndianBufferParser());

    boolean isActive();
}
