/*
 * Struct holding an optional shape and a palette union. parseFrom decodes it and encodeBody
 * encodes it at fixed byte offsets: the shape pointer at 8 and the union at 16.
 */
package unnamed;

public final class SurveyStyleMessage extends MojoStruct {

    public SurveyShape shape;

    public UnionTable palette;

    public SurveyStyleMessage(int version) {
        super(version);
    }

    public static SurveyStyleMessage parseFrom(MessageReader reader) {
        // A null reader yields null instead of an empty struct.
        if (reader == null) {
            return null;
        }
        reader.readHeader(32);
        SurveyStyleMessage result = new SurveyStyleMessage(32);

        UnionTable unionResult;
        SurveyShape shapeResult;
        MessageReader subReader = reader.readPointer(8, false);
        // A null pointer leaves shape null rather than failing.
        if (subReader == null) {
            shapeResult = null;
        } else {
            subReader.readHeader(40);
            shapeResult = new SurveyShape(40);
            int enumResult = subReader.readInt(8);
            shapeResult.type = enumResult;
            // Out-of-range enum values fall back to 0.
            shapeResult.type = (enumResult < 0 || enumResult > 3) ? 0 : enumResult;
            // Width and height follow at offsets 12 and 16, then two values at 24 and 32, read
            // with the arguments 7 and 9.
            shapeResult.width = subReader.readInt(12);
            shapeResult.height = subReader.readInt(16);
            shapeResult.primary = subReader.readValue(24, 7);
            shapeResult.secondary = subReader.readValue(32, 9);
        }
        result.shape = shapeResult;
        unionResult = UnionTable.parseUnion(16, reader);
        result.palette = unionResult;
        return result;
    }

    /**
     * Writes the same offsets that parseFrom reads, so the two must change together.
     */
    @Override public final void encodeBody(MessageWriter writer) {
        writer.writeStruct(this.shape, 8, false);
        writer.writeUnion(this.palette, 16, false);
    }
}
