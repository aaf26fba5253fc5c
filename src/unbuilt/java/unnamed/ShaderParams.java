/*
 * Keeps the latest geometry reported through onGeometryChanged and unpacks values from a
 * ShaderUniformReader. readUniforms takes floats from reader.d at indices 0 to 11 and ints from
 * reader.c at 0 to 7. It then builds two arrays whose length is the clamped first int, filled from
 * the last four ints and the last four floats.
 */
package unnamed;

import com.google.android.libraries.multiplatform.elements.paintunit.ShaderUniformReader;

public final class ShaderParams implements GeometryListener
{
    public int tileWidth;

    public int tileHeight;

    public int offsetX;

    public int offsetY;

    public boolean flipped;

    public float scale;

    public boolean enabled;

    public CornerShape shader;

    @Override
    public final void onGeometryChanged(int tileWidth, int tileHeight, int offsetX, int offsetY, boolean flipped, float scale,
                                        boolean enabled, CornerShape shader)
    {
        // Every call replaces all eight fields together, so they always describe a single geometry
        // report.
        this.tileWidth = tileWidth;
        this.tileHeight = tileHeight;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.flipped = flipped;
        this.scale = scale;
        this.enabled = enabled;
        this.shader = shader;
    }

    public final void readUniforms(ShaderUniformReader reader)
    {
        // Float uniforms
        float touchX = reader.d(0);
        float touchY = reader.d(1);
        float touchZ = reader.d(2);
        float xOffset = reader.d(3);
        float yOffset = reader.d(4);
        float scale = reader.d(5);
        float scaledTouchX = reader.d(6);
        float scaledTouchY = reader.d(7);
        float displayWidth = reader.d(8);
        float displayHeight = reader.d(9);
        float nowSeconds = reader.d(10);
        float gravity = reader.d(11);

        // Integer uniforms; the first one gives the number of array entries, at most 4
        int count = Math.min(4, Math.max(0, reader.c(0)));
        int rotationLeft = reader.c(1);
        int rotationRight = reader.c(2);
        int rotationBottom = reader.c(3);
        int bounceLeft = reader.c(4);
        int bounceRight = reader.c(5);
        int bounceTop = reader.c(6);
        int bounceBottom = reader.c(7);

        // Arrays
        int[] bounceInts = new int[count];
        // The clamp also raises negatives to 0: c(0) of -3 gives empty arrays, 2 gives bounceInts
        // of c(4) and c(5), and 9 is capped at 4. Slots fill in order, so a count of n uses the
        // first n of the four values.
        if (count >= 1)
        {
            bounceInts[0] = bounceLeft;
        }
        if (count >= 2)
        {
            bounceInts[1] = bounceRight;
        }
        if (count >= 3)
        {
            bounceInts[2] = bounceTop;
        }
        if (count >= 4)
        {
            bounceInts[3] = bounceBottom;
        }

        // The float array follows the same rule with the values from reader.d indices 8 to 11;
        // with count 2 it holds d(8) and d(9).
        float[] bounceFloats = new float[count];
        if (count >= 1)
        {
            bounceFloats[0] = displayWidth;
        }
        if (count >= 2)
        {
            bounceFloats[1] = displayHeight;
        }
        if (count >= 3)
        {
            bounceFloats[2] = nowSeconds;
        }
        if (count >= 4)
        {
            bounceFloats[3] = gravity;
        }
    }
}
