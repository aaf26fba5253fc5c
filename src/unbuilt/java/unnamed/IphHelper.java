/*
 * Builds a help bubble anchored to a view and hands it to iphCoordinator to show. The bubble lasts
 * 2000 ms and is not dismissed automatically. Both context and iphCoordinator must be set before a
 * call.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

/** Helper class for building and shows In Product Helps. */
public final class IphHelper {
    public Context context;
    public BarLayoutHost iphCoordinator;

    /** Creates and shows a help bubble which anchors to a view */
    public final void showHelpBubble(
            View anchorView,
            String text,
            int bubbleDismissMode,
            Runnable onShown,
            Runnable onDismissed) {

        final int offsetPx = context.getResources().getDimensionPixelOffset(2131234853);
        IphBuilder bubbleBuilder =
                new IphBuilder(
                        context.getResources(),
                        text,
                        bubbleDismissMode,
                        bubbleDismissMode);
        // Only the bottom edge is inset, by the pixel offset read from resources.
        bubbleBuilder.behindInsets = new Rect(0, 0, 0, offsetPx);
        bubbleBuilder.anchorView = anchorView;
        bubbleBuilder.durationMs = 2000;
        bubbleBuilder.autoDismiss = false;
        // Null callbacks are not copied, so the builder keeps its own values for them.
        if (onShown != null) {
            bubbleBuilder.onShown = onShown;
        }
        if (onDismissed != null) {
            bubbleBuilder.onDismissed = onDismissed;
        }
        iphCoordinator.requestShowIph(bubbleBuilder.build());
    }
}
