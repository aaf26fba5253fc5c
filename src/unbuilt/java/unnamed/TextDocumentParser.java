/*
 * Parses one JSON object into a TextDocument, matching each key by its position in FIELD_NAMES and
 * copying the read values into the document's fields. Keys that never appear leave their defaults:
 * null strings and points, zero numbers, type code 3 and true for the boolean. Pairs given as
 * two-number arrays are multiplied by the scale and stored as PointF values.
 */
package unnamed;

import android.graphics.PointF;

public final class TextDocumentParser implements AnimationFactory {
    /**
     * Shared instance; create keeps all its state in locals, so one object serves every call.
     */
    public static final TextDocumentParser INSTANCE = new TextDocumentParser();
    /**
     * The order of these names fixes the case numbers in create: index 0 is the first name, index
     * 12 the last.
     */
    public static final ByteStringKeys FIELD_NAMES;

    static {
        ByteStringKeys b =
                ByteStringKeys.of("t", "f", "s", "j", "tr", "lh", "ls", "fc", "sc", "sw", "of", "ps", "sz");
        FIELD_NAMES = b;
    }

    @Override
    public final Object create(JsonValueReader reader, float scale) {
        int positionIndex = 0;
        int secondaryIndex = 0;
        int axis = 0;
        String textValue = null;
        String secondaryText = null;
        PointF position = null;
        PointF colorValue = null;
        float rotation = 0f;
        float alignment = 0f;
        float tracking = 0f;
        float lineSpacing = 0f;
        float lineHeightAdjustment = 0f;
        int typeCode = 3;
        boolean sizeType = true;

        reader.beginObject();

        while (reader.hasNext()) {
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    textValue = reader.nextString();
                    break;
                case 1:
                    secondaryText = reader.nextString();
                    break;
                case 2:
                    rotation = (float) reader.nextDouble();
                    break;
                case 3:
                    int position2 = reader.nextInt();
                    // Only 0 to 2 index the lookup array; for example -1 or 5 falls back to 3, the
                    // same as the default.
                    typeCode =
                            position2 <= 2 && position2 >= 0
                                    ? BehaviorUtils.intValues(3)[position2]
                                    : 3;
                    break;
                case 4:
                    axis = reader.nextInt();
                    break;
                case 5:
                    alignment = (float) reader.nextDouble();
                    break;
                case 6:
                    tracking = (float) reader.nextDouble();
                    break;
                case 7:
                    positionIndex = JsonReaderUtils.readIntValue(reader);
                    break;
                case 8:
                    secondaryIndex = JsonReaderUtils.readIntValue(reader);
                    break;
                case 9:
                    lineSpacing = (float) reader.nextDouble();
                    break;
                case 10:
                    sizeType = reader.nextBoolean();
                    break;
                case 11:
                    reader.beginArray();
                    // Both values are scaled, so [10, 20] with scale 2 gives a PointF of (20, 40).
                    lineHeightAdjustment = (float) reader.nextDouble() * scale;
                    float heightAdjustment = (float) reader.nextDouble() * scale;
                    position = new PointF(lineHeightAdjustment, heightAdjustment);
                    reader.endArray();
                    break;
                case 12:
                    reader.beginArray();
                    lineHeightAdjustment = (float) reader.nextDouble() * scale;
                    float sizeValue = (float) reader.nextDouble() * scale;
                    colorValue = new PointF(lineHeightAdjustment, sizeValue);
                    reader.endArray();
                    break;
                default:
                    // Unmatched keys are skipped along with their values so the loop can keep
                    // reading.
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }

        reader.endObject();

        // The locals do not match the fields by name; this block is the real mapping, so the value
        // under index 2 goes to size and the one under index 4 to tracking.
        TextDocument document = new TextDocument();
        document.text = textValue;
        document.fontName = secondaryText;
        document.size = rotation;
        document.justification = typeCode;
        document.tracking = axis;
        document.lineHeight = alignment;
        document.baselineShift = tracking;
        document.fillColor = positionIndex;
        document.strokeColor = secondaryIndex;
        document.strokeWidth = lineSpacing;
        document.strokeOverFill = sizeType;
        document.boxPosition = position;
        document.boxSize = colorValue;

        return document;
    }
}
