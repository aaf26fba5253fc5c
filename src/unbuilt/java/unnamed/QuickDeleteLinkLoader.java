/*
 * Handles a link click from the quick delete dialog. It records which link was clicked in the
 * Privacy.QuickDelete histogram, opens the URL in a new tab and dismisses the dialog.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import org.chromium.base.Callback;
import org.chromium.content_public.browser.LoadUrlParams;
import org.chromium.ui.modelutil.PropertyModel;

public final class QuickDeleteLinkLoader {
    public Context context;
    public View view;
    public ControllerHandle controller;
    public TabModelOrchestrator tabModel;
    public PropertyModel propertyModel;
    public Callback callback;
    public ModelChangeListener modelChangeListener;
    public QuickDeleteDelegate helper;

    public final void loadUrl(final String url) {
        // The activity page link records bucket 7 and any other URL records 6, both out of 14. A
        // null url throws NullPointerException here.
        if (url.equals("https://myactivity.google.com/product/search?utm_source=chrome_qd")) {
            // Record Quick Delete result link click.
            HistogramRecorder.recordEnumerated(7, 14, "Privacy.QuickDelete");
        } else {
            HistogramRecorder.recordEnumerated(6, 14, "Privacy.QuickDelete");
        }
        // Open URL.
        LoadUrlParams params = new LoadUrlParams(url, 0);
        // The tab opens next to the current tab before the dialog's model is dismissed with code
        // 3.
        tabModel.createTab(params, 0, tabModel.getCurrentTab(), false);

        controller.dismiss(propertyModel, 3);
    }
}
