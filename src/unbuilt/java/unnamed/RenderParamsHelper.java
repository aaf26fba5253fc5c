/*
 * Static wrapper that forwards a form-content mode to
 * RenderParams.Builder.setRenderFormContentMode.
 */
package unnamed;

import android.graphics.pdf.RenderParams;

public abstract class RenderParamsHelper {
    public static void setRenderFormContentMode(RenderParams.Builder builder, int contentMode) {
        builder.setRenderFormContentMode(contentMode);
    }
}
