/*
 * When the custom tab toolbar enters the waiting state, this records a click histogram if the
 * tooltip bubble is showing, disables the toolbar state and gives the popup's content view an
 * accessibility announcement. Layout changes and the non-waiting state do nothing.
 */
package unnamed;

import android.util.Pair;
import android.view.View;
import android.widget.PopupWindow;

import org.chromium.chrome.browser.customtabs.features.toolbar.CustomTabToolbar;

public final class ToolbarAnnouncer implements ToolbarListener {
    public CustomTabToolbar toolbar;
    public PopupHolderType popupHolder;
    public Pair messagePair;

    @Override
    public final void onLayoutChanged(boolean waiting) {}

    @Override
    public final void onToolbarStateChanged(boolean waiting) {
        CustomTabToolbar toolbar = this.toolbar;
        if (waiting) {
            // The histogram is recorded only while the tooltip bubble view is visible.
            if (toolbar.z0.findViewById(R.id.tooltip_bubble).getVisibility() == View.VISIBLE) {
                HistogramRecorder.record(toolbar.W0, 20, "CustomTabs.AdaptiveToolbarButton.FallbackIndicator.Clicked");
            }

            ToolbarState state = toolbar.G0;
            state.setEnabled(false);

            // Format announcement string
            String localstr = toolbar.getContext().getString(((Integer)messagePair.second).intValue());
            // messagePair.second holds a string resource id; its text becomes the single argument
            // of the bubble template.
            Object[] args = { localstr };
            String announcement = toolbar.getContext().getString(R.string.toolbar_adaptive_text_bubble, args);

            PopupHandle handle = popupHolder.handle;
            // Any missing link from handle to window to content view skips the announcement
            // without failing.
            if (handle != null) {
                PopupWindow window = handle.getWindow();
                if (window != null) {
                    View view = window.getContentView();
                    if (view != null) {
                        // A non-null announcement makes the view a polite live region, so
                        // accessibility services read the new description.
                        view.setAccessibilityLiveRegion(announcement != null ? 1 : 0);
                        view.setContentDescription(announcement);
                    }
                }
            }
        }
    }
}
