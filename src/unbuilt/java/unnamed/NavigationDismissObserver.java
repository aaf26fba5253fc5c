/*
 * Dismisses through its callback when the observed WebContents commits a navigation entry, loses
 * focus, or reports any visibility other than 2. Each event calls dismiss directly, with no guard
 * against repeated calls.
 */
package unnamed;

import java.util.Objects;

import org.chromium.content_public.browser.LoadCommittedDetails;
import org.chromium.content_public.browser.WebContents;

public final class NavigationDismissObserver extends NavigationObserverBase {
    public final DismissCallback dismissCallback;

    public NavigationDismissObserver(DismissCallback dismissCallback2, WebContents webContents) {
        super(webContents);
        // A null callback throws here at construction rather than at the first event.
        Objects.requireNonNull(dismissCallback2);
        this.dismissCallback = dismissCallback2;
    }

    @Override
    public final void navigationEntryCommitted(LoadCommittedDetails details) {
        this.dismissCallback.dismiss();
    }

    @Override
    public final void onVisibilityChanged(int visibility) {
        if (visibility != 2) {
            this.dismissCallback.dismiss();
        }
    }

    @Override
    public final void onWebContentsLostFocus() {
        this.dismissCallback.dismiss();
    }
}
