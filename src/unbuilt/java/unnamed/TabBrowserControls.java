/*
 * Decides whether a tab's browser controls may auto-hide and pushes that state through
 * setControlsState. The constructor passes a ControlsTabObserver to mTab.a0 and hands itself to
 * the ImeAdapterImpl of the tab's WebContents, then computes the first state. computeControlsState
 * collects every reason to keep the controls shown into a bit set, records one histogram sample
 * and may log the bits. onAttributesUpdated stores the fullscreen flag and recomputes.
 */
package unnamed;

import android.util.ArraySet;
import android.util.Log;
import android.util.LongSparseArray;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabImpl;
import org.chromium.content.browser.input.ImeAdapterImpl;
import org.chromium.content_public.browser.WebContents;
import org.chromium.ui.accessibility.AccessibilityState;

/**
 * Class that exposes the browser controls state constraints for the specific tab.
 */
public class TabBrowserControls extends ControlsVisibilityDelegate implements ImeAttributeObserver {
    public final TabImpl mTab;
    public WebContents mWebContents;
    public final ArraySet mControlsObservers = new ArraySet();
    public final ArraySet mUpdateListeners = new ArraySet();
    public boolean mFullscreenLocked;
    public boolean mIsFullscreen;

    public TabBrowserControls(Tab tab) {
        mTab = (TabImpl) tab;

        ControlsTabObserver observer = new ControlsTabObserver();
        observer.owner = this;
        observer.callback = new ControlsTabObserverCallback(observer);
        mTab.a0(observer);
        WebContents webContents = mTab.j;
        // mWebContents is still null here, so any non-null WebContents of the tab is recorded.
        // When an ImeAdapterImpl exists for it, this object is passed to that adapter's b method.
        if (mWebContents != webContents) {
            mWebContents = webContents;
            if (webContents != null) {
                LongSparseArray array = ImeAdapterImpl.D0;
                ImeAdapterImpl imeAdapter =
                        (ImeAdapterImpl) webContents.K0(ImeAdapterImpl.class, ImeAdapterFactory.INSTANCE);
                if (imeAdapter != null) {
                    imeAdapter.b(this);
                }
            }
        }
        updateControls();
    }

    public final void updateControls() {
        setControlsState(computeControlsState());
    }

    public int computeControlsState()
    {
        TabImpl tab = mTab;
        WebContents webContents = tab.j;
        boolean autoHideBrowserControls = false;
        // Without live WebContents no reasons are checked and the result is 1.
        if (webContents != null && !webContents.isDestroyed())
        {
            // Each set bit records one reason that keeps the controls from hiding.
            int reasonFlags = UrlPatterns.keepsControlsShown(tab.getUrl()) ? 1 : 0;
            boolean canHide = reasonFlags == 0;

            if (WebContentsUtils.getLevel(tab.j) == 5) {
                reasonFlags |= 2;
                canHide = false;
            }

            if (this.mIsFullscreen) {
                reasonFlags |= 4;
                canHide = false;
            }

            if (tab.x || tab.F)
            {
                reasonFlags |= 8;
                canHide = false;
            }

            if (tab.D) {
                reasonFlags |= 0x10;
                canHide = false;
            }

            if (mFullscreenLocked) {
                reasonFlags |= 0x20;
                canHide = false;
            }

            AccessibilityStateHolder.getInstance().getClass();
            if (AccessibilityState.e()) {
                reasonFlags |= 0x40;
                canHide = false;
            }

            // Bit 0x80 does not clear canHide, but without fullscreen support
            // autoHideBrowserControls stays false anyway.
            if (!DeviceCapabilities.getInstance().fullscreenEnabled) {
                reasonFlags |= 0x80;
            } else {
                autoHideBrowserControls = canHide;
            }

            HistogramRecorder.recordBoolean("Android.BrowserControls.LockedByTabState",
                        !autoHideBrowserControls);

            // For example, a URL that keeps the controls shown while the tab is fullscreen sets
            // bits 1 and 4, logged as 101, and only when yn4.W.b() is true.
            if (yn4.W.b())
                Log.i("cr_BrowserControls", "Browser controls hiding reason flags: " + Integer.toBinaryString(reasonFlags));
        }

        // Returns 3 only when every check passed and fullscreen is supported; otherwise 1.
        return autoHideBrowserControls ? 3 : 1;
    }

    @Override
    public final void onAttributesUpdated(boolean isInFullscreen, boolean isRequestingExit)
    {
        // Stores the flag before recomputing, because computeControlsState reads mIsFullscreen to
        // set bit 4.
        mIsFullscreen = isInFullscreen;
        updateControls();
    }
}
