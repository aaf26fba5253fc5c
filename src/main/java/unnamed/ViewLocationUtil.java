package unnamed;

import android.view.View;

import java.util.Arrays;

public abstract class ViewLocationUtil {

    public static final int[] sLocationOfView = new int[2];
    public static final int[] sLocationOfParent = new int[2];
    public static final float[] sTempFloats = new float[2];

    /** Returns true if (x, y) in "src"'s coordinate space is within "dst"'s bounds. */
    public static boolean isPointInView(View src, float x, float y, View dst, float[] tempPt) {
        if (dst == null) return false;
        convertPointToView(src, x, y, dst, tempPt);
        return (tempPt[0] >= 0 && tempPt[0] < dst.getWidth() && tempPt[1] >= 0
                && tempPt[1] < dst.getHeight());
    }

    /** Converts the (x,y) in "src"'s coordinate space to "dst"'s coordinate space. */
    public static void convertPointToView(View src, float x, float y, View dst, float[] outPt) {
        if (dst == null || src == dst) {
            outPt[0] = x;
            outPt[1] = y;
            return;
        }

        // Fill the arrays with zeros.
        Arrays.fill(sLocationOfView, 0);
        Arrays.fill(sLocationOfParent, 0);

        src.getLocationOnScreen(sLocationOfView);
        dst.getLocationOnScreen(sLocationOfParent);

        outPt[0] = x + sLocationOfView[0] - sLocationOfParent[0];
        outPt[1] = y + sLocationOfView[1] - sLocationOfParent[1];
    }
}
