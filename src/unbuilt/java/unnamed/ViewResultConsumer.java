/*
 * Consumes a MeasureInput for a captured view. It stores a freshly computed size on the controller
 * before building, then hands callback the result of buildSenderStateBytes for the captured anchor
 * and animation flag.
 */
package unnamed;

import android.view.View;

public final class ViewResultConsumer implements ValueConsumer {
    public ScreenMetricsHelper controller;
    public View view;
    public LayoutConsumer callback;
    public int anchorX;
    public int anchorY;
    public boolean animated;

    @Override // unnamed.ValueConsumer
    public final void accept(Object obj) {
        ScreenMetricsHelper controller = this.controller;
        View view = this.view;
        LayoutConsumer callback = this.callback;
        int x = this.anchorX;
        int y = this.anchorY;
        boolean animate = this.animated;
        MeasureInput rendererParams = (MeasureInput) obj;
        // A null view drops the value without touching the controller or calling back.
        if (view == null) {
            return;
        }
        VersionChecker versionChecker = controller.clock;
        controller.sizeProvider = versionChecker.computeSize(rendererParams, view);
        callback.accept(controller.buildSenderStateBytes(x, y, view, animate));
    }
}
