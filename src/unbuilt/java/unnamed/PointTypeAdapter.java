/*
 * Stateless, shared through INSTANCE.
 */
package unnamed;

// 读取以百分比表示的点，并按给定比例缩放
public final class PointTypeAdapter implements AnimationFactory2 {

    public static final PointTypeAdapter INSTANCE = new PointTypeAdapter();

    @Override
    public final Object create(JsonValueReader reader, float scale) {
        int token = reader.peekToken();
        boolean isArray;
        // A peeked token of 1 is handled as an enclosing array, opened here and closed after the
        // values.
        if (token == 1) {
            isArray = true;
        } else {
            isArray = false;
        }

        if (isArray) {
            reader.beginArray();
        }

        float x = (float) reader.nextDouble();
        float y = (float) reader.nextDouble();

        // Extra values after the first two are skipped.
        while (reader.hasNext()) {
            reader.skipValue();
        }

        if (isArray) {
            reader.endArray();
        }

        // For example 50 and 25 with scale 2 give 1.0 and 0.5.
        return new FloatSize(x / 100.0F * scale, y / 100.0F * scale);
    }
}
