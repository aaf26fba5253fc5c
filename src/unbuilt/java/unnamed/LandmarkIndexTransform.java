/*
 * Vertex copier that fills output buffers from fixed positions in a previous buffer and from
 * configurable positions in an input buffer. transformVertices first runs the inherited fixed
 * copies. It then sets out[6..7] from input anchor indices, or from prev[104..105] when either
 * anchor is -1, and sets buf[2..3] from pivot indices only when both are set. Finally it copies
 * each sourceIndices entry into buf at the matching targetIndices slot.
 */
package unnamed;

import java.util.ArrayList;

// Copies values between buffers, partly through configurable index mappings.
public final class LandmarkIndexTransform extends VertexTransformCopier {
    public int[] sourceIndices;
    public int[] targetIndices;
    public int pivotIndexX;
    public int pivotIndexY;
    public int anchorIndex;
    public int anchorIndexY;
    public boolean useAlternate;
    public boolean flipped;
    public int outputSize;

    /**
     * Walks the needles in order and returns the first one present in haystack, or -1 if none is;
     * each later needle that is present is appended to output. Example: haystack {3,5,7} with
     * needles 9, 5, 3 returns 5 and adds 3.
     */
    public static int findFirstContained(int[] haystack, ArrayList output, int... needles) {
        int first = -1;

        for (int target : needles) {
            int[] haystackArr = haystack;
            int len = haystack.length;

            for (int i = 0; i < len; ++i) {
                if (haystackArr[i] == target) {
                    if (first == -1) {
                        first = target;
                    } else {
                        output.add(Integer.valueOf(target));
                    }
                    break;
                }
            }
        }

        return first;
    }

    @Override
    public final int pointCount() {
        return outputSize;
    }

    @Override
    public final int dataStride() {
        // The stride is one larger when flipped.
        return flipped ? 17 : 16;
    }

    @Override
    public final void transformVertices(float[] buf, float[] out, float[] in, float[] prev) {
        copyLeftRow(out, prev);
        copyInnerPair(out, prev);
        copyBottomPair(out, prev);
        copyRightColumn(out, prev);
        copyOriginPair(buf, in);
        if (anchorIndex != -1 && anchorIndexY != -1) {
            out[6] = in[anchorIndex];
            out[7] = in[anchorIndexY];
        } else {
            out[6] = prev[104];
            out[7] = prev[105];
        }

        if (pivotIndexX != -1 && pivotIndexY != -1) {
            buf[2] = in[pivotIndexX];
            buf[3] = in[pivotIndexY];
        }

        if (useAlternate) {
            copyEdgeFlags(out, in);
        } else {
            copyTopRow(out, prev);
        }

        int i = 0;

        // targetIndices must be at least as long as sourceIndices.
        while (i < sourceIndices.length) {
            buf[targetIndices[i]] = in[sourceIndices[i]];
            ++i;
        }
    }
}
