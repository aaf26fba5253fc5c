package unnamed;

import android.view.View;

/** Utility class for measure specs. */
public abstract class MeasureSpecUtils {

  /**
   * Rebuilds a measure spec from its mode and size. MeasureSpec can be UNSPECIFIED, EXACTLY or
   * AT_MOST; any other mode is reported as an error and yields 0.
   *
   * @return A measure spec that has been normalized for use in layout.
   */
  public static int normalizeMeasureSpec(int measureSpec) {
    // Example: EXACTLY 300 rebuilds to the same EXACTLY 300 spec. An unknown mode is reported and
    // returns 0.
    int normalizedSpec;
    final int sizeSpecMode = View.MeasureSpec.getMode(measureSpec);
    switch (sizeSpecMode) {
      case View.MeasureSpec.EXACTLY:
        normalizedSpec = View.MeasureSpec.makeMeasureSpec(
            View.MeasureSpec.getSize(measureSpec), View.MeasureSpec.EXACTLY);
        break;
      case View.MeasureSpec.AT_MOST:
        normalizedSpec = View.MeasureSpec.makeMeasureSpec(
            View.MeasureSpec.getSize(measureSpec), View.MeasureSpec.AT_MOST);
        break;
      case View.MeasureSpec.UNSPECIFIED:
        normalizedSpec = View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(measureSpec), View.MeasureSpec.UNSPECIFIED);
        break;
      default:
        normalizedSpec = 0;
        Assertions.reportError("Unexpected size spec mode");
        break;
    }
    return normalizedSpec;
  }

  /**
   * Apply the given aspectRatio to the provided width and height specs. The width and height
   * outputs will be adjusted to conform to either the given width or height spec as described
   * below:
   *
   * <p>If the provided width and height specs are UNSPECIFIED then the output width and height
   * will be 0.
   *
   * <p>If the provided width and height specs are AT_MOST then the output width and height will be
   * the maximum area that conforms to both the width and height spec and the given aspect ratio.
   *
   * <p>If one of the specs is EXACTLY and the ratio-adjusted measurement of the other spec
   * conforms to it (i.e. is less than or equal to the other spec's size, or the other spec is
   * UNSPECIFIED) then the ratio-adjusted measurement will be used. Otherwise, the other spec's
   * size will be used.
   *
   * <p>If only one of the specs is AT_MOST then its size is used and the other dimension follows
   * the aspect ratio.
   *
   * @param widthSpec The width measurement spec.
   * @param heightSpec The height measurement spec.
   * @param aspectRatio The aspect ratio.
   * @param outMeasure The output dimensions of the measured width and height.
   */
  public static void applyAspectRatio(
      final int widthSpec,
      final int heightSpec,
      final float aspectRatio,
      final ImageSize outMeasure) {
    final int widthMode = View.MeasureSpec.getMode(widthSpec);
    final int widthSize = View.MeasureSpec.getSize(widthSpec);

    final int heightMode = View.MeasureSpec.getMode(heightSpec);
    final int heightSize = View.MeasureSpec.getSize(heightSpec);

    // Ratio is width over height. Example: ratio 1.5, width 300 gives ratioHeight 200; height 100
    // gives ratioWidth 150. Both round up.
    final int ratioHeight = (int) Math.ceil(widthSize / aspectRatio);
    final int ratioWidth = (int) Math.ceil(heightSize * aspectRatio);

    // With no constraint on either side the result is 0 by 0.
    if (widthMode == View.MeasureSpec.UNSPECIFIED && heightMode == View.MeasureSpec.UNSPECIFIED) {
      outMeasure.width = 0;
      outMeasure.height = 0;
    } else if (widthMode == View.MeasureSpec.AT_MOST && heightMode == View.MeasureSpec.AT_MOST) {
      // Example: AT_MOST 300 by 100 at ratio 1.5, ratioHeight 200 exceeds 100, so the result is
      // 150 by 100.
      if (ratioHeight > heightSize) {
        // Adjusted height is larger than height spec.
        outMeasure.width = ratioWidth;
        outMeasure.height = heightSize;
      } else {
        // Height adjusted to ratio will fit in allotted space.
        outMeasure.width = widthSize;
        outMeasure.height = ratioHeight;
      }
    } else if (widthMode == View.MeasureSpec.EXACTLY) {
      outMeasure.width = widthSize;
      if (heightMode == View.MeasureSpec.UNSPECIFIED || ratioHeight <= heightSize) {
        outMeasure.height = ratioHeight;
      } else {
        // Height is at most the given space.
        outMeasure.height = heightSize;
      }
    } else if (heightMode == View.MeasureSpec.EXACTLY) {
      outMeasure.height = heightSize;
      if (widthMode == View.MeasureSpec.UNSPECIFIED || ratioWidth <= widthSize) {
        outMeasure.width = ratioWidth;
      } else {
        // Width is at most the given space.
        outMeasure.width = widthSize;
      }
    } else if (widthMode == View.MeasureSpec.AT_MOST) {
      outMeasure.width = widthSize;
      outMeasure.height = ratioHeight;
    } else if (heightMode == View.MeasureSpec.AT_MOST) {
      outMeasure.width = ratioWidth;
      outMeasure.height = heightSize;
    }
  }
}
