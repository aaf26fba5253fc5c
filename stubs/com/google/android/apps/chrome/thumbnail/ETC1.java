// Stand-in for the native ETC1 thumbnail encoder (part of the engine's native library, not
// available here). Encodes in ETC1 individual mode: each 4x4 block is split into two 2x4 halves,
// each half gets its average colour (4 bits a channel) and the modifier table that fits it best.
package com.google.android.apps.chrome.thumbnail;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.nio.ByteBuffer;

class ETC1 {
    private static final int[][] MODIFIERS = {
            {2, 8}, {5, 17}, {9, 29}, {13, 42}, {18, 60}, {24, 80}, {33, 106}, {47, 183}};

    static int nativeGetEncodedWidth(Bitmap bitmap) {
        return (bitmap.getWidth() + 3) & ~3;
    }

    static int nativeGetEncodedHeight(Bitmap bitmap) {
        return (bitmap.getHeight() + 3) & ~3;
    }

    static int nativeGetEncodedDataSize(Bitmap bitmap) {
        return nativeGetEncodedWidth(bitmap) * nativeGetEncodedHeight(bitmap) / 2;
    }

    /** @return 0 on success, 1 when the output buffer is too small. */
    static int nativeEncodeImage(Bitmap bitmap, ByteBuffer out) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (width == 0 || height == 0) return 1;
        if (out.remaining() < nativeGetEncodedDataSize(bitmap)) return 1;
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int by = 0; by < nativeGetEncodedHeight(bitmap); by += 4) {
            for (int bx = 0; bx < nativeGetEncodedWidth(bitmap); bx += 4) {
                int[] block = new int[16];
                // Pixel i of a block is at column i / 4, row i % 4; edges repeat the last pixel.
                for (int i = 0; i < 16; i++) {
                    int x = Math.min(bx + i / 4, width - 1);
                    int y = Math.min(by + i % 4, height - 1);
                    block[i] = pixels[y * width + x];
                }
                long encoded = encodeBlock(block);
                // Blocks are stored big-endian whatever the buffer's order.
                for (int shift = 56; shift >= 0; shift -= 8) out.put((byte) (encoded >>> shift));
            }
        }
        return 0;
    }

    private static long encodeBlock(int[] block) {
        long high = 0;
        long indices = 0;
        for (int half = 0; half < 2; half++) {
            int[] base = new int[3];
            for (int i = half * 8; i < half * 8 + 8; i++) {
                base[0] += Color.red(block[i]);
                base[1] += Color.green(block[i]);
                base[2] += Color.blue(block[i]);
            }
            int[] base4 = new int[3];
            for (int c = 0; c < 3; c++) {
                base4[c] = Math.round(base[c] / 8f / 17f);
                base[c] = base4[c] * 17;
            }
            int bestTable = 0;
            long bestError = Long.MAX_VALUE;
            int[] bestIndices = null;
            for (int t = 0; t < MODIFIERS.length; t++) {
                long error = 0;
                int[] chosen = new int[8];
                for (int i = 0; i < 8; i++) {
                    int pixel = block[half * 8 + i];
                    long pixelBest = Long.MAX_VALUE;
                    for (int index = 0; index < 4; index++) {
                        int mod = (index & 2) == 0 ? MODIFIERS[t][index & 1]
                                : -MODIFIERS[t][index & 1];
                        long e = sq(clamp(base[0] + mod) - Color.red(pixel))
                                + sq(clamp(base[1] + mod) - Color.green(pixel))
                                + sq(clamp(base[2] + mod) - Color.blue(pixel));
                        if (e < pixelBest) {
                            pixelBest = e;
                            chosen[i] = index;
                        }
                    }
                    error += pixelBest;
                }
                if (error < bestError) {
                    bestError = error;
                    bestTable = t;
                    bestIndices = chosen;
                }
            }
            int shift = half * 4;
            high |= ((long) base4[0] << (28 - shift)) | ((long) base4[1] << (20 - shift))
                    | ((long) base4[2] << (12 - shift));
            high |= (long) bestTable << (half == 0 ? 5 : 2);
            for (int i = 0; i < 8; i++) {
                int p = half * 8 + i;
                indices |= ((long) (bestIndices[i] >> 1) << (16 + p)) | ((long) (bestIndices[i] & 1) << p);
            }
        }
        // Diff bit and flip bit (bits 1 and 0 of the high word) stay 0: individual mode, 2x4 halves.
        return (high << 32) | indices;
    }

    private static int clamp(int v) {
        return Math.max(0, Math.min(255, v));
    }

    private static long sq(int v) {
        return (long) v * v;
    }
}
