/*
 * Reads a color given as three or four numbers, optionally inside a JSON array, and packs it into
 * an ARGB int, scaling 0 to 1 values up to 0 to 255.
 */
package unnamed;

import android.graphics.Color;

public final class ColorJsonParser implements AnimationFactory {
    public static final ColorJsonParser INSTANCE = new ColorJsonParser();

    @Override // unnamed.AnimationFactory
    public final Object create(JsonValueReader jsonValueReader, float f) {
        boolean isArray = jsonValueReader.peek() == 1;
        if (isArray) {
            jsonValueReader.beginArray();
        }
        double nextDouble = jsonValueReader.nextDouble();
        double nextDouble2 = jsonValueReader.nextDouble();
        double nextDouble3 = jsonValueReader.nextDouble();
        // A fourth value is read only when peek returns 7; otherwise alpha is 1.0, which scaling
        // turns into 255.
        double nextDouble4 = jsonValueReader.peek() == 7 ? jsonValueReader.nextDouble() : 1.0d;
        if (isArray) {
            jsonValueReader.endArray();
        }
        // Whether to scale is decided by the three color values alone: 0.5, 0.25, 1.0 become 127,
        // 63, 255 after the int cast, while 10, 0.5, 0.5 stay unscaled.
        if (nextDouble <= 1.0d && nextDouble2 <= 1.0d && nextDouble3 <= 1.0d) {
            nextDouble *= 255.0d;
            nextDouble2 *= 255.0d;
            nextDouble3 *= 255.0d;
            if (nextDouble4 <= 1.0d) {
                nextDouble4 *= 255.0d;
            }
        }
        return Color.argb((int) nextDouble4, (int) nextDouble, (int) nextDouble2, (int) nextDouble3);
    }
}
