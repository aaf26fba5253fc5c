/*
 * Static helpers for display cutouts and inset rects. They snap rects lying near a frame's side
 * edges onto those edges, decide from an activity's cutout mode whether a cutout intrudes on its
 * content, and cut out the strip of a rect covered by a single-sided inset. The methods share no
 * state.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Size;
import android.view.DisplayCutout;
import android.view.WindowManager;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.chromium.base.CommandLine;

/**
 * Methods for checking display cutouts and correcting window inset rects.
 */
public abstract class WindowInsetsUtils {
    private static final String TAG = "cr_WindowInsetsUtils";

    public static final Size ZERO_SIZE = new Size(0, 0);
    public static final List EMPTY_RECTS = Collections.EMPTY_LIST;

    public static boolean sLoggingEnabled;
    public static boolean sCorrectionsEnabled;

    /** Snaps rects lying within 10% of the frame width of a side edge onto that edge. */
    public static void correctNearEdgeRects(List<Rect> rects, Size frameSize) {
        // An empty list returns before the logging below.
        if (rects.size() < 1) {
            return;
        }

        // Rects are changed in place. Example: width 1000 gives cutoff 100, so left 80 becomes 0
        // and right 950 becomes 1000. Right uses absolute distance, so a right of 1050 is also
        // pulled back to 1000.
        float cutoff = frameSize.getWidth() * 0.1F;
        Iterator<Rect> rectIter = rects.iterator();
        while (rectIter.hasNext()) {
            Rect rect = rectIter.next();
            if (rect.left <= cutoff) {
                rect.left = 0;
            }
            if (Math.abs(rect.right - frameSize.getWidth()) <= cutoff) {
                rect.right = frameSize.getWidth();
            }
        }
        // Logs the corrected rects, only when the command-line switch is present.
        if (CommandLine.d.c("enable-window-insets-logging")) {
            Log.i(
                    TAG,
                    String.format(
                            Locale.US,
                            "maybeCorrectNearEdgeRects: frame=%s, rects=%s",
                            frameSize,
                            rects));
        }
    }

    /**
     * Determines whether the given insets have a display cutout that affects the activity's
     * content. Returns true when no insets are given.
     */
    public static boolean hasDisplayCutout(WindowInsetsCompat2 windowInsets, Context context) {
        if (windowInsets == null) {
            return true;
        } else {
            InsetsCollection insetsCollection = windowInsets.insets;
            Activity activity = AppContextHolder.activityFromContext(context);
            if (activity == null) {
                Log.w(TAG, "should not receive window insets in non-activity context.");
                // A non-activity context yields false, not the true returned for null insets.
                return false;
            } else {
                DisplayCutoutHolder displayCutoutHolder = insetsCollection.getDisplayCutout();
                if (displayCutoutHolder == null) {
                    return false;
                } else {
                    DisplayCutout displayCutout = displayCutoutHolder.cutout;
                    WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
                    int cutoutMode =
                            attributes
                                    .layoutInDisplayCutoutMode;
                    // Mode 1 compares window orientation with cutout sides, mode 2 always reports
                    // a cutout, and mode 3 falls through to the final false.
                    if (cutoutMode != 1) {
                        if (cutoutMode == 2) {
                            return true;
                        }
                        // For the remaining modes, a cutout counts only when the two inset type
                        // masks give different insets.
                        if (cutoutMode != 3
                                && !insetsCollection
                                        .getInsets(519)
                                        .equals(insetsCollection.getInsets(647))) {
                            // Safe insets are converted from pixels to dp and compared with 16 dp.
                            // Example: 48 px at density 2.0 is 24 dp, so true; 30 px is 15 dp, so
                            // false.
                            float density = activity.getResources().getDisplayMetrics().density;
                            RectF cutoutCoveredLength =
                                    new RectF(
                                            (float) displayCutout.getSafeInsetLeft() / density,
                                            (float) displayCutout.getSafeInsetTop() / density,
                                            (float) displayCutout.getSafeInsetRight() / density,
                                            (float) displayCutout.getSafeInsetBottom() / density);
                            return cutoutCoveredLength.left > 16.0F
                                    || cutoutCoveredLength.top > 16.0F
                                    || cutoutCoveredLength.right > 16.0F
                                    || cutoutCoveredLength.bottom > 16.0F;
                        }
                    } else {
                        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
                        // Portrait (width < height) checks only the left and right safe insets.
                        // Landscape, and a square display, check only top and bottom.
                        return displayMetrics.widthPixels < displayMetrics.heightPixels
                                ? displayCutout.getSafeInsetLeft() > 0
                                        || displayCutout.getSafeInsetRight() > 0
                                : displayCutout.getSafeInsetTop() > 0
                                        || displayCutout.getSafeInsetBottom() > 0;
                    }
                }
            }
        }
        // Reached only when the mode is not 1 or 2 and either the mode is 3 or the two inset
        // queries are equal.
        return false;
    }

    /**
     * Returns the part of {@code input} covered by the single non-zero inset, or an empty rect if
     * not exactly one inset is set.
     */
    public static Rect applyInsets(Rect input, Insets2 insets) {
        // Works on a copy, so input is never changed.
        Rect output = new Rect(input);
        int edgeCount = 0;
        // Each non-zero side shrinks the copy to the strip along that edge. Example: input
        // (0,0,1080,2400) with top 100 gives (0,0,1080,100). A second non-zero side returns an
        // empty rect at once, and negative values count as non-zero.
        if (insets.left != 0) {
            output.right = input.left + insets.left;
            ++edgeCount;
        }

        if (insets.top != 0) {
            if (edgeCount > 0) {
                return new Rect();
            }

            output.bottom = input.top + insets.top;
            ++edgeCount;
        }

        if (insets.right != 0) {
            if (edgeCount > 0) {
                return new Rect();
            }

            output.left = input.right - insets.right;
            ++edgeCount;
        }

        if (insets.bottom != 0) {
            if (edgeCount > 0) {
                return new Rect();
            }

            output.top = input.bottom - insets.bottom;
            ++edgeCount;
        }

        // Earlier returns already handle more than one side, so this catches only all-zero insets.
        if (edgeCount != 1) {
            output = new Rect();
        }

        return output;
    }
}
