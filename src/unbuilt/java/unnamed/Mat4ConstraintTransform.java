/*
 * Copies fixed slots from a 16-stride source into values and outputs through VertexTransformCopier
 * helpers. It then fills values[6], values[7] and the output pairs in one of two ways, depending
 * on clampEnabled.
 */
package unnamed;

public final class Mat4ConstraintTransform extends VertexTransformCopier {
    public boolean clampEnabled;

    @Override
    public final int dataStride() {
        return 16;
    }

    @Override
    public final void transformVertices(float[] outputs, float[] values, float[] inputs, float[] source) {
        VertexTransformCopier.copyLeftRow(values, source);
        VertexTransformCopier.copyInnerPair(values, source);
        VertexTransformCopier.copyRightColumn(values, source);
        VertexTransformCopier.copyOriginPair(outputs, inputs);
        VertexTransformCopier.copyEdgeFlags(values, inputs);
        float[] floats2 = source;
        // values[10] and values[11] each take the larger of two source entries.
        values[10] = Math.max(floats2[106], floats2[98]);
        values[11] = Math.max(floats2[107], floats2[101]);
        if (this.clampEnabled) {
            float[] floats3 = inputs;
            // The signed inputs[11] is split into two non-negative parts. 0.5 gives values[6] =
            // 0.5 and values[7] = 0, -0.3 gives 0 and 0.3, and anything within 0.01 of zero gives
            // 0 for both.
            float alpha = floats3[11];
            values[6] = alpha > 0.01f ? alpha : 0.0f;
            float invAlpha = -alpha;
            boolean aboveThreshold = invAlpha > 0.01f;
            float alpha2 = invAlpha;
            values[7] = aboveThreshold ? alpha2 : 0.0f;
            outputs[2] = floats3[12];
            outputs[3] = floats3[13];
            // The early return skips copyExtentPair; this branch sets outputs[2] and outputs[3]
            // directly from inputs[12] and inputs[13].
            return;
        }
        floats2 = source;
        values[6] = floats2[104];
        values[7] = floats2[105];
        VertexTransformCopier.copyExtentPair(outputs, inputs);
    }
}
