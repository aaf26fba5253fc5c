/*
 * Auxiliary search provider that tracks suggestion observers and drives a native top-sites bridge.
 * The bridge is attached once by startBridge and torn down when the last observer leaves. Each
 * onStart arms one top-sites fetch, which onTopSitesReady sends to the auxiliary search bridge
 * through a cancelable callback. The needsRefresh and isBridgeAttached flags gate these steps, so
 * repeated calls do not fetch or attach twice.
 */
package unnamed;

import J.N;

import android.content.Context;

import java.util.HashSet;
import java.util.List;

import org.chromium.base.task.PostTask;
import org.chromium.chrome.browser.auxiliary_search.AuxiliarySearchBridge;
import org.chromium.chrome.browser.auxiliary_search.AuxiliarySearchTopSiteProviderBridge;
import org.chromium.chrome.browser.profiles.Profile;
import org.solvitra.JniUniquePtr;

public final class AuxiliarySearchProvider extends BaseAuxiliarySearchProvider {
    public int pendingCount;
    public AuxiliarySearchTopSiteProviderBridge topSitesBridge;
    public boolean needsRefresh;
    public boolean isBridgeAttached;
    public long nativePtr;
    public HashSet observers = new HashSet();
    public List topSites;

    @Override
    public final void addObserver(ObserverRegistrar observeSuggestions) {
        // Null observers are ignored. Otherwise the provider registers with the observer's
        // lifecycle dispatcher and records the observer in a set, so adding it twice keeps one
        // entry.
        if (observeSuggestions != null) {
            ((LifecycleDispatcher) observeSuggestions).register(this);
            observers.add(observeSuggestions);
        }
    }

    @Override
    public final void startBridge() {
        // Runs only in mode 0 and only while detached. isBridgeAttached stays true until
        // removeObserver empties the observer set.
        if (mode != 0 || isBridgeAttached) return;
        isBridgeAttached = true;
        if (topSitesBridge == null) {
            // The bridge is created lazily and kept across starts until teardown nulls it.
            topSitesBridge = new AuxiliarySearchTopSiteProviderBridge(context);
        }
        // The bridge is pointed back at this provider before native attach, so results arriving
        // from the native side can reach it.
        topSitesBridge.b = this;
        N.VJO(23, NativePointers.address(topSitesBridge.a), topSitesBridge);
    }

    @Override
    public final void onTopSitesReady(long startTime) {
        // needsRefresh is set by onStart and cleared here, so at most one fetch runs per start.
        if (!needsRefresh) return;
        needsRefresh = false;
        TopSitesResultCallback resultCallback = new TopSitesResultCallback();
        resultCallback.provider = this;
        resultCallback.startTime = startTime;
        // Wrapping through callbackController lets a pending result be cancelled instead of
        // reaching this provider.
        CancelableCallback2 callback = callbackController.makeCancelable(resultCallback);
        AuxiliarySearchBridge auxiliaryBridge = bridgeHolder.bridge;
        if (auxiliaryBridge == null) {
            // With no bridge the callback gets null at once, on the caller's stack.
            callback.onResult(null);
            return;
        }
        long nativePtr = auxiliaryBridge.a;
        if (nativePtr == 0) {
            // A bridge without a native pointer also yields null, but the callback is posted as a
            // task instead of being called inline.
            PostTask.e(7, callback.bind(null));
            return;
        }
        N.VJO(22, nativePtr, callback);
    }

    @Override
    public final void removeObserver(ObserverRegistrar observeSuggestions) {
        if (observeSuggestions != null) {
            ((LifecycleDispatcher) observeSuggestions).unregister(this);
            observers.remove(observeSuggestions);
        }
        // This check runs even for a null argument, so removeObserver(null) with no observers
        // still tears the bridge down.
        if (observers.isEmpty()) {
            if (topSitesBridge != null) {
                JniUniquePtr nativeBridge = topSitesBridge.a;
                if (nativeBridge != null) {
                    // The native object is destroyed and its reference cleared, so a later
                    // teardown cannot destroy it again.
                    nativeBridge.destroy();
                    topSitesBridge.a = null;
                }
                topSitesBridge.b = null;
                topSitesBridge = null;
            }
            // Clearing the flag lets a later startBridge create and attach a fresh bridge.
            isBridgeAttached = false;
        }
    }

    public AuxiliarySearchProvider(Context currentActivity, Profile profile, AuxiliarySearchEntryReader entryReader, AuxiliarySearchDonor donor, FaviconFetcher2 fetcher, int decorator) {
        super(currentActivity, profile, entryReader, donor, fetcher, decorator);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Set after the base class start, arming the next onTopSitesReady call.
        this.needsRefresh = true;
    }
}
