/*
 * Accessibility delegate for RecyclerView children that hands each callback to a per-view delegate
 * from the delegates map. When no delegate is registered for a view, it falls back to the base
 * behaviour. Node-info setup and action handling also check the presenter's RecyclerView. Only
 * when X() is false and the layout manager l0 exists does the layout manager fill in item info
 * first and the per-view delegate take part. Otherwise the base class alone answers.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.WeakHashMap;

public final class RecyclerAccessibilityDelegate extends AccessibilityDelegateBase {
    /**
     * Maps each view to its AccessibilityDelegateBase; the weak keys let a view be collected
     * without this map keeping it alive.
     */
    public WeakHashMap delegates;
    /**
     * Provides the RecyclerView whose X() state and layout manager decide how node info and
     * actions are handled.
     */
    public RecyclerViewAccessibilityHelper presenter;

    @Override
    public final boolean dispatchPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        AccessibilityDelegateBase delegate = (AccessibilityDelegateBase) this.delegates.get(view);
        // Like onRequestSendAccessibilityEvent, this falls back to originalDelegate directly
        // rather than super, and returns that result.
        return delegate != null ? delegate.dispatchPopulateAccessibilityEvent(view, accessibilityEvent) : this.originalDelegate.dispatchPopulateAccessibilityEvent(view, accessibilityEvent);
    }

    @Override
    public final AccessibilityNodeProviderHolder getAccessibilityNodeProvider(View view) {
        AccessibilityDelegateBase delegate = (AccessibilityDelegateBase) this.delegates.get(view);
        // A registered delegate supplies its own node provider; otherwise the base class's
        // provider is used.
        return delegate != null ? delegate.getAccessibilityNodeProvider(view) : super.getAccessibilityNodeProvider(view);
    }

    @Override
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        AccessibilityDelegateBase delegate = (AccessibilityDelegateBase) this.delegates.get(view);
        if (delegate != null) {
            delegate.onInitializeAccessibilityEvent(view, accessibilityEvent);
        } else {
            super.onInitializeAccessibilityEvent(view, accessibilityEvent);
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        RecyclerViewAccessibilityHelper helper = this.presenter;
        // Item info comes from the layout manager only when X() is false and l0 is non-null.
        if (!helper.recyclerView.X()) {
            RecyclerLayoutManager layoutManager = helper.recyclerView.l0;
            if (layoutManager != null) {
                // The layout manager writes first, so the per-view delegate, or super if there is
                // none, runs afterwards on the same node info and can add to or change it.
                layoutManager.onInitializeItemNodeInfo(view, accessibilityNodeInfoCompat);
                AccessibilityDelegateBase delegate = (AccessibilityDelegateBase) this.delegates.get(view);
                if (delegate != null) {
                    delegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
                    return;
                } else {
                    super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
                    return;
                }
            }
        }
        // Reached when X() is true or there is no layout manager; here the per-view delegate is
        // skipped even if one is registered.
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
    }

    @Override
    public final void onPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        AccessibilityDelegateBase delegate = (AccessibilityDelegateBase) this.delegates.get(view);
        if (delegate != null) {
            delegate.onPopulateAccessibilityEvent(view, accessibilityEvent);
        } else {
            super.onPopulateAccessibilityEvent(view, accessibilityEvent);
        }
    }

    @Override
    public final boolean onRequestSendAccessibilityEvent(ViewGroup viewGroup, View view, AccessibilityEvent accessibilityEvent) {
        // The lookup uses the parent viewGroup as the key, not the child view the event came from.
        AccessibilityDelegateBase delegate = (AccessibilityDelegateBase) this.delegates.get(viewGroup);
        return delegate != null ? delegate.onRequestSendAccessibilityEvent(viewGroup, view, accessibilityEvent) : this.originalDelegate.onRequestSendAccessibilityEvent(viewGroup, view, accessibilityEvent);
    }

    @Override
    public final boolean performAccessibilityAction(View view, int i, Bundle bundle) {
        RecyclerViewAccessibilityHelper helper = this.presenter;
        RecyclerView recyclerView = helper.recyclerView;
        boolean handled;
        // With X() true or no layout manager, any per-view delegate is bypassed and only the base
        // class handles the action.
        if (!recyclerView.X() && recyclerView.l0 != null) {
            AccessibilityDelegateBase delegate = (AccessibilityDelegateBase) this.delegates.get(view);
            handled = true;
            // handled stays true only if the delegate, or super when no delegate is registered,
            // reports the action as consumed; otherwise it becomes false.
            if (delegate != null ? !delegate.performAccessibilityAction(view, i, bundle) : !super.performAccessibilityAction(view, i, bundle)) {
                ItemRecycler recycler = recyclerView.l0.recyclerView.W;
                handled = false;
            }
        } else {
            handled = super.performAccessibilityAction(view, i, bundle);
        }
        return handled;
    }

    @Override
    public final void sendAccessibilityEvent(View view, int i) {
        // Same lookup-then-fallback pattern as the other event hooks: a registered delegate
        // replaces the base behaviour entirely.
        AccessibilityDelegateBase delegate = (AccessibilityDelegateBase) this.delegates.get(view);
        if (delegate != null) {
            delegate.sendAccessibilityEvent(view, i);
        } else {
            super.sendAccessibilityEvent(view, i);
        }
    }

    @Override
    public final void sendAccessibilityEventUnchecked(View view, AccessibilityEvent accessibilityEvent) {
        AccessibilityDelegateBase delegate = (AccessibilityDelegateBase) this.delegates.get(view);
        if (delegate != null) {
            delegate.sendAccessibilityEventUnchecked(view, accessibilityEvent);
        } else {
            super.sendAccessibilityEventUnchecked(view, accessibilityEvent);
        }
    }
}
