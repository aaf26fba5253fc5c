/*
 * Sets a span's x, or its y when reversed, from half of the space its size leaves.
 */
package unnamed;

public final class CenterAligner {
    public boolean reversed;
    public int position, offset;

    public final void alignCenter(TextSpanInfo spanInfo, float f, float f2) {
        int spanWidth = spanInfo.width;
        int spanHeight = spanInfo.height;
        // For example, f 10, f2 100 and width 40 give (int)(110 - 40) - 10 = 60, so x becomes 40 +
        // 30 + offset.
        int extraSpace = (int) (((int) ((f + f2) - (reversed ? spanHeight : spanWidth))) - f
                - 0.0f * f);
        if (reversed) {
            spanInfo.y = spanHeight + (extraSpace / 2);
        } else {
            spanInfo.x = spanWidth + (extraSpace / 2) + offset;
        }
    }
}
