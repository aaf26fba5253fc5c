/*
 * Accessibility delegate for a LineChart that builds the chart's virtual accessibility children
 * and its spoken description. updateVirtualViews gathers content nodes from the fixed chart nodes,
 * child views and series, sorts them, recomputes the exploration modes, builds
 * contentDescriptionText, refreshes the bounds and announces a subtree change. setMode switches
 * modes and adjusts virtualViewId. attachListeners makes the chart focusable and registers the
 * series, legend and hover listeners. Node queries go through a ChartNodeProvider built around
 * this helper.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import org.chromium.chrome.browser.chart.line.LineChart;

public final class ChartAccessibilityHelper extends View.AccessibilityDelegate {
    public AccessibilityManager.AccessibilityStateChangeListener stateListener;
    /**
     * Focusable flags saved by attachListeners before it forces both on.
     */
    public boolean wasFocusableInTouchMode;
    public boolean wasFocusable;
    /**
     * Exploration modes currently offered; after updateVirtualViews returns normally, the set
     * holds at least one mode, NONE when nothing else applies.
     */
    public EnumSet modes;
    /**
     * bounds is the chart's own rectangle from the origin; screenBounds is the same rectangle
     * shifted by the chart's position in its window.
     */
    public Rect bounds;
    public Rect screenBounds;
    /**
     * Current exploration mode, changed by setMode, or by updateVirtualViews when the mode is no
     * longer offered.
     */
    public ExplorationMode mode;
    public float scrollOffset;
    /**
     * The chart's own content description if it has one, otherwise the joined node descriptions,
     * otherwise empty.
     */
    public String contentDescriptionText;
    public LegendListener legendHelper;
    public LineChart chart;
    public SeriesListener seriesHelper;
    /**
     * Virtual view id; mode changes write -1 or -2, and -2 is also the id on which setMode sends
     * the focus event.
     */
    public int virtualViewId;
    public AccessibilityManager accessibilityManager;
    /**
     * Content nodes sorted with OrderComparator; their descriptions make up the generated
     * contentDescriptionText.
     */
    public ArrayList sortedChildren;
    public ArrayList descriptions;
    public short pendingState;
    public Runnable pendingRunnable;
    public View.OnHoverListener hoverListener;

    /**
     * The event's source is virtual view virtualId on the chart, and it is routed through the parent. The
     * chart must therefore be attached, because getParent is dereferenced.
     */
    public final void sendEvent(int eventType, int virtualId) {
        AccessibilityEvent accessibilityEvent = AccessibilityEvent.obtain();
        accessibilityEvent.setEventType(eventType);
        accessibilityEvent.setEnabled(true);
        LineChart lineChart = this.chart;
        accessibilityEvent.setClassName(lineChart.getClass().getName());
        accessibilityEvent.setPackageName(lineChart.getContext().getPackageName());
        accessibilityEvent.setSource(lineChart, virtualId);
        lineChart.getParent().requestSendAccessibilityEvent(lineChart, accessibilityEvent);
    }

    public final void updateVirtualViews() {
        int i;
        Set set = this.modes;
        LineChart lineChart = this.chart;
        HashSet hashSet = new HashSet();
        // When v0 is true, the two fixed nodes w0 and x0 are included as well.
        boolean includeFixedNodes = lineChart.v0;
        HashMap hashMap = lineChart.G0;
        HashMap hashMap2 = lineChart.y0;
        if (includeFixedNodes) {
            hashSet.add(lineChart.w0);
            hashSet.add(lineChart.x0);
        }
        // Child views that are ContentNode are taken directly; any other child is wrapped in a
        // ViewDescriptor, but only if it has a non-empty content description.
        for (int i2 = 0; i2 < lineChart.getChildCount(); i2++) {
            View childAt = lineChart.getChildAt(i2);
            if (childAt instanceof ContentNode) {
                hashSet.add((ContentNode) childAt);
            } else if (childAt.getContentDescription() != null && !childAt.getContentDescription().equals("")) {
                ViewDescriptor viewDescriptor = new ViewDescriptor();
                viewDescriptor.view = childAt;
                hashSet.add(viewDescriptor);
            }
        }
        // Series from y0 that are also ContentNode are added; the HashSet keeps a node reached
        // twice only once.
        for (ChartSeries chartSeries : (Collection<ChartSeries>) hashMap2.values()) {
            if (chartSeries instanceof ContentNode) {
                hashSet.add((ContentNode) chartSeries);
            }
        }
        // Sorting with OrderComparator fixes the order that HashSet iteration leaves undefined.
        ArrayList arrayList = new ArrayList(hashSet);
        this.sortedChildren = arrayList;
        Collections.sort(arrayList, OrderComparator.INSTANCE);
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        for (i = lineChart.getChildCount() - 1; i >= 0; i--) {
            View childAt2 = lineChart.getChildAt(i);
        }
        for (ChartSeries chartSeries2 : (Collection<ChartSeries>) hashMap2.values()) {
        }
        this.descriptions = new ArrayList(linkedHashSet);
        // Modes are rebuilt from scratch: DESCRIBE only when there is at least one sorted child,
        // and NONE when no other mode applies.
        set.clear();
        if (!this.sortedChildren.isEmpty()) {
            set.add(ExplorationMode.DESCRIBE);
        }
        Iterator it = this.descriptions.iterator();
        if (it.hasNext()) {
            it.next().getClass();
            Failures.throwClassCast();
            return;
        }
        if (set.isEmpty()) {
            set.add(ExplorationMode.NONE);
        }
        // When the current mode is no longer offered, the lowest-ordinal mode in the EnumSet takes
        // over. Leaving EXPLORE resets virtualViewId to -1, and entering EXPLORE sets it to -2;
        // for example, mode EXPLORE with modes {DESCRIBE} ends with DESCRIBE and -1.
        if (!set.contains(this.mode)) {
            ExplorationMode explorationMode = (ExplorationMode) set.iterator().next();
            if (this.mode == ExplorationMode.EXPLORE) {
                this.virtualViewId = -1;
            } else if (explorationMode == ExplorationMode.EXPLORE) {
                this.virtualViewId = -2;
            }
            this.mode = explorationMode;
        }
        // An explicit content description on the chart takes precedence over generated text.
        if (lineChart.getContentDescription() != null) {
            this.contentDescriptionText = lineChart.getContentDescription().toString();
        } else if (set.contains(ExplorationMode.DESCRIBE)) {
            // Example: trimmed descriptions "A" and "B", neither ending in a character from
            // punctuation, join to "A. B."; null and blank descriptions are skipped.
            ArrayList arrayList2 = this.sortedChildren;
            HashSet hashSet2 = AccessibilityText.punctuation;
            StringBuilder sb = new StringBuilder();
            Iterator it2 = arrayList2.iterator();
            while (it2.hasNext()) {
                String text = ((ContentNode) it2.next()).getDescription();
                if (text != null) {
                    String trim = text.trim();
                    if (!trim.isEmpty()) {
                        char charAt = trim.charAt(trim.length() - 1);
                        sb.append(trim);
                        // Terminate each description with a period unless it already ends in punctuation.
                        if (!AccessibilityText.punctuation.contains(Character.valueOf(charAt))) {
                            sb.append('.');
                        }
                        if (it2.hasNext()) {
                            sb.append(" ");
                        }
                    }
                }
            }
            this.contentDescriptionText = sb.toString();
            // When EXPLORE is among the modes, a string resource is appended after a space.
            if (set.contains(ExplorationMode.EXPLORE)) {
                this.contentDescriptionText += " " + lineChart.getContext().getString(2132018171);
            }
        } else {
            this.contentDescriptionText = "";
        }
        // Throttle state for the key is created lazily in G0. A call within 3000 ms of the
        // previous one counts as throttled, and lastShown is updated either way; with lastShown
        // 1000 and now 3500, 4000 > 3500 means throttled.
        ThrottleKey throttleKey = ThrottleKeys.key;
        ThrottleState throttleState = (ThrottleState) hashMap.get(throttleKey);
        if (throttleState == null) {
            ThrottleState throttleState2 = new ThrottleState();
            hashMap.put(throttleKey, throttleState2);
            throttleState = throttleState2;
        }
        long currentTimeMillis = System.currentTimeMillis();
        boolean throttled = throttleState.lastShown + 3000 > currentTimeMillis;
        throttleState.lastShown = currentTimeMillis;
        if (!throttled) {
            ThrottleKeys.logger.getClass();
        }
        // Example: a 200x100 chart at window position (10, 50) gives bounds (0, 0, 200, 100) and
        // screenBounds (10, 50, 210, 150).
        this.bounds.set(0, 0, lineChart.getWidth(), lineChart.getHeight());
        int[] iArr = new int[2];
        lineChart.getLocationInWindow(iArr);
        this.screenBounds.set(this.bounds);
        this.screenBounds.offset(iArr[0], iArr[1]);
        HashSet hashSet3 = AccessibilityText.punctuation;
        // The whole chart subtree is reported as changed.
        lineChart.notifySubtreeAccessibilityStateChanged(lineChart, lineChart, AccessibilityEvent.CONTENT_CHANGE_TYPE_SUBTREE);
    }

    /**
     * Saves the chart's focusable flags before forcing them on, then adds the series listener to
     * z0 and the legend listener to o0.b, and installs the hover listener.
     */
    public final void attachListeners() {
        LineChart lineChart = this.chart;
        this.wasFocusable = lineChart.isFocusable();
        this.wasFocusableInTouchMode = lineChart.isFocusableInTouchMode();
        lineChart.setFocusable(true);
        lineChart.setFocusableInTouchMode(true);
        SeriesListener seriesListener = this.seriesHelper;
        lineChart.z0.add(seriesListener);
        LegendListener legendListener = this.legendHelper;
        lineChart.o0.b.add(legendListener);
        lineChart.setOnHoverListener(this.hoverListener);
    }

    /**
     * Does nothing when the mode is unchanged. Ordinals 0 and 2 reset virtualViewId to -1. Ordinal
     * 1 sets it to -2 and sends TYPE_VIEW_ACCESSIBILITY_FOCUSED, so reordering
     * ExplorationMode changes this behaviour.
     */
    public final void setMode(ExplorationMode explorationMode) {
        if (this.mode != explorationMode) {
            this.mode = explorationMode;
            ViewGroup viewGroup = this.chart;
            HashSet hashSet = AccessibilityText.punctuation;
            viewGroup.notifySubtreeAccessibilityStateChanged(viewGroup, viewGroup, AccessibilityEvent.CONTENT_CHANGE_TYPE_SUBTREE);
            switch (explorationMode.ordinal()) {
                case 0:
                case 2:
                    this.virtualViewId = -1;
                    return;
                case 1:
                    this.virtualViewId = -2;
                    sendEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED, -2);
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * A new ChartNodeProvider wrapping this helper is returned on every call; the view argument is
     * not used.
     */
    @Override
    public final AccessibilityNodeProvider getAccessibilityNodeProvider(View view) {
        return new ChartNodeProvider(this);
    }
}
