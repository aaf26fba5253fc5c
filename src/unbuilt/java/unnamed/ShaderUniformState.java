/*
 * Records the latest geometry passed to onGeometryChanged in eight fields, and separately reads
 * uniform values from a ShaderUniformReader into local arrays. The number of entries copied is
 * taken from reader.c(0) and clamped to 0 through 4.
 */
package unnamed;

import com.google.android.libraries.multiplatform.elements.paintunit.ShaderUniformReader;

public final class ShaderUniformState implements GeometryListener {
    public boolean enabled;
    public float intensity;
    public boolean flipped;
    public int tertiaryIndex;
    public int quaternaryIndex;
    public CornerShape shaderOptions;
    public int primaryIndex;
    public int secondaryIndex;

    @Override
    public final void onGeometryChanged(
            int primaryIndex,
            int secondaryIndex,
            int tertiaryIndex,
            int quaternaryIndex,
            boolean enabled,
            float intensity,
            boolean flipped,
            CornerShape shaderOptions) {
        // Each call overwrites all eight fields, and no earlier value is kept.
        this.primaryIndex = primaryIndex;
        this.secondaryIndex = secondaryIndex;
        this.tertiaryIndex = tertiaryIndex;
        this.quaternaryIndex = quaternaryIndex;
        this.enabled = enabled;
        this.intensity = intensity;
        this.flipped = flipped;
        this.shaderOptions = shaderOptions;
    }

    public final void readUniforms(ShaderUniformReader reader) {
        // All eight floats, d(0) to d(7), are read whatever count follows.
        float[] startFracX = {
            reader.d(0),
            reader.d(1),
            reader.d(2),
            reader.d(3)
        };
        float[] endFracX = {
            reader.d(4),
            reader.d(5),
            reader.d(6),
            reader.d(7)
        };
        // Clamps the count to 0 through 4. For example, 7 gives 4 and -2 gives 0, which leaves
        // both arrays below empty.
        int length = Math.min(4, Math.max(0, reader.c(0)));
        // Five ints, c(1) to c(5), are read regardless of length.
        int[] startEdgeX = {
            reader.c(1),
            reader.c(2),
            reader.c(3),
            reader.c(4),
            reader.c(5)
        };
        int[] startEdgeY = new int[length];
        if (length >= 1) {
            // Slots are shifted by one, so startEdgeY[k] takes c(k + 2) and c(1) is never copied.
            startEdgeY[0] = startEdgeX[1];
        }
        if (length >= 2) {
            startEdgeY[1] = startEdgeX[2];
        }
        if (length >= 3) {
            startEdgeY[2] = startEdgeX[3];
        }
        if (length >= 4) {
            startEdgeY[3] = startEdgeX[4];
        }
        // Filled from the first length entries of endFracX, d(0) to d(3), not from startFracX.
        float[] endFracY = new float[length];
        if (length >= 1) {
            endFracY[0] = endFracX[0];
        }
        if (length >= 2) {
            endFracY[1] = endFracX[1];
        }
        if (length >= 3) {
            endFracY[2] = endFracX[2];
        }
        if (length >= 4) {
            endFracY[3] = endFracX[3];
        }
    }
}
