/*
 * Helpers for packed 15-bit colors with 5 bits per channel. convertChannels permutes the channel
 * fields in place over an inclusive index range, rotateBits rescales a value between bit widths,
 * and needsContrast tests a float triple against lightness and hue limits. ORDER_COMPARATOR is one
 * shared ChannelOrderComparator instance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;

public final class ColorSpaceUtils2 {
    public static final Comparator ORDER_COMPARATOR;
    public int[] redValues;
    public int[] greenValues;
    public ArrayList colorList;
    public ColorFilter[] filters;
    public float[] weights;
    
    static {
        ORDER_COMPARATOR = new ChannelOrderComparator();
    }
    
    // Reorders the 5-bit channels of packed 15-bit colors in [start, end] so that the requested
    // channel becomes the most significant one.
    public static void convertChannels(final int firstChannel, int start, final int end, final int[] array) {
        // -1 swaps the high and low fields and -2 swaps the high and middle fields; any other
        // value leaves the array unchanged. For example, -2 turns fields (1,2,3), packed as 1091,
        // into (2,1,3), packed as 2083.
        if (firstChannel != -2) {
            if (firstChannel == -1) {
                for (; start <= end; start++) {
                    final int color = array[start];
                    array[start] = (color & 0x1F) << 10 | (color >> 5 & 0x1F) << 5 | color >> 10 & 0x1F;
                }
            }
        } else {
            for (; start <= end; start++) {
                final int color = array[start];
                array[start] = (color >> 5 & 0x1F) << 10 | (color >> 10 & 0x1F) << 5 | color & 0x1F;
            }
        }
    }
    
    /**
     * Moves a value from an n2-bit width to an n3-bit width by shifting, then masks it to n3 bits;
     * for example, (31, 5, 8) gives 248 and (255, 8, 5) gives 31.
     */
    public static int rotateBits(final int n, int n2, final int n3) {
        if (n3 > n2) {
            n2 = n << n3 - n2;
        }
        else {
            n2 = n >> n2 - n3;
        }
        n2 &= (1 << n3) - 1;
        return n2;
    }
    
    /**
     * Returns false when filters is null or empty; otherwise it is true for index 2 at or above
     * 0.95 or at or below 0.05, or for index 0 in [10, 37] with index 1 at most 0.82.
     */
    public final boolean needsContrast(final float[] array) {
        final ColorFilter[] filters = this.filters;
        if (filters != null) {
            final int length = filters.length;
            if (length > 0) {
                for (int n = 0; n < length; n++) {
                    final float lightness = array[2];
                    if (lightness >= 0.95f || lightness <= 0.05f) {
                        return true;
                    }
                    final float hue = array[0];
                    if (hue >= 10.0f && hue <= 37.0f && array[1] <= 0.82f) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
