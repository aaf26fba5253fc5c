package unnamed;

public abstract class TriangleAreas {
    // Half the absolute value of the cross-term sum over the first six values.
    public static float triangleArea(float[] array) {
        if (array.length < 6) {
            return 0.0f;
        }
        float f = ((((((array[0] * array[3]) + (array[1] * array[4])) + (array[2] * array[5])) - (array[3] * array[4])) - (array[1] * array[2])) - (array[0] * array[5]));
        if (f < 0.0f) {
            f = -f;
        }
        return f * 0.5f;
    }

    public static float triangleAreaChecked(float[] array) {
        if (array.length < 6) {
            return 0.0f;
        }
        float f = ((((((array[0] * array[3]) + (array[1] * array[4])) + (array[2] * array[5])) - (array[3] * array[4])) - (array[1] * array[2])) - (array[0] * array[5]));
        if (f < 0.0f) {
            f = -f;
        }
        return f * 0.5f;
    }
}
