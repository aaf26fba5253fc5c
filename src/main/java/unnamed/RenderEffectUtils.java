/*
 * Static wrappers that each forward one call to Android's RenderNode, LogSessionId,
 * AttachedSurfaceControl or SurfaceControl.Transaction APIs.
 */
package unnamed;

import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.media.metrics.LogSessionId;
import android.view.AttachedSurfaceControl;
import android.view.SurfaceControl;

public abstract class RenderEffectUtils {
    public static void clearRenderEffect(RenderNode node) {
        // Passing null removes any effect the node has.
        node.setRenderEffect(null);
    }

    public static void setRenderEffect(RenderNode node, RenderEffect effect) {
        node.setRenderEffect(effect);
    }

    public static void checkLogSessionNone(LogSessionId id) {
        id.equals(LogSessionId.LOG_SESSION_ID_NONE);
    }

    public static void applyTransactionOnDraw(AttachedSurfaceControl control, SurfaceControl.Transaction transaction) {
        control.applyTransactionOnDraw(transaction);
    }

    public static void setFrameRate(SurfaceControl.Transaction transaction, SurfaceControl control) {
        // Requests 1000 frames per second for the control; the two zeros are the compatibility and
        // change-strategy arguments.
        transaction.setFrameRate(control, 1000.0F, 0, 0);
    }
}
