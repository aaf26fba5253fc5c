package unnamed;

import org.chromium.chrome.browser.hub.HubPaneHostView;
import org.chromium.ui.modelutil.PropertyModel;

/** Holds a {@link HubPaneHostView}, a {@link PropertyModel} and a pane state. */
public final class PaneRecord {
    /**
     * All three fields stay null until the owner assigns them.
     */
    public HubPaneHostView hostView;
    public PropertyModel propertyModel;
    public LogoViewState paneState;
}
