/*
 * Receives size updates and stores only two of the arrays in the shared SizeHolder, one as a Size
 * and one as a Point. The tokens, density and count are ignored. It then reports 0 to the holder's
 * callback.
 */
package unnamed;

import android.graphics.Point;
import android.util.Size;

import org.chromium.base.Callback;
import org.chromium.base.UnguessableToken;

public final class SizeUpdateListener implements SizeObserver {
    public SizeHolder state;

    // Update the field values
    @Override
    public final void onSizeUpdated(
            UnguessableToken browserToken,
            UnguessableToken[] frameTokens,
            int[] proportions,
            int[] widthHeightSize,
            int[] maxWidthHeight,
            UnguessableToken[] geometryTokens,
            int[] mediaSeriesMetadata,
            float pixelDensity,
            long activeFrameCount
    ) {
        SizeHolder holder = this.state;
        // Example: proportions {1920, 1080} gives a 1920x1080 Size, while a null array or one with
        // fewer than two entries gives 0x0.
        holder.size = proportions != null && proportions.length >= 2
                ? new Size(proportions[0], proportions[1])
                : new Size(0, 0);
        Size aspectRatio = widthHeightSize != null && widthHeightSize.length >= 2
                ? new Size(widthHeightSize[0], widthHeightSize[1])
                : new Size(0, 0);
        // The point copies widthHeightSize's first two entries, or 0,0 under the same fallback.
        holder.point = new Point(aspectRatio.getWidth(), aspectRatio.getHeight());
        Callback c = holder.callback;
        // The cast throws ClassCastException if the holder's callback is not a SizeReadyCallback.
        Integer success = Integer.valueOf(0);
        ((SizeReadyCallback) c).onResult(success);
    }
}
