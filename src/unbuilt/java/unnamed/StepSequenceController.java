/*
 * Manages a stack of nested step views, one TabPayloadPair per level, each pairing the item that
 * opened the level with the token StepViewHost returned for it. showStep opens a level below a
 * given depth, first closing any deeper levels. removeStepsFrom closes levels from an index up to
 * the top, clears each opener's tertiary flag, and reactivates the new top. dismissSequence and
 * destroy cancel any callback pending on anchorView's handler before closing levels. The steps
 * list, handler and config are shared by all methods and must be set before any call.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.chromium.ui.modelutil.PropertyModel;

// Keeps a stack of nested step views, one per opened item.
public final class StepSequenceController implements Disposable4 {
    public SuggestionAdapter2 presenter;
    public StepViewHost transitionHandler;
    public NumericSettings config;
    /**
     * Index i holds the level at depth i; entry 0 is the root level that getFirstToken reads.
     */
    public ArrayList steps;  // list<TabPayloadPair>
    public PendingStepRunnable pendingRunnable;  // callback posted on anchorView's handler
    public View anchorView;

    // Bounds of view relative to parent, inset horizontally by a fixed dimension.
    public static Rect getInsetBounds(View view, View parent) {
        int[] viewLocation = new int[2];
        view.getLocationOnScreen(viewLocation);
        int[] parentLocation = new int[2];
        parent.getLocationOnScreen(parentLocation);
        int inset = view.getContext().getResources().getDimensionPixelSize(2131232193);
        // Example: a view at screen x 150 inside a parent at x 100, with width 200 and inset 8,
        // gives left 58 and right 242. Top and bottom are not inset.
        int left = viewLocation[0] - parentLocation[0];
        int top = viewLocation[1] - parentLocation[1];
        return new Rect(left + inset, top, view.getWidth() + left - inset, view.getHeight() + top);
    }

    public final void cancelPendingCallback() {
        View view = this.anchorView;
        // Does nothing unless both a view and a runnable are held. Afterwards both are null, so a
        // second call does nothing.
        if (view != null && this.pendingRunnable != null) {
            Handler handler = view.getHandler();
            if (handler != null) {
                handler.removeCallbacks(this.pendingRunnable);
            }
            this.pendingRunnable = null;
            this.anchorView = null;
        }
    }

    // Dismiss sequence — clears visible views from `from` index through end.
    public final void dismissSequence(int from, ArrayList items) {
        // Index 0 is the root level, so a dismiss starting there is ignored.
        if (from == 0) {
            return;
        }
        cancelPendingCallback();
        // Report the remaining path, then drop steps from `from` onwards.
        this.presenter.setSelectionPath(items.subList(0, Math.max(0, Math.min(items.size(), from - 1))));
        removeStepsFrom(from);
    }

    // Track first step's view token.
    public final Object getFirstToken() {
        // Throws IndexOutOfBoundsException when no level exists.
        return ((TabPayloadPair) this.steps.get(0)).payload;
    }

    @Override
    public final void destroy() {
        cancelPendingCallback();
        // Dispose all step views in reverse order.
        int size = this.steps.size();
        // Removes every level's view from the handler but leaves the steps list itself unchanged.
        for (int i = size - 1; i >= 0; i--) {
            this.transitionHandler.remove(((TabPayloadPair) this.steps.get(i)).payload);
        }
    }

    public final void showStep(ListItem3 item, View host, int depth, ArrayList views, Runnable callback) {
        StepViewHost handler = this.transitionHandler;
        NumericSettings configKey = this.config;
        ArrayList currentSteps = this.steps;
        // A depth at or beyond the stack size has no level to open from, so nothing happens.
        if (depth >= currentSteps.size()) {
            return;
        }
        // Exit any deeper steps before continuing.
        int removeStart = depth + 1;
        boolean shouldRemove = false;
        if (depth < currentSteps.size() - 1) {
            // If the level just above depth was opened by this same item, that level is kept and
            // only the levels beyond it close. For example, with four levels, depth 1 and an item
            // matching level 2's opener, level 3 closes and the method returns.
            shouldRemove = item == ((TabPayloadPair) currentSteps.get(removeStart)).tab;
            if (shouldRemove) {
                removeStart = depth + 2;
            }
            if (removeStart < currentSteps.size()) {
                // Otherwise every level above depth closes, leaving exactly depth+1 levels before
                // the new one is added.
                this.removeStepsFrom(removeStart);
            }
        }
        if (shouldRemove) {
            return;
        }
        ModelObjectKey idAttr = configKey.getPrimaryFloat();
        PropertyModel subModel = item.model;
        // An item without a non-null value for the primary key opens nothing.
        if (!subModel.b.containsKey(idAttr) || subModel.h(idAttr) == null) {
            return;
        }
        // Build the child items and show them as a new step.
        SuggestionAdapter2 presenter = this.presenter;
        Helper context = new Helper();
        List contentViews = presenter.buildChildItems(null, context, item, callback, depth, views);
        IndexedRunnable2 onBegin = new IndexedRunnable2();
        onBegin.owner = this;
        onBegin.index = depth;
        StepCallback onEnd = new StepCallback();
        onEnd.owner = this;
        onEnd.nextIndex = depth + 1;
        // The returned token identifies this level in later setActive and remove calls.
        Object token = handler.show(contentViews, host, onBegin, onEnd);
        this.steps.add(new TabPayloadPair(item, token));
        // If a child has the secondary flag, the new step becomes active instead of the previous one.
        NamedKey toggleKey = configKey.getSecondaryBool();
        boolean hasToggle = false;
        for (Iterator it = contentViews.iterator(); it.hasNext(); ) {
            PropertyModel vSub = ((ListItem3) it.next()).model;
            if (vSub.b.containsKey(toggleKey)) {
                boolean v = vSub.i(toggleKey);
                if (v) {
                    hasToggle = true;
                    break;
                }
            }
        }
        // prev is the level at depth, because the stack holds depth+2 entries after the add.
        if (hasToggle) {
            Object prev = this.steps.get(this.steps.size() - 2);
            handler.setActive(((TabPayloadPair) prev).payload, false);
            handler.setActive(token, true);
        } else {
            // Without a flagged child the new level stays inactive, and the first child's
            // announcement, if it is not empty, is spoken through the host view.
            handler.setActive(token, false);
            if (!contentViews.isEmpty()) {
                List list = contentViews;
                ListItem3 firstChild = (ListItem3) list.get(0);
                CharSequence announcement = SuggestionAdapter2.getAnnouncement(firstChild, configKey, host.getContext());
                if (!TextUtils.isEmpty(announcement)) {
                    host.announceForAccessibility(announcement);
                }
            }
        }
        // The stack holds depth+2 levels at this point, so isLast is false and the item's tertiary
        // flag is set to true.
        boolean isLast = depth >= this.steps.size() - 1;
        NamedKey lastKey = configKey.getTertiaryBool();
        item.model.o(lastKey, !isLast);
    }

    public final void removeStepsFrom(int from) {
        StepViewHost handler = this.transitionHandler;
        ArrayList steps = this.steps;
        // A from at or past the size leaves the stack untouched.
        if (from >= steps.size()) {
            return;
        }
        int i = steps.size() - 1;
        // Levels close from the top down; each opener's tertiary flag is cleared before its view
        // is removed.
        while (i >= from) {
            Object tabPayload = steps.get(i);
            TabPayloadPair pair = (TabPayloadPair) tabPayload;
            if (pair.tab != null) {
                ListItem3 tab = (ListItem3) pair.tab;
                NamedKey key = this.config.getTertiaryBool();
                tab.model.o(key, false);
            }
            Object step2 = steps.get(i);
            TabPayloadPair pair2 = (TabPayloadPair) step2;
            handler.remove(pair2.payload);
            --i;
        }
        // Trim steps list.
        steps.subList(from, steps.size()).clear();
        // The new top level, if there is one, is made active again.
        if (steps.size() > 0) {
            int last = steps.size() - 1;
            Object token = steps.get(last);
            handler.setActive(((TabPayloadPair) token).payload, true);
        }
    }
}
