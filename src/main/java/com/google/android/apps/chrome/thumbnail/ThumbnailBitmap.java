/*
 * Pairs a bitmap with the factor by which it was downsampled, so getWidth and getHeight report the
 * size before downsampling. For example, a 100x50 bitmap with scale 2.0 reports 200x100. Static
 * helpers choose the default scale and pixel format from command-line switches.
 * createApproximation shrinks a bitmap further and multiplies the scale to match.
 */
package com.google.android.apps.chrome.thumbnail;

import android.graphics.Bitmap;

import org.chromium.content.browser.CommandLine;

/**
 * A thumbnail bitmap together with its scale. The default scale and bitmap
 * configuration can be changed through command-line switches for debugging.
 */
public class ThumbnailBitmap {

    // No sub-sampling scale factor. 1.0f.
    private static final float DEFAULT_SCALE_FACTOR = 1.0f;
    // Sub-sampling scale factor of about sqrt(2).
    private static final float COMPROMISE_SCALE_FACTOR = 1.414f;
    // Sub-sampling scale: 2.0f.
    private static final float SMALL_SCALE_FACTOR = 2.0f;
    // Sub-sampling scale factor used for approximations.
    private static final float APPROXIMATION_SCALE_FACTOR = 4.0f;
    // Default bitmap configuration.
    private static final Bitmap.Config DEFAULT_BITMAP_CONFIG = Bitmap.Config.RGB_565;


    /**
     * Only the first matching switch counts, checked in the order full, compromise, small. The
     * full-size switch gives the same 1.0 as having no switch.
     */
    public static float defaultScale() {
        float scale = DEFAULT_SCALE_FACTOR;
        CommandLine cli = CommandLine.getInstance();
        if (cli.hasSwitch("full-size-thumbnails")) {
            scale = DEFAULT_SCALE_FACTOR;
        } else if (cli.hasSwitch("compromise-size-thumbnails")) {
            scale = COMPROMISE_SCALE_FACTOR;
        } else if (cli.hasSwitch("small-size-thumbnails")) {
            scale = SMALL_SCALE_FACTOR;
        }
        return scale;
    }

    /**
     * The two switches are checked separately, so the 32-bit switch wins when both are given.
     */
    public static Bitmap.Config defaultBitmapConfig() {
        Bitmap.Config config = DEFAULT_BITMAP_CONFIG;
        CommandLine cli = CommandLine.getInstance();
        if (cli.hasSwitch("sixteen-bit-thumbnails")) {
            config = Bitmap.Config.RGB_565;
        }
        if (cli.hasSwitch("thirtytwo-bit-thumbnails")) {
            config = Bitmap.Config.ARGB_8888;
        }
        return config;
    }

    public ThumbnailBitmap(Bitmap bitmap, float scale) {
        mBitmap = bitmap;
        mScale = scale;
    }

    public ThumbnailBitmap createApproximation() {
        return createApproximation(mBitmap, mScale);
    }

    // Create a subsampled bitmap approximation of another bitmap.
    public static ThumbnailBitmap createApproximation(Bitmap original, float curScaleFactor) {
        ThumbnailBitmap approx = null;
        float scale = APPROXIMATION_SCALE_FACTOR;
        if (original != null) {
            String scaleString =
                    CommandLine.getInstance().getSwitchValue("approximation-scale");
            if (scaleString != null) {
                // The value is parsed as an integer and replaces 4. A value such as "3" works, but
                // "2.5" throws NumberFormatException.
                scale = Integer.parseInt(scaleString);
            }
            // Compute the resized bitmap sizes.
            int width = (int) (original.getWidth() / scale);
            // The float results are truncated. For example, 300x150 at scale 4 gives 75x37, and a
            // current scale of 2 becomes 8, so the result reports 600x296.
            int height = (int) (original.getHeight() / scale);
            // A null original, or one small enough to shrink to a zero dimension, gives null.
            if (width > 0 && height > 0) {
                Bitmap resized = Bitmap.createScaledBitmap(original, width, height, true);
                approx = new ThumbnailBitmap(resized, curScaleFactor * scale);
            }
        }
        return approx;
    }

    public Bitmap bitmap() {
        return mBitmap;
    }

    public int getWidth() {
        return Math.round(mBitmap.getWidth() * mScale);
    }

    public int getHeight() {
        return Math.round(mBitmap.getHeight() * mScale);
    }

    public float getScale() {
        return mScale;
    }

    /**
     * Counts the bytes of the stored downsampled bitmap, not of the reported size.
     */
    public long getByteCount() {
        return mBitmap.getByteCount();
    }

    private Bitmap mBitmap;
    private float mScale;
}
