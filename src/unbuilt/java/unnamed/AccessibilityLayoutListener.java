/*
 * Relays platform callbacks into the ComposeOwner held in owner. Configuration changes go to
 * applyConfiguration. Low-memory and trim callbacks empty the owner's caches. Accessibility and
 * touch-exploration changes update its flags and drop cachedAccessibilityInfo. Layout and
 * window-focus events feed snapshot state in its windowState. run adds or removes the two
 * accessibility listeners depending on observerCount, and it reads the manager's current state
 * first, so the flags are right before any callback arrives. Every method dereferences owner, so
 * it must be assigned before this object is registered.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

/**
 * AccessibilityLayoutListener — forwards global layout, window focus, accessibility state,
 * touch exploration, configuration and memory callbacks to its {@link ComposeOwner}.
 */
public final class AccessibilityLayoutListener
        implements Runnable,
                   ViewTreeObserver.OnGlobalLayoutListener,
                   AccessibilityManager.AccessibilityStateChangeListener,
                   AccessibilityManager.TouchExplorationStateChangeListener,
                   ComponentCallbacks2,
                   ViewTreeObserver.OnWindowFocusChangeListener {

    /**
     * The single owner that all callbacks read and write; a null here makes every callback throw
     * NullPointerException.
     */
    public ComposeOwner owner;

    @Override // android.content.ComponentCallbacks
    public final void onConfigurationChanged(Configuration newConfig) {
        owner.applyConfiguration(newConfig);
    }

    @Override // android.content.ComponentCallbacks
    public final void onLowMemory() {
        ComposeOwner o = owner;
        // The plain memory cache is cleared without a lock. The shared cache is evicted while
        // holding its own monitor, and the guarded cache while holding its lock object.
        InputHandler2 caches = o.caches;
        caches.memoryCache.entries.clear();
        SyncedCache sharedCache = caches.sharedCache;
        synchronized (sharedCache) {
            sharedCache.store.evictAll();
        }
        GuardedCache guardedCache = o.guardedCache;
        // guardedCache may be null; then only the two caches reached through caches are emptied.
        if (guardedCache != null) {
            synchronized (guardedCache.lock) {
                guardedCache.cache.evictAll();
            }
        }
    }

    @Override // android.content.ComponentCallbacks2
    public final void onTrimMemory(int level) {
        // level is ignored: every trim level empties the same three caches, in the same order, as
        // onLowMemory.
        InputHandler2 caches = owner.caches;

        caches.memoryCache.entries.clear();

        SyncedCache sharedCache = caches.sharedCache;
        synchronized (sharedCache) {
            sharedCache.store.evictAll();
        }

        ComposeOwner composeOwner = owner;
        GuardedCache guardedCache = composeOwner.guardedCache;
        if (guardedCache != null) {
            synchronized (guardedCache.lock) {
                guardedCache.cache.evictAll();
            }
        }
    }

    @Override // android.view.accessibility.AccessibilityManager.AccessibilityStateChangeListener
    public final void onAccessibilityStateChanged(boolean enabled) {
        ComposeOwner composeOwner = owner;
        composeOwner.accessibilityEnabled = enabled;
        // Turning accessibility on drops cachedAccessibilityInfo; turning it off only records the
        // flag and leaves the cached value in place.
        if (enabled) {
            composeOwner.cachedAccessibilityInfo = null;
        }
    }

    @Override // android.view.accessibility.AccessibilityManager.TouchExplorationStateChangeListener
    public final void onTouchExplorationStateChanged(boolean enabled) {
        ComposeOwner composeOwner = owner;
        composeOwner.touchExplorationEnabled = enabled;
        // The cache is dropped only when exploration turns on while accessibility is already
        // enabled. For example, enabled=true with accessibilityEnabled=false just stores the flag.
        if (enabled && composeOwner.accessibilityEnabled) {
            composeOwner.cachedAccessibilityInfo = null;
        }
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        ComposeOwner composeOwner = owner;
        // layoutChanged is consumed here, so later layout passes do nothing until something sets
        // it again.
        if (composeOwner.layoutChanged) {
            composeOwner.layoutChanged = false;
            ComposeStateHolder composeStateHolder = composeOwner.windowState;
            Supplier2 layoutSupplier = owner.layoutSupplier;
            ParcelableSnapshotMutableState parcelableSnapshotMutableState = composeStateHolder.layoutState;
            // When layoutState is null, the flag is still cleared and the new layout value is not
            // published.
            if (parcelableSnapshotMutableState != null) {
                // layoutSupplier is cast to WindowLayoutSupplier; any other Supplier2 stored there
                // throws ClassCastException on this line.
                parcelableSnapshotMutableState.setValue(((WindowLayoutSupplier) layoutSupplier).currentValue());
            }
        }
    }

    @Override // android.view.ViewTreeObserver.OnWindowFocusChangeListener
    public final void onWindowFocusChanged(boolean hasFocus) {
        owner.windowState.focusState.setValue(Boolean.valueOf(hasFocus));
    }

    // Registers the accessibility listeners while the owner is observed, and removes them otherwise.
    @Override // java.lang.Runnable
    public final void run() {
        ComposeOwner composeOwner = owner;
        AccessibilityManager manager = composeOwner.accessibilityHolder.manager;
        // A positive observerCount means register. Zero or a negative count unregisters and clears
        // listening.
        if (composeOwner.observerCount > 0) {
            composeOwner.listening = true;
            composeOwner.accessibilityEnabled = manager.isEnabled();
            // Touch exploration counts only while accessibility is on, so with accessibility off
            // both flags end up false whatever the manager reports for exploration.
            composeOwner.touchExplorationEnabled = composeOwner.accessibilityEnabled && manager.isTouchExplorationEnabled();
            if (composeOwner.accessibilityEnabled) {
                composeOwner.cachedAccessibilityInfo = null;
            }
            // Listeners are added after the flags are seeded, so the callbacks only need to handle
            // later changes.
            manager.addAccessibilityStateChangeListener(this);
            manager.addTouchExplorationStateChangeListener(this);
        } else {
            composeOwner.listening = false;
            manager.removeAccessibilityStateChangeListener(this);
            manager.removeTouchExplorationStateChangeListener(this);
        }
    }
}
