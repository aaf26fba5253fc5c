/*
 * A view over the compositor that sets its own accessibility importance lazily. Each time the
 * framework asks whether it is important, and the holder's c0 flag is set, it refills its list of
 * virtual views through the holder's d0. It opts out when that list is empty and otherwise lets
 * the platform decide. Losing focus is forwarded to the holder.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import java.util.ArrayList;

import org.chromium.chrome.browser.compositor.CompositorViewHolder;

public final class AccessibilityOverlayView extends View {
    public final CompositorViewHolder holder;
    /**
     * Set while a refresh runs, so a nested call to isImportantForAccessibility made during it
     * returns without refreshing again.
     */
    public boolean updatingAccessibility;
    /**
     * A buffer reused on every refresh: it is cleared and refilled rather than reallocated.
     */
    public final ArrayList visibleItems;

    public AccessibilityOverlayView(CompositorViewHolder holder, Context context) {
        super(context);
        ArrayList items = new ArrayList();
        this.visibleItems = items;
        this.holder = holder;
    }

    @Override
    public final boolean isImportantForAccessibility() {
        CompositorViewHolder viewHolder = this.holder;
        if(viewHolder.c0 && !this.updatingAccessibility) {
            this.updatingAccessibility = true;
            ArrayList items = this.visibleItems;
            items.clear();
            viewHolder.d0.collectVirtualViews(items);
            // 2 is IMPORTANT_FOR_ACCESSIBILITY_NO and 0 is IMPORTANT_FOR_ACCESSIBILITY_AUTO. With
            // nothing collected the view leaves the accessibility tree; otherwise the platform
            // decides.
            int importance = items.isEmpty() ? 2 : 0;
            // Only a real change is applied and announced, so repeated queries do not send
            // repeated content-changed events.
            if(this.getImportantForAccessibility() != importance) {
                this.setImportantForAccessibility(importance);
                this.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
            }

            this.updatingAccessibility = false;
        }

        return super.isImportantForAccessibility();
    }

    @Override
    public final void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        // Only focus loss is forwarded to the holder; gaining focus needs nothing beyond the base
        // handling.
        if(!gainFocus) {
            this.holder.F();
            return;
        }
    }
}
