/*
 * Runnable with two jobs chosen by kind: a nonzero kind passes the payload, as a PageLoadEvent, to
 * PageLoadMetrics.b, while kind 0 resets the progress model of a ContentHolder2 payload to zero
 * and messages its handler. A null holder does nothing.
 */
package unnamed;

import org.chromium.chrome.browser.page_load_metrics.PageLoadMetrics;
import org.chromium.ui.modelutil.PropertyModel;

public final class LoadProgressRunnable implements Runnable {
    public Object payload;
    public final byte kind;

    public LoadProgressRunnable(byte b) {
        this.kind = b;
    }

    public final void run() {
        Object obj = this.payload;
        if (this.kind != 0) {
            PageLoadMetrics.b((PageLoadEvent) obj);
            return;
        }
        ContentHolder2 contentHolder2 = (ContentHolder2) obj;
        if (contentHolder2 != null) {
            ProgressModel progressModel = contentHolder2.value.progressModel;
            PropertyModel propertyModel = progressModel.model;
            if (FeatureFlags17.loadProgressFeature.isEnabled()) {
                // resetPending is set only when the feature flag is on; the progress reset below
                // runs either way.
                progressModel.resetPending = true;
            }
            progressModel.progress = 0.0f;
            propertyModel.p(ZvlRegistry.STATE, 0);
            propertyModel.n(ZvlRegistry.PROGRESS, progressModel.progress);
            progressModel.handler.sendEmptyMessage(1);
        }
    }
}
