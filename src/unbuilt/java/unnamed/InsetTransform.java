package unnamed;

/**
 * Struct that writes only a header (0, 8) when encoded.
 *
 * @see MojoStruct
 */
public final class InsetTransform extends MojoStruct {

    @Override
    public final void encodeBody(MessageWriter writer) {
        // Only the header is written, so the body carries no fields.
        writer.writeHeader(0, 8);
    }

    public InsetTransform(int version) {
        // version is passed up unchanged.
        super(version);
    }
}
