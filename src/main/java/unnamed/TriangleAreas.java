/*
 * Computes triangle area from a flat float array. The sum used equals the shoelace formula for
 * points (a0,a1), (a2,a3), (a4,a5). Both methods return 0 for fewer than six values and ignore any
 * values after the sixth.
 */
package unnamed;

public abstract class TriangleAreas {
    // Half the absolute value of the cross-term sum over the first six values.
    public static float triangleArea(float[] array) {
        if (array.length < 6) {
            return 0.0f;
        }
        // Example: [0,0,4,0,0,3] gives 4*3 = 12, so the area is 6.
        float doubleArea = ((((((array[0] * array[3]) + (array[1] * array[4])) + (array[2] * array[5])) - (array[3] * array[4])) - (array[1] * array[2])) - (array[0] * array[5]));
        if (doubleArea < 0.0f) {
            doubleArea = -doubleArea;
        }
        return doubleArea * 0.5f;
    }

    /**
     * Computes the same sum and the same length guard as triangleArea.
     */
    public static float triangleAreaChecked(float[] array) {
        if (array.length < 6) {
            return 0.0f;
        }
        float doubleArea = ((((((array[0] * array[3]) + (array[1] * array[4])) + (array[2] * array[5])) - (array[3] * array[4])) - (array[1] * array[2])) - (array[0] * array[5]));
        if (doubleArea < 0.0f) {
            doubleArea = -doubleArea;
        }
        return doubleArea * 0.5f;
    }
}
