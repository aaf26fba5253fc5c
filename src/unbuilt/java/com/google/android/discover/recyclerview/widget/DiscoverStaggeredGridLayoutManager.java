/*
 * Lays out RecyclerView items in a staggered grid of spans, which are columns when vertical and
 * rows when horizontal. The span count comes from the portrait or landscape setting when the view
 * is attached. onLayoutChildren picks an anchor position and line, then calls fill toward both
 * ends. Scrolling goes through scrollBy, which fills the newly exposed side and recycles views
 * that left the other side. Each span tracks its views and cached start and end lines, and
 * spanLookup remembers which span each keyed item went to and which full-span items left gaps, so
 * relayouts keep items in place. Subclasses decide per position whether an item is full span,
 * which key it has and whether it may follow the previous item's span.
 */
package com.google.android.discover.recyclerview.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.ExtendedLayoutParams;
import unnamed.FullSpanItemList;
import unnamed.LayoutConfig;
import unnamed.LayoutManager;
import unnamed.NestedScrollHelper;
import unnamed.OrientationHelper;
import unnamed.PrefetchRegistry;
import unnamed.RecyclerCache;
import unnamed.RecyclerState;
import unnamed.ScrollVectorProvider;
import unnamed.StaggeredItemState;
import unnamed.StaggeredSpan2;
import unnamed.TabGridLayoutParams;

public abstract class DiscoverStaggeredGridLayoutManager extends LayoutManager implements ScrollVectorProvider {
    /**
     * Returned by findLastCompletelyVisibleItemPositions when the span count is below 1; every
     * such call returns this same shared array.
     */
    public static final int[] NO_POSITIONS = {-1};
    /**
     * Has one bit per span, set while that span has not yet reached fill's target line; fill stops
     * once it is empty unless layout is infinite.
     */
    public BitSet remainingSpans;
    /**
     * Adapter position to bring into view on the next layout, or -1 for none; onLayoutCompleted
     * resets it.
     */
    public int pendingScrollPosition;
    /**
     * Pixel offset of pendingScrollPosition from the padding edge, or Integer.MIN_VALUE when no
     * offset was requested.
     */
    public int pendingScrollPositionOffset;
    /**
     * Holds two kinds of per-layout memory. spanByKey maps an item's span key to the span index it
     * was first given, and fullSpanItems lists the full-span items recorded during fill.
     */
    public FullSpanItemList spanLookup;
    /**
     * Whether the last layout or scroll filled from the end; saved state measures span offsets
     * against the matching padding edge.
     */
    public boolean lastLayoutFromEnd;
    public boolean lastLayoutRtl;
    /**
     * State handed to onRestoreInstanceState, applied during the next onLayoutChildren and dropped
     * in onLayoutCompleted. While it is non-null, predictive animations and the layout assertion
     * are off.
     */
    public DiscoverStaggeredGridLayoutManager$SavedState pendingSavedState;
    /**
     * Cross-axis measure spec for full-span children and single-span grids, rebuilt each layout
     * from the secondary total space.
     */
    public int fullSizeSpec;
    /**
     * Scratch rect that measureChildWithDecorationsAndMargin reuses for decoration insets.
     */
    public Rect tmpRect;
    /**
     * Anchor position, line offset and cached span lines computed by onLayoutChildren; reset after
     * pre-layout and in onLayoutCompleted.
     */
    public StaggeredItemState anchorInfo;
    /**
     * Set by fill when a full-span item was placed against span edges that did not line up;
     * onScrollStateChanged reads it to decide on a relayout.
     */
    public boolean laidOutInvalidFullSpan;
    /**
     * When true, scrollbar values are pixel estimates from the visible children; when false, they
     * are counted in item positions.
     */
    public boolean smoothScrollbarEnabled;
    /**
     * Reused buffer of per-span distances that collectAdjacentPrefetchPositions sorts; it is
     * replaced when shorter than spanCount.
     */
    public int[] prefetchDistances;
    /**
     * Pixel gap between children of adjacent spans; fill narrows span children by it and centres
     * them, as worked through there.
     */
    public int spanGap;
    /**
     * This class only ever clears this map: on adapter change, on span-count change and when the
     * layout direction flips between RTL and LTR.
     */
    public Map positionsByKey;
    /**
     * Current number of spans; setSpanCount sizes spans and remainingSpans to it.
     */
    public int spanCount;
    /**
     * onAttachedToWindow chooses between this and portraitSpanCount from the configuration's
     * orientation.
     */
    public int landscapeSpanCount;
    public int portraitSpanCount;
    public StaggeredSpan2[] spans;
    public OrientationHelper primaryOrientation;
    public OrientationHelper secondaryOrientation;
    public boolean vertical;
    /**
     * Cross-axis size of one span: the secondary total space divided by spanCount. It is
     * recomputed from the child sizes when the secondary mode is not EXACTLY.
     */
    public int sizePerSpan;
    /**
     * The single LayoutConfig shared by updateLayoutState, setLayoutStateDirection and fill; each
     * fill pass is prepared by configuring it first.
     */
    public LayoutConfig layoutState;
    /**
     * reverseLayout is the requested setting; shouldReverseLayout is the effective one, which
     * resolveShouldReverseLayout flips for horizontal RTL grids.
     */
    public boolean reverseLayout;
    public boolean shouldReverseLayout;

    /**
     * Decides whether a child's current size still satisfies a new spec. dimension is the
     * layout-param size, so a fixed size must match exactly: a width param of 200 with a child
     * width of 180 gives false before the spec is examined. Negative MATCH_PARENT or WRAP_CONTENT
     * values, and 0, skip that check.
     */
    public static boolean isMeasurementUpToDate(int childSize, int spec, int dimension) {
        boolean upToDate = false;
        if (dimension <= 0 || childSize == dimension) {
            int mode = View.MeasureSpec.getMode(spec);
            int size = View.MeasureSpec.getSize(spec);
            // AT_MOST: any size up to the limit fits, e.g. AT_MOST 300 accepts 250. UNSPECIFIED
            // always fits. EXACTLY fits only on an exact match.
            if (mode != View.MeasureSpec.AT_MOST ? mode == View.MeasureSpec.UNSPECIFIED || mode == View.MeasureSpec.EXACTLY && size == childSize : size >= childSize) {
                upToDate = true;
            }
        }
        return upToDate;
    }

    /**
     * Shrinks an AT_MOST or EXACTLY spec by the start and end insets, never below 0, keeping its
     * mode; EXACTLY 300 with insets 8 and 8 becomes EXACTLY 284. UNSPECIFIED specs and zero insets
     * come back unchanged.
     */
    public static int updateSpecWithExtra(int spec, int startInset, int endInset) {
        if (startInset != 0 || endInset != 0) {
            int mode = View.MeasureSpec.getMode(spec);
            if (mode == View.MeasureSpec.AT_MOST || mode == View.MeasureSpec.EXACTLY) {
                spec = View.MeasureSpec.makeMeasureSpec(
                        Math.max(0, View.MeasureSpec.getSize(spec) - startInset - endInset), mode);
            }
        }
        return spec;
    }

    @Override
    public final int scrollHorizontallyBy(int dx, RecyclerCache recycler, RecyclerState state) {
        return scrollBy(dx, recycler, state);
    }

    @Override
    public final void scrollToPosition(int position) {
        // A saved anchor for a different position would override the new target in
        // onLayoutChildren, so its anchor and span offsets are dropped. A saved state for the same
        // position keeps them.
        DiscoverStaggeredGridLayoutManager$SavedState state = pendingSavedState;
        if (state != null && state.anchorPosition != position) {
            state.spanOffsets = null;
            state.spanOffsetsCount = 0;
            state.anchorPosition = -1;
            state.visibleAnchorPosition = -1;
        }
        pendingScrollPosition = position;
        // Without an explicit offset, onLayoutChildren picks the line itself, depending on where
        // the target sits relative to the attached children.
        pendingScrollPositionOffset = Integer.MIN_VALUE;
        requestLayout();
    }

    @Override
    public final int scrollVerticallyBy(int dy, RecyclerCache recycler, RecyclerState state) {
        return scrollBy(dy, recycler, state);
    }

    @Override
    public final void setMeasuredDimension(Rect childrenBounds, int widthSpec, int heightSpec) {
        // The scroll axis uses the children's bounds plus padding, while the cross axis is
        // sizePerSpan times spanCount plus padding: 3 spans of 120 with 16 padding in total give
        // 376. chooseSize then applies the spec and the minimum size.
        int horizontalPadding = getPaddingLeft() + getPaddingRight();
        int verticalPadding = getPaddingTop() + getPaddingBottom();
        int measuredHeight;
        int measuredWidth;
        if (vertical) {
            measuredHeight = LayoutManager.chooseSize(heightSpec, childrenBounds.height() + verticalPadding,
                    getMinimumHeight());
            measuredWidth = LayoutManager.chooseSize(widthSpec, sizePerSpan * spanCount + horizontalPadding,
                    getMinimumWidth());
        } else {
            measuredWidth = LayoutManager.chooseSize(widthSpec, childrenBounds.width() + horizontalPadding,
                    getMinimumWidth());
            measuredHeight = LayoutManager.chooseSize(heightSpec, sizePerSpan * spanCount + verticalPadding,
                    getMinimumHeight());
        }
        RecyclerView.f(recyclerView, measuredWidth, measuredHeight);
    }

    @Override
    public final void smoothScrollToPosition(RecyclerView view, int position) {
        // Each call creates a fresh scroller with only the target position set. updateLayoutState
        // adds a screen of extra room toward state.targetPosition while this.smoothScroller
        // reports running.
        NestedScrollHelper scroller = new NestedScrollHelper(view.getContext());
        scroller.targetPosition = position;
        startSmoothScroll(scroller);
    }

    @Override
    public final boolean supportsPredictiveItemAnimations() {
        // Predictive animations stay off until a layout has applied a restored saved state.
        return pendingSavedState == null;
    }

    /**
     * With smoothScrollbarEnabled off, the extent counts positions between the first and last
     * visible children inclusive (first 10 and last 14 give 5). With it on, the extent is their
     * pixel span capped at the total space. No children, no items or a missing edge view yields 0.
     */
    public final int computeScrollExtent(RecyclerState state) {
        boolean smooth = smoothScrollbarEnabled;
        int childCount = getChildCount();
        int extent = 0;
        if (childCount != 0) {
            OrientationHelper orientation = this.primaryOrientation;
            boolean completelyVisible = !smooth;
            View start = findFirstVisibleChild(completelyVisible);
            View end = findLastVisibleChild(completelyVisible);
            if (getChildCount() != 0 && state.getItemCount() != 0 && start != null && end != null) {
                if (!smooth) {
                    extent = Math.abs(LayoutManager.getPosition(start) - LayoutManager.getPosition(end)) + 1;
                } else {
                    int size = orientation.getDecoratedEnd(end) - orientation.getDecoratedStart(start);
                    extent = Math.min(orientation.getTotalSpace(), size);
                }
            }
        }
        return extent;
    }

    @Override
    public final boolean isAutoMeasureEnabled() {
        return true;
    }

    /**
     * In count mode the offset is the number of items before the first visible one, or after the
     * last visible one when reversed. In pixel mode that count is multiplied by the average pixels
     * per visible item, and the distance the start view sits before the start padding is added.
     * For example, 10 items before, 500 px over 5 visible positions and a start 30 px above the
     * padding give 10*100+30 = 1030.
     */
    public final int computeScrollOffset(RecyclerState state) {
        boolean smooth = smoothScrollbarEnabled;
        int childCount = getChildCount();
        int offset = 0;
        if (childCount != 0) {
            OrientationHelper orientation = this.primaryOrientation;
            boolean completelyVisible = !smooth;
            View start = findFirstVisibleChild(completelyVisible);
            View end = findLastVisibleChild(completelyVisible);
            boolean reverse = this.shouldReverseLayout;
            if (getChildCount() != 0 && state.getItemCount() != 0 && start != null && end != null) {
                int minPosition = Math.min(LayoutManager.getPosition(start), LayoutManager.getPosition(end));
                int maxPosition = Math.max(LayoutManager.getPosition(start), LayoutManager.getPosition(end));
                offset = reverse ? Math.max(0, state.getItemCount() - maxPosition - 1) : Math.max(0, minPosition);
                if (smooth) {
                    offset = Math.round(offset
                            * ((float) Math.abs(orientation.getDecoratedEnd(end) - orientation.getDecoratedStart(start))
                            / (Math.abs(LayoutManager.getPosition(start) - LayoutManager.getPosition(end)) + 1))
                            + (orientation.getStartAfterPadding() - orientation.getDecoratedStart(start)));
                }
            }
        }
        return offset;
    }

    /**
     * Count mode reports the item count. Pixel mode extrapolates the average pixels per visible
     * item to all items, so 100 px per item over 50 items gives 5000, on the same scale as the
     * offset estimate.
     */
    public final int computeScrollRange(RecyclerState state) {
        boolean smooth = smoothScrollbarEnabled;
        int childCount = getChildCount();
        int range = 0;
        if (childCount != 0) {
            OrientationHelper orientation = this.primaryOrientation;
            boolean completelyVisible = !smooth;
            View start = findFirstVisibleChild(completelyVisible);
            View end = findLastVisibleChild(completelyVisible);
            if (getChildCount() != 0 && state.getItemCount() != 0 && start != null && end != null) {
                range = !smooth ? state.getItemCount()
                        : (int) ((float) (orientation.getDecoratedEnd(end) - orientation.getDecoratedStart(start))
                        / (Math.abs(LayoutManager.getPosition(start) - LayoutManager.getPosition(end)) + 1)
                        * state.getItemCount());
            }
        }
        return range;
    }

    /**
     * Adds views from fillState.position, stepping by itemDirection, until every span passes the
     * target line or positions run out. It returns how far the content now reaches past the
     * padding edge in the last direction, capped at fillState.available. All callers here pass
     * this.layoutState as fillState, so the infinite, recycle and focusSearch flags read from the
     * field belong to the same pass.
     */
    public final int fill(RecyclerCache recycler, LayoutConfig fillState, RecyclerState state) {
        int gap = spanGap;
        boolean vertical = this.vertical;
        FullSpanItemList lookup = spanLookup;
        // Every span starts out needing content; updateAllRemainingSpans then clears spans already
        // past the target, while empty spans stay set.
        remainingSpans.set(0, this.spanCount, true);
        LayoutConfig layoutState = this.layoutState;
        int direction;
        int targetLine;
        // The target line is the layout edge moved by the space to fill: endOffset 1000 with
        // available 200 fills each span down to 1200. Infinite layout uses the integer extremes,
        // so no span ever counts as done.
        if (layoutState.infinite) {
            direction = fillState.layoutDirection;
            if (direction == 1) {
                targetLine = Integer.MAX_VALUE;
            } else {
                targetLine = Integer.MIN_VALUE;
            }
        } else {
            direction = fillState.layoutDirection;
            if (direction == 1) {
                targetLine = fillState.endOffset + fillState.available;
            } else {
                targetLine = fillState.startOffset - fillState.available;
            }
        }
        updateAllRemainingSpans(direction, targetLine);
        int defaultNewViewLine;
        // Line given to spans that have no views yet: the end padding edge in reverse layout,
        // otherwise the start padding edge.
        if (shouldReverseLayout) {
            defaultNewViewLine = primaryOrientation.getEndAfterPadding();
        } else {
            defaultNewViewLine = primaryOrientation.getStartAfterPadding();
        }
        boolean added = false;
        StaggeredSpan2 previousSpan = null;
        while (true) {
            int position = fillState.position;
            // The loop ends when the position leaves the adapter range or, unless layout is
            // infinite, when no span still needs content.
            if (position < 0 || position >= state.getItemCount() || !layoutState.infinite && remainingSpans.isEmpty()) {
                break;
            }
            View view = recycler.getViewHolderForPosition(fillState.position, Long.MAX_VALUE).itemView;
            // The position advances before the adapter position is checked, so an item whose
            // holder reports a negative adapter position is passed over without being added.
            fillState.position += fillState.itemDirection;
            TabGridLayoutParams layoutParams = (TabGridLayoutParams) view.getLayoutParams();
            int adapterPosition = layoutParams.viewHolder.getAdapterPosition();
            int layoutPosition = layoutParams.viewHolder.getLayoutPosition();
            String key = getSpanKey(adapterPosition);
            // isFullSpan can only set the flag; params already marked full span keep it.
            if (isFullSpan(adapterPosition)) {
                layoutParams.fullSpan = true;
            }
            if (adapterPosition >= 0) {
                int spanIndex;
                if (key != null) {
                    // A key seen before maps back to the span it was given then, keeping the item
                    // in its column across relayouts. No key, or an unknown key, leaves spanIndex
                    // at -1 so a span is chosen below.
                    if (lookup.spanByKey.containsKey(key)) {
                        spanIndex = (Integer) lookup.spanByKey.get(key);
                    } else {
                        spanIndex = -1;
                    }
                } else {
                    spanIndex = -1;
                }
                // Items laid out towards the end may stay in the span of the previous item.
                boolean reusePrevious = fillState.layoutDirection != -1 && adapterPosition >= 0
                        && !startsNewSpan(adapterPosition);
                // Only items without a remembered index are placed by the rules below; a
                // remembered index is used as is, whatever startsNewSpan returns.
                boolean assignSpan = spanIndex == -1;
                StaggeredSpan2 currentSpan;
                if (assignSpan) {
                    if (previousSpan != null && reusePrevious) {
                        currentSpan = previousSpan;
                    } else if (layoutParams.fullSpan) {
                        // A full-span item is nominally given span 0, but it is measured across
                        // the whole cross axis and added to every span further down.
                        currentSpan = this.spans[0];
                    } else {
                        // isFillReversed sets the scan order, and that order breaks ties: with
                        // strict comparisons, the first span scanned among equal lines wins.
                        boolean preferLast = isFillReversed(fillState.layoutDirection);
                        int end = this.spanCount;
                        int index;
                        int step;
                        if (preferLast) {
                            index = end - 1;
                            end = -1;
                            step = -1;
                        } else {
                            index = 0;
                            step = 1;
                        }
                        OrientationHelper orientation = this.primaryOrientation;
                        // Toward the end, the span with the smallest end line gets the item; ends
                        // of 400, 350 and 350 scanned forwards pick span 1. Toward the start, the
                        // span reaching least far toward the start (largest start line) gets it.
                        if (fillState.layoutDirection == 1) {
                            int defaultLine = orientation.getStartAfterPadding();
                            int minLine = Integer.MAX_VALUE;
                            currentSpan = null;
                            for (; index != end; index += step) {
                                StaggeredSpan2 candidate = this.spans[index];
                                int line = candidate.getEndLine(defaultLine);
                                if (line < minLine) {
                                    minLine = line;
                                    currentSpan = candidate;
                                }
                            }
                        } else {
                            int defaultLine = orientation.getEndAfterPadding();
                            currentSpan = null;
                            int maxLine = Integer.MIN_VALUE;
                            for (; index != end; index += step) {
                                StaggeredSpan2 candidate = this.spans[index];
                                int line = candidate.getStartLine(defaultLine);
                                if (line > maxLine) {
                                    currentSpan = candidate;
                                    maxLine = line;
                                }
                            }
                        }
                    }
                    if (adapterPosition >= 0) {
                        if (key != null) {
                            // The chosen span is remembered under the key so later layouts reuse
                            // it; items without a key are placed afresh on every layout.
                            lookup.spanByKey.put(key, currentSpan.index);
                        }
                    }
                } else {
                    currentSpan = this.spans[spanIndex];
                }
                // Full-span items never become previousSpan, so an item after one does not inherit
                // span 0 from it.
                if (!layoutParams.fullSpan) {
                    previousSpan = currentSpan;
                }
                layoutParams.span = currentSpan;
                if (fillState.layoutDirection == 1) {
                    // Views laid out toward the end are added last and views toward the start
                    // first, so child order follows position along the scroll axis.
                    addView(view, -1, false);
                } else {
                    addView(view, 0, false);
                }
                // Span children get a non-scrolling cross-axis spec of sizePerSpan; full-span
                // children and single-span grids use fullSizeSpec. The scroll axis always uses the
                // total size minus padding with the child's own param.
                if (!layoutParams.fullSpan && this.spanCount != 1) {
                    if (vertical) {
                        measureChildWithDecorationsAndMargin(view,
                                LayoutManager.getChildMeasureSpec(sizePerSpan, widthMode, 0, layoutParams.width, false),
                                LayoutManager.getChildMeasureSpec(this.height, heightMode,
                                        getPaddingTop() + getPaddingBottom(), layoutParams.height, true));
                    } else {
                        measureChildWithDecorationsAndMargin(view,
                                LayoutManager.getChildMeasureSpec(this.width, widthMode,
                                        getPaddingLeft() + getPaddingRight(), layoutParams.width, true),
                                LayoutManager.getChildMeasureSpec(sizePerSpan, heightMode, 0, layoutParams.height, false));
                    }
                } else if (vertical) {
                    measureChildWithDecorationsAndMargin(view, fullSizeSpec,
                            LayoutManager.getChildMeasureSpec(this.height, heightMode,
                                    getPaddingTop() + getPaddingBottom(), layoutParams.height, true));
                } else {
                    measureChildWithDecorationsAndMargin(view,
                            LayoutManager.getChildMeasureSpec(this.width, widthMode,
                                    getPaddingLeft() + getPaddingRight(), layoutParams.width, true),
                            fullSizeSpec);
                }
                int start;
                int end;
                if (fillState.layoutDirection == 1) {
                    if (layoutParams.fullSpan) {
                        // A full-span item starts at the longest span's end, so it clears every
                        // column.
                        start = getMaxEnd(defaultNewViewLine);
                    } else {
                        start = currentSpan.getEndLine(defaultNewViewLine);
                    }
                    end = this.primaryOrientation.getDecoratedMeasurement(view) + start;
                    // The first time a full-span position is laid out toward the end, its gap to
                    // each span is recorded: span ends of 400 and 350 with a start of 400 give
                    // gaps 0 and 50. gapDir -1 marks gaps lying toward the start.
                    if (layoutParams.fullSpan && lookup.getFullSpanItem(layoutPosition) == null) {
                        DiscoverStaggeredGridLayoutManager$LazySpanLookup$FullSpanItem item = new DiscoverStaggeredGridLayoutManager$LazySpanLookup$FullSpanItem();
                        item.gapPerSpan = new int[this.spanCount];
                        for (int i = 0; i < this.spanCount; i++) {
                            item.gapPerSpan[i] = start - this.spans[i].getEndLine(start);
                        }
                        item.gapDir = -1;
                        item.position = layoutPosition;
                        lookup.addFullSpanItem(item);
                    }
                } else {
                    end = layoutParams.fullSpan ? getMinStart(defaultNewViewLine) : currentSpan.getStartLine(defaultNewViewLine);
                    start = end - this.primaryOrientation.getDecoratedMeasurement(view);
                    // Laid out toward the start, the gaps run from the item's end to each span's
                    // start line, and gapDir is 1.
                    if (layoutParams.fullSpan && lookup.getFullSpanItem(layoutPosition) == null) {
                        DiscoverStaggeredGridLayoutManager$LazySpanLookup$FullSpanItem item = new DiscoverStaggeredGridLayoutManager$LazySpanLookup$FullSpanItem();
                        item.gapPerSpan = new int[this.spanCount];
                        for (int i = 0; i < this.spanCount; i++) {
                            item.gapPerSpan[i] = this.spans[i].getStartLine(end) - end;
                        }
                        item.gapDir = 1;
                        item.position = layoutPosition;
                        lookup.addFullSpanItem(item);
                    }
                }
                // Checked only when positions run backwards (itemDirection -1). A newly assigned
                // full-span item marks the layout invalid outright. A remembered one does so only
                // when the span edges it meets differ, and then its recorded item is flagged too.
                if (layoutParams.fullSpan && fillState.itemDirection == -1) {
                    if (assignSpan) {
                        laidOutInvalidFullSpan = true;
                    } else {
                        // A full span item leaves a gap when the spans do not line up.
                        boolean allEqual = true;
                        if (fillState.layoutDirection == 1) {
                            int line = this.spans[0].getEndLine(Integer.MIN_VALUE);
                            for (int i = 1; i < this.spanCount; i++) {
                                if (this.spans[i].getEndLine(Integer.MIN_VALUE) != line) {
                                    allEqual = false;
                                    break;
                                }
                            }
                        } else {
                            int line = this.spans[0].getStartLine(Integer.MIN_VALUE);
                            for (int i = 1; i < this.spanCount; i++) {
                                if (this.spans[i].getStartLine(Integer.MIN_VALUE) != line) {
                                    allEqual = false;
                                    break;
                                }
                            }
                        }
                        if (!allEqual) {
                            DiscoverStaggeredGridLayoutManager$LazySpanLookup$FullSpanItem item = lookup.getFullSpanItem(layoutPosition);
                            if (item != null) {
                                item.hasUnwantedGapAfter = true;
                            }
                            laidOutInvalidFullSpan = true;
                        }
                    }
                }
                // A full-span view is added to every span, so each span's edge moves past it;
                // other views go only into their own span.
                if (fillState.layoutDirection == 1) {
                    if (layoutParams.fullSpan) {
                        for (int i = this.spanCount - 1; i >= 0; i--) {
                            this.spans[i].appendToSpan(view);
                        }
                    } else {
                        layoutParams.span.appendToSpan(view);
                    }
                } else if (layoutParams.fullSpan) {
                    for (int i = this.spanCount - 1; i >= 0; i--) {
                        this.spans[i].prependToSpan(view);
                    }
                } else {
                    layoutParams.span.prependToSpan(view);
                }
                // Span children are capped at sizePerSpan minus spanGap across the cross axis.
                int secondarySize = secondaryOrientation.getDecoratedMeasurement(view);
                if (!layoutParams.fullSpan && this.spanCount > 1) {
                    secondarySize = Math.min(secondarySize, sizePerSpan - gap);
                }
                // Children narrower than their span are centered, with the gap between spans.
                int otherEnd;
                int otherStart;
                if (isLayoutRtl() && vertical) {
                    // The RTL branch computes the end edge instead, counting (count - index - 1)
                    // steps back from the end padding.
                    if (this.spanCount != 1 && !layoutParams.fullSpan) {
                        int endAfterPadding = secondaryOrientation.getEndAfterPadding();
                        int count = this.spanCount;
                        otherEnd = endAfterPadding - (sizePerSpan - secondarySize) * count / 2 + (count - 1) * gap
                                - (count - currentSpan.index - 1) * ((gap << 1) + secondarySize);
                    } else {
                        otherEnd = secondaryOrientation.getEndAfterPadding();
                    }
                    otherStart = otherEnd - secondarySize;
                } else {
                    // Worked example with start padding 0, sizePerSpan 300, 2 spans, a gap of 10
                    // and a 280-wide child. Index 0 starts at 0+20*2/2-10 = 10 and index 1 at
                    // 10+(20+280) = 310. That gives [10,290] and [310,590]: 20 between the
                    // children and 10 at each side.
                    if (this.spanCount != 1 && !layoutParams.fullSpan) {
                        int startAfterPadding = secondaryOrientation.getStartAfterPadding();
                        int count = this.spanCount;
                        otherStart = startAfterPadding + (sizePerSpan - secondarySize) * count / 2 - (count - 1) * gap
                                + currentSpan.index * ((gap << 1) + secondarySize);
                    } else {
                        otherStart = secondaryOrientation.getStartAfterPadding();
                    }
                    otherEnd = secondarySize + otherStart;
                }
                // Vertical grids use the scroll line for top and bottom and the cross position for
                // left and right; horizontal grids swap them.
                if (vertical) {
                    LayoutManager.layoutDecoratedWithMargins(view, otherStart, start, otherEnd, end);
                } else {
                    LayoutManager.layoutDecoratedWithMargins(view, start, otherStart, end, otherEnd);
                }
                int stateDirection = layoutState.layoutDirection;
                // A full-span item can complete several spans at once, so every non-empty span is
                // rechecked against the target.
                if (layoutParams.fullSpan) {
                    updateAllRemainingSpans(stateDirection, targetLine);
                } else {
                    updateRemainingSpans(currentSpan, stateDirection, targetLine);
                }
                // Recycling runs after each added view, so views leaving the other side are freed
                // during the same pass.
                recycleByLayoutState(recycler, layoutState);
                // During focus search, a span stops filling once it receives a focusable view, and
                // a focusable full-span view stops all spans. Only enough content to find a focus
                // target is added.
                if (layoutState.focusSearch && view.hasFocusable()) {
                    if (layoutParams.fullSpan) {
                        remainingSpans.clear();
                    } else {
                        remainingSpans.set(currentSpan.index, false);
                    }
                }
                added = true;
            }
        }
        // Views beyond the edge are recycled even when nothing was added.
        if (!added) {
            recycleByLayoutState(recycler, layoutState);
        }
        // The result is how far the outermost span extends past the padding edge in the last
        // direction. Filling toward the end with a max end of 1150 and end padding of 1000 gives
        // 150, limited to available. A difference of 0 or less yields 0, meaning there is nothing
        // to scroll into.
        int lastDirection = layoutState.layoutDirection;
        OrientationHelper orientation = this.primaryOrientation;
        int diff;
        if (lastDirection == -1) {
            int minStart = getMinStart(orientation.getStartAfterPadding());
            diff = this.primaryOrientation.getStartAfterPadding() - minStart;
        } else {
            diff = getMaxEnd(orientation.getEndAfterPadding()) - this.primaryOrientation.getEndAfterPadding();
        }
        return diff > 0 ? Math.min(fillState.available, diff) : 0;
    }

    /**
     * Scans from the last child for one overlapping the padded area. With completelyVisible, it
     * returns the first such child whose end lies within the end padding edge, falling back to the
     * last overlapping child. Without it, it returns the last overlapping child. It returns null
     * when no child overlaps.
     */
    public final View findLastVisibleChild(boolean completelyVisible) {
        int startAfterPadding = primaryOrientation.getStartAfterPadding();
        int endAfterPadding = primaryOrientation.getEndAfterPadding();
        View partiallyVisible = null;
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            int childStart = primaryOrientation.getDecoratedStart(child);
            int childEnd = primaryOrientation.getDecoratedEnd(child);
            if (childEnd > startAfterPadding && childStart < endAfterPadding) {
                if (childEnd <= endAfterPadding || !completelyVisible) {
                    return child;
                }
                if (partiallyVisible == null) {
                    partiallyVisible = child;
                }
            }
        }
        return partiallyVisible;
    }

    /**
     * Mirror of findLastVisibleChild from child 0: with completelyVisible, the child's start must
     * be at or after the start padding edge, otherwise the first overlapping child is kept as a
     * fallback.
     */
    public final View findFirstVisibleChild(boolean completelyVisible) {
        int startAfterPadding = primaryOrientation.getStartAfterPadding();
        int endAfterPadding = primaryOrientation.getEndAfterPadding();
        int childCount = getChildCount();
        View partiallyVisible = null;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            int childStart = primaryOrientation.getDecoratedStart(child);
            if (primaryOrientation.getDecoratedEnd(child) > startAfterPadding && childStart < endAfterPadding) {
                if (childStart >= startAfterPadding || !completelyVisible) {
                    return child;
                }
                if (partiallyVisible == null) {
                    partiallyVisible = child;
                }
            }
        }
        return partiallyVisible;
    }

    @Override
    public final void offsetChildrenHorizontal(int dx) {
        super.offsetChildrenHorizontal(dx);
        for (int i = 0; i < spanCount; i++) {
            StaggeredSpan2 span = spans[i];
            int start = span.cachedStart;
            if (start != Integer.MIN_VALUE) {
                span.cachedStart = start + dx;
            }
            int end = span.cachedEnd;
            if (end != Integer.MIN_VALUE) {
                span.cachedEnd = end + dx;
            }
        }
    }

    /**
     * For each span, asks the span for one child, searched from its last view backwards, or from
     * its first view forwards when reverseLayout is set; entry i belongs to span i. A supplied
     * array shorter than spanCount is replaced.
     */
    public int[] findLastCompletelyVisibleItemPositions(int[] into) {
        int count = this.spanCount;
        if (count < 1) {
            return NO_POSITIONS;
        }
        if (into == null || into.length < count) {
            into = new int[count];
        }
        for (int i = 0; i < this.spanCount; i++) {
            StaggeredSpan2 span = spans[i];
            boolean reverse = span.layoutManager.reverseLayout;
            ArrayList views = span.views;
            into[i] = reverse ? span.findOnePartiallyOrCompletelyVisibleChild(0, views.size(), true, true, false)
                    : span.findOnePartiallyOrCompletelyVisibleChild(views.size() - 1, -1, true, true, false);
        }
        return into;
    }

    @Override
    public final void offsetChildrenVertical(int dy) {
        // Same cached-line bookkeeping as offsetChildrenHorizontal, along the vertical axis.
        super.offsetChildrenVertical(dy);
        for (int i = 0; i < spanCount; i++) {
            StaggeredSpan2 span = spans[i];
            int start = span.cachedStart;
            if (start != Integer.MIN_VALUE) {
                span.cachedStart = start + dy;
            }
            int end = span.cachedEnd;
            if (end != Integer.MIN_VALUE) {
                span.cachedEnd = end + dy;
            }
        }
    }

    /**
     * If the longest span ends before the end padding edge, scrolls content back by that gap so it
     * meets the edge. Any part scrollBy could not consume is applied by shifting children directly
     * when canOffsetChildren is set. Integer.MIN_VALUE from getMaxEnd is treated as no line, and
     * nothing is done.
     */
    public final void checkForGapsAtEnd(RecyclerCache recycler, RecyclerState state, boolean canOffsetChildren) {
        int maxEndLine = getMaxEnd(Integer.MIN_VALUE);
        if (maxEndLine != Integer.MIN_VALUE) {
            int gap = primaryOrientation.getEndAfterPadding() - maxEndLine;
            if (gap > 0) {
                // scrollBy returns a negative delta here, so remaining is the gap minus the
                // distance actually scrolled: a gap of 80 with 50 scrolled leaves 30.
                int remaining = gap - -scrollBy(-gap, recycler, state);
                if (canOffsetChildren && remaining > 0) {
                    primaryOrientation.offsetChildren(remaining);
                }
            }
        }
    }

    @Override
    public final PointF computeScrollVectorForPosition(int targetPosition) {
        int childCount = getChildCount();
        int direction = -1;
        if (childCount == 0 ? shouldReverseLayout : targetPosition < getFirstChildPosition() == shouldReverseLayout) {
            direction = 1;
        }
        PointF vector = new PointF();
        if (direction == 0) {
            vector = null;
        } else if (!vertical) {
            vector.x = direction;
            vector.y = 0.0F;
        } else {
            vector.x = 0.0F;
            vector.y = direction;
        }
        return vector;
    }

    @Override
    public final void onAdapterChanged() {
        // Forgets every span assignment, full-span record, positionsByKey entry and span content.
        FullSpanItemList lookup = spanLookup;
        lookup.spanByKey.clear();
        lookup.fullSpanItems = null;
        ((LinkedHashMap) positionsByKey).clear();
        for (int i = 0; i < this.spanCount; i++) {
            spans[i].clear();
        }
    }

    /**
     * Mirror of checkForGapsAtEnd: if even the span reaching furthest toward the start begins
     * after the start padding edge, scrolls forward by that gap. Integer.MAX_VALUE means no line
     * and nothing is done.
     */
    public final void checkForGapsAtStart(RecyclerCache recycler, RecyclerState state, boolean canOffsetChildren) {
        int minStartLine = getMinStart(Integer.MAX_VALUE);
        if (minStartLine != Integer.MAX_VALUE) {
            int gap = minStartLine - primaryOrientation.getStartAfterPadding();
            if (gap > 0) {
                int remaining = gap - scrollBy(gap, recycler, state);
                if (canOffsetChildren && remaining > 0) {
                    primaryOrientation.offsetChildren(-remaining);
                }
            }
        }
    }

    @Override
    public final void onAttachedToWindow(RecyclerView view) {
        // Chooses the landscape or portrait span count from the configuration, and logs a warning
        // when screenWidthDp is below 641. setSpanCount rebuilds the spans only if the count
        // changes.
        int portrait = this.portraitSpanCount;
        int landscape = this.landscapeSpanCount;
        Configuration configuration = view.getResources().getConfiguration();
        boolean isLandscape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE;
        if (configuration.screenWidthDp < 641) {
            Log.w("StaggeredGridLManager",
                    String.format("Showing multicolumn [%dx%d] feed on a narrow screen %s[%dx%d]", landscape,
                            portrait, isLandscape ? "land" : "port", configuration.screenWidthDp,
                            configuration.screenHeightDp));
        }
        setSpanCount(isLandscape ? landscape : portrait);
    }

    @Override
    public final void onDetachedFromWindow(RecyclerView view) {
        // Empties every span and requests a layout on the RecyclerView, so span lines are rebuilt
        // on the next layout.
        for (int i = 0; i < this.spanCount; ++i) {
            this.spans[i].clear();
        }
        view.requestLayout();
    }

    /**
     * Adapter position of child 0, or 0 with no children. Views laid out toward the start are
     * inserted at index 0, so in reverse layout this is the highest attached position.
     */
    public final int getFirstChildPosition() {
        return getChildCount() != 0 ? LayoutManager.getPosition(getChildAt(0)) : 0;
    }

    @Override
    public final void assertNotInLayoutOrScroll(String message) {
        if (pendingSavedState == null) {
            super.assertNotInLayoutOrScroll(message);
        }
    }

    public final int getLastChildPosition() {
        int childCount = getChildCount();
        int position;
        if (childCount == 0) {
            position = 0;
        } else {
            childCount--;
            position = LayoutManager.getPosition(getChildAt(childCount));
        }
        return position;
    }

    @Override
    public final View onFocusSearchFailed(View focused, int focusDirection, RecyclerCache recycler, RecyclerState state) {
        LayoutConfig layoutState = this.layoutState;
        int childCount = getChildCount();
        if (childCount != 0) {
            View directChild = findContainingItemView(focused);
            if (directChild != null) {
                resolveShouldReverseLayout();
                boolean vertical = this.vertical;
                int layoutDir;
                if (focusDirection == View.FOCUS_BACKWARD) {
                    layoutDir = vertical || !isLayoutRtl() ? -1 : 1;
                } else if (focusDirection == View.FOCUS_FORWARD) {
                    layoutDir = !vertical && isLayoutRtl() ? -1 : 1;
                } else if (focusDirection == View.FOCUS_LEFT) {
                    layoutDir = !vertical ? -1 : Integer.MIN_VALUE;
                } else if (focusDirection == View.FOCUS_UP) {
                    layoutDir = vertical ? -1 : Integer.MIN_VALUE;
                } else if (focusDirection == View.FOCUS_RIGHT) {
                    layoutDir = !vertical ? 1 : Integer.MIN_VALUE;
                } else if (focusDirection == View.FOCUS_DOWN) {
                    layoutDir = vertical ? 1 : Integer.MIN_VALUE;
                } else {
                    layoutDir = Integer.MIN_VALUE;
                }
                if (layoutDir != Integer.MIN_VALUE) {
                    TabGridLayoutParams layoutParams = (TabGridLayoutParams) directChild.getLayoutParams();
                    boolean prevFocusFullSpan = layoutParams.fullSpan;
                    StaggeredSpan2 prevFocusSpan = layoutParams.span;
                    int referencePosition;
                    if (layoutDir == 1) {
                        referencePosition = getLastChildPosition();
                    } else {
                        referencePosition = getFirstChildPosition();
                    }
                    updateLayoutState(referencePosition, state);
                    setLayoutStateDirection(layoutDir);
                    layoutState.position = layoutState.itemDirection + referencePosition;
                    // available is one third of the total space, 300 px for a 900 px list.
                    layoutState.available = (int) (primaryOrientation.getTotalSpace() * 0.33333334F);
                    layoutState.focusSearch = true;
                    // With recycle off, recycleByLayoutState does nothing, so this fill adds views
                    // without removing any.
                    layoutState.recycle = false;
                    fill(recycler, layoutState, state);
                    lastLayoutFromEnd = this.shouldReverseLayout;
                    // Search order: a focusable view in the previously focused span, then
                    // focusable views in every span in fill order, then partially visible views
                    // found by position. A candidate equal to the focused item view is skipped.
                    if (!prevFocusFullSpan) {
                        View view = prevFocusSpan.getFocusableViewAfter(referencePosition, layoutDir);
                        if (view != null && view != directChild) {
                            return view;
                        }
                    }
                    if (isFillReversed(layoutDir)) {
                        for (int i = spanCount - 1; i >= 0; i--) {
                            View view = this.spans[i].getFocusableViewAfter(referencePosition, layoutDir);
                            if (view != null && view != directChild) {
                                return view;
                            }
                        }
                    } else {
                        for (int i = 0; i < spanCount; i++) {
                            View view = this.spans[i].getFocusableViewAfter(referencePosition, layoutDir);
                            if (view != null && view != directChild) {
                                return view;
                            }
                        }
                    }
                    // No focusable view found: fall back to a partially visible unfocusable one.
                    boolean searchFromStart = !this.reverseLayout == (layoutDir == -1);
                    if (!prevFocusFullSpan) {
                        View view = findViewByPosition(searchFromStart
                                ? prevFocusSpan.findFirstPartiallyVisibleItemPosition()
                                : prevFocusSpan.findLastPartiallyVisibleItemPosition());
                        if (view != null && view != directChild) {
                            return view;
                        }
                    }
                    // The reversed scan skips the index of the previously focused span; the
                    // forward scan below visits every span.
                    if (isFillReversed(layoutDir)) {
                        for (int i = spanCount - 1; i >= 0; i--) {
                            if (i != prevFocusSpan.index) {
                                StaggeredSpan2[] spans = this.spans;
                                View view = findViewByPosition(searchFromStart
                                        ? spans[i].findFirstPartiallyVisibleItemPosition()
                                        : spans[i].findLastPartiallyVisibleItemPosition());
                                if (view != null && view != directChild) {
                                    return view;
                                }
                            }
                        }
                        return null;
                    }
                    for (int i = 0; i < spanCount; i++) {
                        StaggeredSpan2[] spans = this.spans;
                        View view = findViewByPosition(searchFromStart
                                ? spans[i].findFirstPartiallyVisibleItemPosition()
                                : spans[i].findLastPartiallyVisibleItemPosition());
                        if (view != null && view != directChild) {
                            return view;
                        }
                    }
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * Largest end line over all spans, with defaultLine passed to each span's getEndLine;
     * checkForGapsAtEnd treats an Integer.MIN_VALUE result as no line.
     */
    public final int getMaxEnd(int defaultLine) {
        int maxEnd = spans[0].getEndLine(defaultLine);
        for (int i = 1; i < spanCount; i++) {
            int end = spans[i].getEndLine(defaultLine);
            if (end > maxEnd) {
                maxEnd = end;
            }
        }
        return maxEnd;
    }

    @Override
    public final boolean canScrollHorizontally() {
        return !this.vertical;
    }

    @Override
    public final void onInitializeAccessibilityEvent(AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(event);
        if (getChildCount() > 0) {
            View firstVisibleChild = findFirstVisibleChild(false);
            View lastVisibleChild = findLastVisibleChild(false);
            if (firstVisibleChild != null && lastVisibleChild != null) {
                int position = LayoutManager.getPosition(firstVisibleChild);
                int position2 = LayoutManager.getPosition(lastVisibleChild);
                if (position < position2) {
                    event.setFromIndex(position);
                    event.setToIndex(position2);
                } else {
                    event.setFromIndex(position2);
                    event.setToIndex(position);
                }
            }
        }
    }

    /**
     * Smallest start line over all spans, with defaultLine passed to each span's getStartLine;
     * checkForGapsAtStart treats Integer.MAX_VALUE as no line.
     */
    public final int getMinStart(int defaultLine) {
        int minStart = spans[0].getStartLine(defaultLine);
        for (int i = 1; i < spanCount; i++) {
            int start = spans[i].getStartLine(defaultLine);
            if (start < minStart) {
                minStart = start;
            }
        }
        return minStart;
    }

    @Override
    public final boolean canScrollVertically() {
        return this.vertical;
    }

    /**
     * Requests a layout only if the changed range overlaps the attached positions. cmd 8 is a move
     * and covers everything between its two positions; other commands cover [positionStart,
     * positionStart + count). With children 10..20, removing 2 items at 25 gives [25,27) and no
     * layout, while moving 30 to 5 gives [5,31) and a layout.
     */
    public final void handleUpdate(int positionStart, int itemCountOrToPosition, int cmd) {
        int minPosition = shouldReverseLayout ? getLastChildPosition() : getFirstChildPosition();
        int affectedRangeEnd;
        if (cmd == 8) {
            if (positionStart < itemCountOrToPosition) {
                affectedRangeEnd = itemCountOrToPosition + 1;
            } else {
                positionStart++;
                affectedRangeEnd = positionStart;
                positionStart = itemCountOrToPosition;
            }
        } else {
            affectedRangeEnd = itemCountOrToPosition + positionStart;
        }
        if (affectedRangeEnd > minPosition
                && positionStart <= (shouldReverseLayout ? getFirstChildPosition() : getLastChildPosition())) {
            requestLayout();
        }
    }

    @Override
    public final boolean checkLayoutParams(ExtendedLayoutParams params) {
        return params instanceof TabGridLayoutParams;
    }

    public final boolean isLayoutRtl() {
        return recyclerView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    @Override
    public final void collectAdjacentPrefetchPositions(int dx, int dy, RecyclerState state, PrefetchRegistry prefetchRegistry) {
        LayoutConfig layoutState = this.layoutState;
        if (vertical) {
            dx = dy;
        }
        if (getChildCount() != 0 && dx != 0) {
            updateLayoutStateForScroll(dx, state);
            int[] distances = prefetchDistances;
            if (distances == null || distances.length < spanCount) {
                prefetchDistances = new int[spanCount];
            }
            int count = 0;
            for (int i = 0; i < spanCount; i++) {
                int line;
                int reference;
                if (layoutState.itemDirection == -1) {
                    line = layoutState.startOffset;
                    reference = spans[i].getStartLine(line);
                } else {
                    line = spans[i].getEndLine(layoutState.endOffset);
                    reference = layoutState.endOffset;
                }
                int distance = line - reference;
                if (distance >= 0) {
                    prefetchDistances[count] = distance;
                    count++;
                }
            }
            Arrays.sort(prefetchDistances, 0, count);
            for (int i = 0; i < count; i++) {
                int position = layoutState.position;
                if (position < 0 || position >= state.getItemCount()) {
                    return;
                }
                prefetchRegistry.addPosition(layoutState.position, prefetchDistances[i]);
                layoutState.position += layoutState.itemDirection;
            }
        }
    }

    @Override
    public void onItemsAdded(int positionStart, int itemCount) {
        handleUpdate(positionStart, itemCount, 1);
    }

    /**
     * Measures a child with its margins and decoration insets taken out of both specs: AT_MOST 400
     * with a 10 margin and a 6 inset on each side becomes AT_MOST 368. Measurement is skipped when
     * no layout is requested and the current size still fits.
     */
    public final void measureChildWithDecorationsAndMargin(View child, int widthSpec, int heightSpec) {
        Rect insets = tmpRect;
        calculateItemDecorationsForChild(insets, child);
        ViewGroup.MarginLayoutParams layoutParams = (TabGridLayoutParams) child.getLayoutParams();
        int widthSpecWithExtra = updateSpecWithExtra(widthSpec, layoutParams.leftMargin + insets.left,
                layoutParams.rightMargin + insets.right);
        int heightSpecWithExtra = updateSpecWithExtra(heightSpec, layoutParams.topMargin + insets.top,
                layoutParams.bottomMargin + insets.bottom);
        if (child.isLayoutRequested() || !isMeasurementUpToDate(child.getWidth(), widthSpecWithExtra, layoutParams.width)
                || !isMeasurementUpToDate(child.getHeight(), heightSpecWithExtra, layoutParams.height)) {
            child.measure(widthSpecWithExtra, heightSpecWithExtra);
        }
    }

    @Override
    public final void onItemsChanged() {
        requestLayout();
    }

    /**
     * Decides whether span scans start at the last span. Horizontal grids: true for start-ward
     * fills unless reversed, and the other way round when reversed. Vertical grids: in LTR without
     * reverse, filling toward the end gives false (scan from span 0) and toward the start gives
     * true; RTL inverts the answer.
     */
    public final boolean isFillReversed(int layoutDirection) {
        return !this.vertical ? (layoutDirection == -1) != this.shouldReverseLayout
                : ((layoutDirection == -1) == this.shouldReverseLayout) == isLayoutRtl();
    }

    @Override
    public final int computeHorizontalScrollExtent(RecyclerState state) {
        return computeScrollExtent(state);
    }

    @Override
    public final void onItemsMoved(int from, int to) {
        handleUpdate(from, to, 8);
    }

    /**
     * Prepares layoutState to fill the side a scroll exposes. A positive delta continues after the
     * last child toward the end, a negative one before the first child toward the start. available
     * is the scroll distance, so a delta of -120 fills 120 px beyond the start edge.
     */
    public final void updateLayoutStateForScroll(int delta, RecyclerState state) {
        LayoutConfig layoutState = this.layoutState;
        int referencePosition;
        int direction;
        if (delta > 0) {
            referencePosition = getLastChildPosition();
            direction = 1;
        } else {
            referencePosition = getFirstChildPosition();
            direction = -1;
        }
        layoutState.recycle = true;
        updateLayoutState(referencePosition, state);
        setLayoutStateDirection(direction);
        layoutState.position = referencePosition + layoutState.itemDirection;
        layoutState.available = Math.abs(delta);
    }

    @Override
    public final int computeHorizontalScrollOffset(RecyclerState state) {
        return computeScrollOffset(state);
    }

    @Override
    public void onItemsRemoved(int positionStart, int itemCount) {
        handleUpdate(positionStart, itemCount, 2);
    }

    public final void recycleByLayoutState(RecyclerCache recycler, LayoutConfig layoutState) {
        // Acts only in recycling, non-infinite passes. With available 0, as scrollBy sets it after
        // moving children, views wholly beyond the opposite layout edge are recycled. Filling
        // toward the start, the span reaching least toward the start sets how far content moved.
        // For example, startOffset 0, span starts -20 and -50 and available 100 recycle from the
        // end at endOffset - 20. Filling toward the end mirrors this with the smallest end line.
        if (layoutState.recycle && !layoutState.infinite) {
            int available = layoutState.available;
            int direction = layoutState.layoutDirection;
            if (available == 0) {
                if (direction == -1) {
                    recycleViewsFromEnd(layoutState.endOffset, recycler);
                } else {
                    recycleViewsFromStart(layoutState.startOffset, recycler);
                }
            } else {
                int i = 1;
                if (direction == -1) {
                    int startOffset = layoutState.startOffset;
                    int maxStart = spans[0].getStartLine(startOffset);
                    for (; i < spanCount; i++) {
                        int start = spans[i].getStartLine(startOffset);
                        if (start > maxStart) {
                            maxStart = start;
                        }
                    }
                    int scrolled = startOffset - maxStart;
                    int endOffset = layoutState.endOffset;
                    recycleViewsFromEnd(scrolled >= 0 ? endOffset - Math.min(scrolled, layoutState.available) : endOffset,
                            recycler);
                } else {
                    int endOffset = layoutState.endOffset;
                    int minEnd = spans[0].getEndLine(endOffset);
                    for (; i < spanCount; i++) {
                        int end = spans[i].getEndLine(endOffset);
                        if (end < minEnd) {
                            minEnd = end;
                        }
                    }
                    int scrolled = minEnd - layoutState.endOffset;
                    int startOffset = layoutState.startOffset;
                    recycleViewsFromStart(scrolled >= 0 ? startOffset + Math.min(scrolled, layoutState.available) : startOffset,
                            recycler);
                }
            }
        }
    }

    @Override
    public final int computeHorizontalScrollRange(RecyclerState state) {
        return computeScrollRange(state);
    }

    /**
     * Removes children from the last one backward while their start, both decorated and
     * transformed, is at or past line. It stops before removing the final view of any span, so
     * each span keeps at least one view. A full-span view is popped from every span, since it was
     * added to all of them.
     */
    public final void recycleViewsFromEnd(int line, RecyclerCache recycler) {
        for (int i = getChildCount() - 1; i >= 0; --i) {
            View child = getChildAt(i);
            if (primaryOrientation.getDecoratedStart(child) < line
                    || primaryOrientation.getTransformedStartWithDecoration(child) < line) {
                break;
            }
            TabGridLayoutParams layoutParams = (TabGridLayoutParams) child.getLayoutParams();
            if (layoutParams.fullSpan) {
                for (int j = 0; j < spanCount; ++j) {
                    if (spans[j].views.size() == 1) {
                        return;
                    }
                }
                for (int k = 0; k < spanCount; ++k) {
                    spans[k].popEnd();
                }
            } else {
                if (layoutParams.span.views.size() == 1) {
                    return;
                }
                layoutParams.span.popEnd();
            }
            removeAndRecycleView(child, recycler);
        }
    }

    @Override
    public final int computeVerticalScrollExtent(RecyclerState state) {
        return computeScrollExtent(state);
    }

    @Override
    public void onItemsUpdated(int positionStart, int itemCount) {
        handleUpdate(positionStart, itemCount, 4);
    }

    /**
     * Mirror of recycleViewsFromEnd from child 0, removing children whose end is at or before
     * line, with the same rule of keeping one view per span.
     */
    public final void recycleViewsFromStart(int line, RecyclerCache recycler) {
        while (getChildCount() > 0) {
            View child = getChildAt(0);
            if (primaryOrientation.getDecoratedEnd(child) > line
                    || primaryOrientation.getTransformedEndWithDecoration(child) > line) {
                break;
            }
            TabGridLayoutParams layoutParams = (TabGridLayoutParams) child.getLayoutParams();
            if (layoutParams.fullSpan) {
                for (int i = 0; i < spanCount; ++i) {
                    if (spans[i].views.size() == 1) {
                        return;
                    }
                }
                for (int j = 0; j < spanCount; ++j) {
                    spans[j].popStart();
                }
            } else {
                if (layoutParams.span.views.size() == 1) {
                    return;
                }
                layoutParams.span.popStart();
            }
            removeAndRecycleView(child, recycler);
        }
    }

    @Override
    public final int computeVerticalScrollOffset(RecyclerState state) {
        return computeScrollOffset(state);
    }

    @Override
    public final void onLayoutChildren(RecyclerCache recycler, RecyclerState state) {
        FullSpanItemList lookup = spanLookup;
        LayoutConfig layoutState = this.layoutState;
        StaggeredItemState anchorInfo = this.anchorInfo;
        // With no items, a pending restore or scroll only clears the views and the anchor; the
        // pending values themselves are left as they are.
        if ((pendingSavedState != null || pendingScrollPosition != -1) && state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            anchorInfo.reset();
            return;
        }
        boolean valid = anchorInfo.valid;
        DiscoverStaggeredGridLayoutManager owner = anchorInfo.layoutManager;
        boolean recalculateAnchor;
        // The anchor from a previous pass is kept unless a scroll target or saved state is
        // pending.
        if (valid && pendingScrollPosition == -1 && pendingSavedState == null) {
            recalculateAnchor = false;
        } else {
            recalculateAnchor = true;
        }
        if (recalculateAnchor) {
            anchorInfo.reset();
            DiscoverStaggeredGridLayoutManager$SavedState savedState = pendingSavedState;
            if (savedState != null) {
                int offsetsCount = savedState.spanOffsetsCount;
                if (offsetsCount > 0) {
                    if (offsetsCount == this.spanCount) {
                        for (int i = 0; i < this.spanCount; i++) {
                            this.spans[i].clear();
                            int line = pendingSavedState.spanOffsets[i];
                            if (line != Integer.MIN_VALUE) {
                                line += pendingSavedState.lastLayoutFromEnd ? primaryOrientation.getEndAfterPadding()
                                        : primaryOrientation.getStartAfterPadding();
                            }
                            StaggeredSpan2 span = this.spans[i];
                            span.cachedStart = line;
                            span.cachedEnd = line;
                        }
                    } else {
                        savedState.spanOffsets = null;
                        savedState.spanOffsetsCount = 0;
                        savedState.spanLookupMap = null;
                        savedState.fullSpanItems = null;
                        savedState.anchorPosition = savedState.visibleAnchorPosition;
                    }
                }
                // The restored reverseLayout is applied before shouldReverseLayout is resolved, so
                // the anchor direction below reflects it.
                lastLayoutRtl = pendingSavedState.lastLayoutRtl;
                boolean reverse = pendingSavedState.reverseLayout;
                assertNotInLayoutOrScroll(null);
                DiscoverStaggeredGridLayoutManager$SavedState current = pendingSavedState;
                if (current != null && current.reverseLayout != reverse) {
                    current.reverseLayout = reverse;
                }
                this.reverseLayout = reverse;
                requestLayout();
                resolveShouldReverseLayout();
                DiscoverStaggeredGridLayoutManager$SavedState anchorState = pendingSavedState;
                int anchorPosition = anchorState.anchorPosition;
                // A saved anchor becomes the pending scroll position and is laid out from the same
                // side it was saved from.
                if (anchorPosition != -1) {
                    pendingScrollPosition = anchorPosition;
                    anchorInfo.layoutFromEnd = anchorState.lastLayoutFromEnd;
                } else {
                    anchorInfo.layoutFromEnd = this.shouldReverseLayout;
                }
                HashMap map = anchorState.spanLookupMap;
                // An empty or missing saved map leaves the current spanLookup in place.
                if (map != null && !map.isEmpty()) {
                    lookup.spanByKey = pendingSavedState.spanLookupMap;
                    lookup.fullSpanItems = pendingSavedState.fullSpanItems;
                }
            } else {
                resolveShouldReverseLayout();
                anchorInfo.layoutFromEnd = this.shouldReverseLayout;
            }
            computeAnchor: {
                // Pre-layout skips pending-scroll handling and anchors on attached children.
                if (!state.preLayout) {
                    int pending = pendingScrollPosition;
                    if (pending != -1) {
                        if (pending >= 0 && pending < state.getItemCount()) {
                            DiscoverStaggeredGridLayoutManager$SavedState restored = pendingSavedState;
                            // Restored span offsets already carry the lines, so only the position
                            // is taken.
                            if (restored != null && restored.anchorPosition != -1 && restored.spanOffsetsCount >= 1) {
                                anchorInfo.offset = Integer.MIN_VALUE;
                                anchorInfo.position = pendingScrollPosition;
                                break computeAnchor;
                            }
                            // If the target is attached, the anchor position is the first child,
                            // or the last when reversed. With an explicit offset, the anchor
                            // offset is the shift that puts the target at that offset from the
                            // padding edge: start padding 0, offset 50 and a target starting at 20
                            // give 30.
                            View child = findViewByPosition(pendingScrollPosition);
                            if (child != null) {
                                anchorInfo.position = this.shouldReverseLayout ? getLastChildPosition()
                                        : getFirstChildPosition();
                                if (pendingScrollPositionOffset != Integer.MIN_VALUE) {
                                    if (anchorInfo.layoutFromEnd) {
                                        anchorInfo.offset = primaryOrientation.getEndAfterPadding()
                                                - pendingScrollPositionOffset - primaryOrientation.getDecoratedEnd(child);
                                        break computeAnchor;
                                    }
                                    anchorInfo.offset = primaryOrientation.getStartAfterPadding()
                                            + pendingScrollPositionOffset - primaryOrientation.getDecoratedStart(child);
                                    break computeAnchor;
                                }
                                // A target larger than the viewport aligns to the padding edge. A
                                // target sticking out at the start or end gets the shift that
                                // brings it inside, so one starting 40 px before the start padding
                                // gives offset 40. A fully visible target gets no offset.
                                if (primaryOrientation.getDecoratedMeasurement(child) > primaryOrientation.getTotalSpace()) {
                                    anchorInfo.offset = anchorInfo.layoutFromEnd ? primaryOrientation.getEndAfterPadding()
                                            : primaryOrientation.getStartAfterPadding();
                                    break computeAnchor;
                                }
                                int startGap = primaryOrientation.getDecoratedStart(child)
                                        - primaryOrientation.getStartAfterPadding();
                                if (startGap < 0) {
                                    anchorInfo.offset = -startGap;
                                    break computeAnchor;
                                }
                                int endGap = primaryOrientation.getEndAfterPadding() - primaryOrientation.getDecoratedEnd(child);
                                if (endGap < 0) {
                                    anchorInfo.offset = endGap;
                                    break computeAnchor;
                                }
                                anchorInfo.offset = Integer.MIN_VALUE;
                                break computeAnchor;
                            }
                            // For a target that is not attached, the anchor is the target itself.
                            // In normal layout it goes to the start edge when it precedes the
                            // first child and to the end edge otherwise; reverse layout swaps
                            // this. invalidateOffsets then empties all spans.
                            int position = anchorInfo.position = pendingScrollPosition;
                            int offset = pendingScrollPositionOffset;
                            if (offset == Integer.MIN_VALUE) {
                                boolean fromEnd;
                                if (getChildCount() == 0 ? !this.shouldReverseLayout
                                        : position < getFirstChildPosition() != this.shouldReverseLayout) {
                                    fromEnd = false;
                                } else {
                                    fromEnd = true;
                                }
                                anchorInfo.layoutFromEnd = fromEnd;
                                OrientationHelper orientation = owner.primaryOrientation;
                                anchorInfo.offset = fromEnd ? orientation.getEndAfterPadding()
                                        : orientation.getStartAfterPadding();
                            } else {
                                // With an explicit offset, the line sits that far inside the edge
                                // chosen by layoutFromEnd: end padding 1000 and offset 100 give
                                // 900.
                                boolean fromEnd = anchorInfo.layoutFromEnd;
                                OrientationHelper orientation = owner.primaryOrientation;
                                if (fromEnd) {
                                    anchorInfo.offset = orientation.getEndAfterPadding() - offset;
                                } else {
                                    anchorInfo.offset = orientation.getStartAfterPadding() + offset;
                                }
                            }
                            anchorInfo.invalidateOffsets = true;
                            break computeAnchor;
                        }
                        // An out-of-range pending position is discarded, and the anchor falls back
                        // to an attached child.
                        pendingScrollPosition = -1;
                        pendingScrollPositionOffset = Integer.MIN_VALUE;
                    }
                }
                int anchorPosition;
                findAnchor: {
                    // Anchors on the first attached child still within the item count, scanning
                    // from the last child when the last layout was from the end; 0 if there is
                    // none.
                    if (lastLayoutFromEnd) {
                        int itemCount = state.getItemCount();
                        for (int i = getChildCount() - 1; i >= 0; i--) {
                            anchorPosition = LayoutManager.getPosition(getChildAt(i));
                            if (anchorPosition >= 0 && anchorPosition < itemCount) {
                                break findAnchor;
                            }
                        }
                    } else {
                        int itemCount = state.getItemCount();
                        int childCount = getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            anchorPosition = LayoutManager.getPosition(getChildAt(i));
                            if (anchorPosition >= 0 && anchorPosition < itemCount) {
                                break findAnchor;
                            }
                        }
                    }
                    anchorPosition = 0;
                }
                anchorInfo.position = anchorPosition;
                anchorInfo.offset = Integer.MIN_VALUE;
            }
            anchorInfo.valid = true;
        }
        // Without a pending restore or scroll, a flip between RTL and LTR or a change of fill side
        // drops the span memory, so items are reassigned.
        if (pendingSavedState == null && pendingScrollPosition == -1) {
            if (isLayoutRtl() != lastLayoutRtl) {
                ((LinkedHashMap) positionsByKey).clear();
            }
            if (anchorInfo.layoutFromEnd != lastLayoutFromEnd || isLayoutRtl() != lastLayoutRtl) {
                lookup.spanByKey.clear();
                lookup.fullSpanItems = null;
                anchorInfo.invalidateOffsets = true;
            }
        }
        if (getChildCount() > 0) {
            DiscoverStaggeredGridLayoutManager$SavedState savedState = pendingSavedState;
            // Span lines are seeded here only when saved offsets have not already set them.
            if (savedState == null || savedState.spanOffsetsCount < 1) {
                // With invalidateOffsets, every span is emptied and placed at the anchor offset,
                // or left uncached when there is no offset.
                if (anchorInfo.invalidateOffsets) {
                    for (int i = 0; i < this.spanCount; i++) {
                        this.spans[i].clear();
                        int offset = anchorInfo.offset;
                        if (offset != Integer.MIN_VALUE) {
                            StaggeredSpan2 span = this.spans[i];
                            span.cachedStart = offset;
                            span.cachedEnd = offset;
                        }
                    }
                } else if (recalculateAnchor || anchorInfo.spanReferenceLines == null) {
                    for (int i = 0; i < this.spanCount; i++) {
                        StaggeredSpan2 span = this.spans[i];
                        boolean reverse = this.shouldReverseLayout;
                        int offset = anchorInfo.offset;
                        int line;
                        if (reverse) {
                            line = span.getEndLine(Integer.MIN_VALUE);
                        } else {
                            line = span.getStartLine(Integer.MIN_VALUE);
                        }
                        span.clear();
                        if (line != Integer.MIN_VALUE) {
                            OrientationHelper orientation = span.layoutManager.primaryOrientation;
                            if (reverse ? line >= orientation.getEndAfterPadding() : line <= orientation.getStartAfterPadding()) {
                                if (offset != Integer.MIN_VALUE) {
                                    line += offset;
                                }
                                span.cachedEnd = line;
                                span.cachedStart = line;
                            }
                        }
                    }
                    StaggeredSpan2[] current = this.spans;
                    int length = current.length;
                    int[] referenceLines = anchorInfo.spanReferenceLines;
                    if (referenceLines == null || referenceLines.length < length) {
                        anchorInfo.spanReferenceLines = new int[owner.spans.length];
                    }
                    for (int i = 0; i < length; i++) {
                        anchorInfo.spanReferenceLines[i] = current[i].getStartLine(Integer.MIN_VALUE);
                    }
                } else {
                    for (int i = 0; i < this.spanCount; i++) {
                        StaggeredSpan2 span = this.spans[i];
                        span.clear();
                        span.cachedEnd = span.cachedStart = anchorInfo.spanReferenceLines[i];
                    }
                }
            }
        }
        // All views are scrapped and re-added by fill, with recycling off for this pass.
        detachAndScrapAttachedViews(recycler);
        layoutState.recycle = false;
        laidOutInvalidFullSpan = false;
        int totalSpace = secondaryOrientation.getTotalSpace();
        // The span size is the integer share of the cross axis, so 1000 px over 3 spans gives 333.
        this.sizePerSpan = totalSpace / this.spanCount;
        fullSizeSpec = View.MeasureSpec.makeMeasureSpec(totalSpace, secondaryOrientation.getMode());
        updateLayoutState(anchorInfo.position, state);
        // Fills from the anchor in its own direction first, then the other way starting one item
        // past the anchor.
        if (anchorInfo.layoutFromEnd) {
            setLayoutStateDirection(-1);
            fill(recycler, layoutState, state);
            setLayoutStateDirection(1);
            layoutState.position = anchorInfo.position + layoutState.itemDirection;
            fill(recycler, layoutState, state);
        } else {
            setLayoutStateDirection(1);
            fill(recycler, layoutState, state);
            setLayoutStateDirection(-1);
            layoutState.position = anchorInfo.position + layoutState.itemDirection;
            fill(recycler, layoutState, state);
        }
        boolean vertical = this.vertical;
        // For a non-EXACTLY cross axis, the span size follows the widest child, with full-span
        // children counted per span. Three spans with a widest 120 px child give 360, capped at
        // the total space under AT_MOST. If the span size changed, each span child shifts by its
        // index times the change, so span 2 moves 40 px when 100 grows to 120.
        if (secondaryOrientation.getMode() != View.MeasureSpec.EXACTLY) {
            int childCount = getChildCount();
            float maxSize = 0.0F;
            for (int i = 0; i < childCount; i++) {
                View child = getChildAt(i);
                float size = secondaryOrientation.getDecoratedMeasurement(child);
                if (!(size < maxSize)) {
                    if (((TabGridLayoutParams) child.getLayoutParams()).fullSpan) {
                        size = size * 1.0F / this.spanCount;
                    }
                    maxSize = Math.max(maxSize, size);
                }
            }
            int previousSizePerSpan = this.sizePerSpan;
            int desired = Math.round(maxSize * this.spanCount);
            // Integer.MIN_VALUE is the value of MeasureSpec.AT_MOST.
            if (secondaryOrientation.getMode() == Integer.MIN_VALUE) {
                desired = Math.min(desired, secondaryOrientation.getTotalSpace());
            }
            this.sizePerSpan = desired / this.spanCount;
            fullSizeSpec = View.MeasureSpec.makeMeasureSpec(desired, secondaryOrientation.getMode());
            if (this.sizePerSpan != previousSizePerSpan) {
                for (int i = 0; i < childCount; i++) {
                    View child = getChildAt(i);
                    TabGridLayoutParams layoutParams = (TabGridLayoutParams) child.getLayoutParams();
                    if (!layoutParams.fullSpan) {
                        if (isLayoutRtl() && vertical) {
                            int index = -(this.spanCount - 1 - layoutParams.span.index);
                            child.offsetLeftAndRight(this.sizePerSpan * index - index * previousSizePerSpan);
                        } else {
                            int index = layoutParams.span.index;
                            int offset = this.sizePerSpan * index - index * previousSizePerSpan;
                            if (vertical) {
                                child.offsetLeftAndRight(offset);
                            } else {
                                child.offsetTopAndBottom(offset);
                            }
                        }
                    }
                }
            }
        }
        // The start edge, or the end edge when reversed, may be fixed by shifting children
        // directly; the other edge is fixed only by scrolling.
        if (getChildCount() > 0) {
            if (this.shouldReverseLayout) {
                checkForGapsAtEnd(recycler, state, true);
                checkForGapsAtStart(recycler, state, false);
            } else {
                checkForGapsAtStart(recycler, state, true);
                checkForGapsAtEnd(recycler, state, false);
            }
        }
        // After pre-layout the anchor is reset, so the next pass recomputes it.
        if (state.preLayout) {
            anchorInfo.reset();
        }
        // Recorded so the next pass can detect a change of fill side or of RTL.
        lastLayoutFromEnd = anchorInfo.layoutFromEnd;
        lastLayoutRtl = isLayoutRtl();
    }

    public final void resolveShouldReverseLayout() {
        if (!this.vertical && isLayoutRtl()) {
            this.shouldReverseLayout = !this.reverseLayout;
        } else {
            this.shouldReverseLayout = this.reverseLayout;
        }
    }

    @Override
    public final int computeVerticalScrollRange(RecyclerState state) {
        return computeScrollRange(state);
    }

    @Override
    public void onLayoutCompleted(RecyclerState state) {
        this.pendingScrollPosition = -1;
        this.pendingScrollPositionOffset = Integer.MIN_VALUE;
        this.pendingSavedState = null;
        this.anchorInfo.reset();
    }

    /**
     * Fills the side the scroll exposes, then moves children by as much as the content allows: a
     * delta of 100 with only 40 px of content past the end scrolls 40. Afterwards available is
     * zeroed, so recycleByLayoutState drops views beyond the opposite edge. Returns the distance
     * actually scrolled, or 0 with no children or no delta.
     */
    public final int scrollBy(int delta, RecyclerCache recycler, RecyclerState state) {
        LayoutConfig layoutState = this.layoutState;
        int childCount = getChildCount();
        int scrolled = 0;
        if (childCount != 0 && delta != 0) {
            updateLayoutStateForScroll(delta, state);
            int consumed = fill(recycler, layoutState, state);
            if (layoutState.available >= consumed) {
                if (delta < 0) {
                    delta = -consumed;
                } else {
                    delta = consumed;
                }
            }
            primaryOrientation.offsetChildren(-delta);
            lastLayoutFromEnd = shouldReverseLayout;
            layoutState.available = 0;
            recycleByLayoutState(recycler, layoutState);
            scrolled = delta;
        }
        return scrolled;
    }

    @Override
    public final void onRestoreInstanceState(Parcelable parcelable) {
        if (parcelable instanceof DiscoverStaggeredGridLayoutManager$SavedState) {
            DiscoverStaggeredGridLayoutManager$SavedState state = (DiscoverStaggeredGridLayoutManager$SavedState) parcelable;
            this.pendingSavedState = state;
            if (this.pendingScrollPosition != -1) {
                state.anchorPosition = -1;
                state.visibleAnchorPosition = -1;
                state.spanOffsets = null;
                state.spanOffsetsCount = 0;
                state.spanLookupMap = null;
                state.fullSpanItems = null;
            }
            requestLayout();
        }
    }

    /**
     * itemDirection is -1 when exactly one of reverse layout and start-ward filling holds. Normal
     * layout filling toward the start walks to lower positions; reverse layout filling toward the
     * start walks to higher ones.
     */
    public final void setLayoutStateDirection(int direction) {
        LayoutConfig layoutState = this.layoutState;
        layoutState.layoutDirection = direction;
        layoutState.itemDirection = this.shouldReverseLayout != (direction == -1) ? -1 : 1;
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        DiscoverStaggeredGridLayoutManager$SavedState pending = this.pendingSavedState;
        if (pending != null) {
            DiscoverStaggeredGridLayoutManager$SavedState state = new DiscoverStaggeredGridLayoutManager$SavedState(0);
            state.spanOffsetsCount = pending.spanOffsetsCount;
            state.anchorPosition = pending.anchorPosition;
            state.visibleAnchorPosition = pending.visibleAnchorPosition;
            state.spanOffsets = pending.spanOffsets;
            state.spanLookupMap = pending.spanLookupMap;
            state.reverseLayout = pending.reverseLayout;
            state.lastLayoutFromEnd = pending.lastLayoutFromEnd;
            state.lastLayoutRtl = pending.lastLayoutRtl;
            state.fullSpanItems = pending.fullSpanItems;
            return state;
        }
        DiscoverStaggeredGridLayoutManager$SavedState state = new DiscoverStaggeredGridLayoutManager$SavedState();
        state.reverseLayout = this.reverseLayout;
        state.lastLayoutFromEnd = this.lastLayoutFromEnd;
        state.lastLayoutRtl = this.lastLayoutRtl;
        FullSpanItemList lookup = this.spanLookup;
        if (lookup != null) {
            HashMap map = lookup.spanByKey;
            if (map != null) {
                state.spanLookupMap = map;
                state.fullSpanItems = lookup.fullSpanItems;
            }
        }
        int childCount = getChildCount();
        if (childCount > 0) {
            state.anchorPosition = this.lastLayoutFromEnd ? getLastChildPosition() : getFirstChildPosition();
            View view;
            if (this.shouldReverseLayout) {
                view = findLastVisibleChild(true);
            } else {
                view = findFirstVisibleChild(true);
            }
            state.visibleAnchorPosition = view != null ? LayoutManager.getPosition(view) : -1;
            // Each span's start line, or end line when filling from the end, is stored relative to
            // its padding edge: a start line of 40 with start padding 16 saves 24.
            // Integer.MIN_VALUE is stored as is.
            state.spanOffsets = new int[state.spanOffsetsCount = this.spanCount];
            for (int i = 0; i < this.spanCount; i++) {
                int line;
                if (this.lastLayoutFromEnd) {
                    line = this.spans[i].getEndLine(Integer.MIN_VALUE);
                    if (line != Integer.MIN_VALUE) {
                        line -= this.primaryOrientation.getEndAfterPadding();
                    }
                } else {
                    line = this.spans[i].getStartLine(Integer.MIN_VALUE);
                    if (line != Integer.MIN_VALUE) {
                        line -= this.primaryOrientation.getStartAfterPadding();
                    }
                }
                state.spanOffsets[i] = line;
            }
        } else {
            state.anchorPosition = -1;
            state.visibleAnchorPosition = -1;
            state.spanOffsetsCount = 0;
        }
        return state;
    }

    /**
     * On a change, clears the key and span memory and builds new empty spans with uncached lines
     * and indices 0 to spanCount-1. An unchanged count does nothing beyond the assertion.
     */
    public final void setSpanCount(int spanCount) {
        assertNotInLayoutOrScroll(null);
        if (spanCount != this.spanCount) {
            ((LinkedHashMap) this.positionsByKey).clear();
            FullSpanItemList lookup = this.spanLookup;
            lookup.spanByKey.clear();
            lookup.fullSpanItems = null;
            requestLayout();
            this.spanCount = spanCount;
            this.remainingSpans = new BitSet(this.spanCount);
            this.spans = new StaggeredSpan2[this.spanCount];
            for (int i = 0; i < this.spanCount; ++i) {
                StaggeredSpan2[] spans = this.spans;
                StaggeredSpan2 span = new StaggeredSpan2();
                span.layoutManager = this;
                span.views = new ArrayList<>();
                span.cachedStart = Integer.MIN_VALUE;
                span.cachedEnd = Integer.MIN_VALUE;
                span.deletedSize = 0;
                span.index = i;
                spans[i] = span;
            }
            requestLayout();
        }
    }

    @Override
    public final void onScrollStateChanged(int state) {
        FullSpanItemList lookup = this.spanLookup;
        if (state == 0) {
            boolean vertical = this.vertical;
            if (getChildCount() != 0 && attachedToWindow) {
                int minPos;
                int maxPos;
                if (this.shouldReverseLayout) {
                    minPos = getLastChildPosition();
                    maxPos = getFirstChildPosition();
                } else {
                    minPos = getFirstChildPosition();
                    maxPos = getLastChildPosition();
                }
                // These checks run only when the lowest attached position is 0 or less, that is,
                // when the first item is attached.
                if (minPos <= 0) {
                    // At the top, every span must start at the same line.
                    if (vertical && !this.reverseLayout) {
                        // Records the top of the first child seen in each span and the smallest of
                        // those tops. A span with no child reads as minTop through the get
                        // default, so it counts as aligned.
                        SparseIntArray spanTops = new SparseIntArray(this.spanCount);
                        int minTop = Integer.MAX_VALUE;
                        for (int i = 0; i < getChildCount() && spanTops.size() < this.spanCount; i++) {
                            View child = getChildAt(i);
                            TabGridLayoutParams layoutParams = (TabGridLayoutParams) child.getLayoutParams();
                            if (!layoutParams.fullSpan && spanTops.indexOfKey(layoutParams.span.index) < 0) {
                                minTop = Math.min(minTop, child.getTop());
                                spanTops.append(layoutParams.span.index, child.getTop());
                            }
                        }
                        for (int i = 0; i < this.spanCount; i++) {
                            if (spanTops.get(i, minTop) != minTop) {
                                lookup.spanByKey.clear();
                                lookup.fullSpanItems = null;
                                requestLayout();
                                return;
                            }
                        }
                    }
                    // Walks children from the start, or from the end when reversed, looking for a
                    // view that marks a gap. That is the first view met in a span whose edge falls
                    // short of the padding edge and is not full span. It is also a non-full-span
                    // view followed by one that starts earlier, or one starting on the same line
                    // with span indices ordered against preferredSpanDir.
                    int childLimit = getChildCount();
                    int index = childLimit - 1;
                    BitSet spansToCheck = new BitSet(this.spanCount);
                    spansToCheck.set(0, this.spanCount, true);
                    int preferredSpanDir = vertical && isLayoutRtl() ? 1 : -1;
                    if (this.shouldReverseLayout) {
                        childLimit = -1;
                    } else {
                        index = 0;
                    }
                    int step;
                    if (index < childLimit) {
                        step = 1;
                    } else {
                        step = -1;
                    }
                    View gapView;
                    while (true) {
                        if (index == childLimit) {
                            gapView = null;
                            break;
                        }
                        gapView = getChildAt(index);
                        TabGridLayoutParams layoutParams = (TabGridLayoutParams) gapView.getLayoutParams();
                        if (spansToCheck.get(layoutParams.span.index)) {
                            StaggeredSpan2 span = layoutParams.span;
                            boolean hasGap;
                            if (this.shouldReverseLayout) {
                                int end = span.cachedEnd;
                                if (end == Integer.MIN_VALUE) {
                                    span.calculateCachedEnd();
                                    end = span.cachedEnd;
                                }
                                if (end >= this.primaryOrientation.getEndAfterPadding()) {
                                    hasGap = false;
                                } else {
                                    ArrayList views = span.views;
                                    hasGap = !((TabGridLayoutParams) ((View) views.get(views.size() - 1)).getLayoutParams()).fullSpan;
                                }
                            } else {
                                int start = span.cachedStart;
                                if (start == Integer.MIN_VALUE) {
                                    span.calculateCachedStart();
                                    start = span.cachedStart;
                                }
                                if (start <= this.primaryOrientation.getStartAfterPadding()) {
                                    hasGap = false;
                                } else {
                                    hasGap = !((TabGridLayoutParams) ((View) span.views.get(0)).getLayoutParams()).fullSpan;
                                }
                            }
                            if (hasGap) {
                                break;
                            }
                            spansToCheck.clear(layoutParams.span.index);
                        }
                        if (!layoutParams.fullSpan) {
                            int next = index + step;
                            if (next != childLimit) {
                                View nextChild = getChildAt(next);
                                boolean compareSpans;
                                if (this.shouldReverseLayout) {
                                    int end = primaryOrientation.getDecoratedEnd(gapView);
                                    int nextEnd = primaryOrientation.getDecoratedEnd(nextChild);
                                    if (end < nextEnd) {
                                        break;
                                    }
                                    compareSpans = end == nextEnd;
                                } else {
                                    int start = primaryOrientation.getDecoratedStart(gapView);
                                    int nextStart = primaryOrientation.getDecoratedStart(nextChild);
                                    if (start > nextStart) {
                                        break;
                                    }
                                    compareSpans = start == nextStart;
                                }
                                if (compareSpans) {
                                    TabGridLayoutParams nextLayoutParams = (TabGridLayoutParams) nextChild.getLayoutParams();
                                    // The >>> 31 terms compare signs. With preferredSpanDir -1
                                    // (anything but vertical RTL), two views starting on the same
                                    // line need the earlier child in the lower span index: spans 0
                                    // then 1 pass, while spans 1 then 0 count as a gap.
                                    if (layoutParams.span.index - nextLayoutParams.span.index >>> 31 != preferredSpanDir >>> 31) {
                                        break;
                                    }
                                }
                            }
                        }
                        index += step;
                    }
                    if (gapView != null) {
                        lookup.spanByKey.clear();
                        lookup.fullSpanItems = null;
                        requestedSimpleAnimations = true;
                        requestLayout();
                        return;
                    }
                }
                // Looks for a recorded full-span item between the visible minimum and maximum
                // positions whose gapDir matches the layout direction or that left an unwanted
                // gap. The scan runs in list order and stops at the first item at or beyond maxPos
                // + 1.
                if (laidOutInvalidFullSpan) {
                    int invalidGapDir;
                    if (this.shouldReverseLayout) {
                        invalidGapDir = -1;
                    } else {
                        invalidGapDir = 1;
                    }
                    int rangeEnd = maxPos + 1;
                    List items = lookup.fullSpanItems;
                    DiscoverStaggeredGridLayoutManager$LazySpanLookup$FullSpanItem invalidItem = null;
                    if (items != null) {
                        int size = items.size();
                        for (int i = 0; i < size; i++) {
                            DiscoverStaggeredGridLayoutManager$LazySpanLookup$FullSpanItem item = (DiscoverStaggeredGridLayoutManager$LazySpanLookup$FullSpanItem) lookup.fullSpanItems.get(i);
                            int position = item.position;
                            if (position >= rangeEnd) {
                                break;
                            }
                            if (position >= minPos && (invalidGapDir == 0 || item.gapDir == invalidGapDir || item.hasUnwantedGapAfter)) {
                                invalidItem = item;
                                break;
                            }
                        }
                    }
                    if (invalidItem == null) {
                        laidOutInvalidFullSpan = false;
                    } else {
                        requestedSimpleAnimations = true;
                        requestLayout();
                    }
                }
            }
        }
    }

    /**
     * Spans without views keep their bit set in remainingSpans.
     */
    public final void updateAllRemainingSpans(int layoutDirection, int targetLine) {
        for (int i = 0; i < spanCount; i++) {
            if (!spans[i].views.isEmpty()) {
                updateRemainingSpans(spans[i], layoutDirection, targetLine);
            }
        }
    }

    @Override
    public final ExtendedLayoutParams generateDefaultLayoutParams() {
        // Items fill the cross axis and wrap along the scroll axis.
        return !this.vertical
                ? new TabGridLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                : new TabGridLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Resets layoutState for a pass anchored at anchorPosition: no available space, recycling on,
     * focus search off. The offsets are the padding edges when RecyclerView's f0 is set, otherwise
     * 0 and getEnd(). While smoothScroller runs with a target, one total space of extra room goes
     * on the target's side, so a target after the anchor in normal layout extends endOffset. An
     * UNSPECIFIED primary axis with end 0 makes layout infinite.
     */
    public final void updateLayoutState(int anchorPosition, RecyclerState state) {
        LayoutConfig layoutState = this.layoutState;
        boolean infinite = false;
        layoutState.available = 0;
        layoutState.position = anchorPosition;
        NestedScrollHelper scroller = this.smoothScroller;
        int endExtra;
        int startExtra;
        if (scroller != null && scroller.running) {
            int targetPosition = state.targetPosition;
            if (targetPosition != -1) {
                boolean reverse = this.shouldReverseLayout;
                boolean targetBefore = targetPosition < anchorPosition;
                OrientationHelper orientation = this.primaryOrientation;
                if (reverse == targetBefore) {
                    endExtra = orientation.getTotalSpace();
                    startExtra = 0;
                } else {
                    startExtra = orientation.getTotalSpace();
                    endExtra = 0;
                }
            } else {
                endExtra = 0;
                startExtra = 0;
            }
        } else {
            endExtra = 0;
            startExtra = 0;
        }
        RecyclerView parent = this.recyclerView;
        if (parent != null && parent.f0) {
            layoutState.startOffset = this.primaryOrientation.getStartAfterPadding() - startExtra;
            layoutState.endOffset = this.primaryOrientation.getEndAfterPadding() + endExtra;
        } else {
            layoutState.endOffset = this.primaryOrientation.getEnd() + endExtra;
            layoutState.startOffset = -startExtra;
        }
        layoutState.focusSearch = false;
        layoutState.recycle = true;
        if (this.primaryOrientation.getMode() == View.MeasureSpec.UNSPECIFIED && this.primaryOrientation.getEnd() == 0) {
            infinite = true;
        }
        layoutState.infinite = infinite;
    }

    @Override
    public final ExtendedLayoutParams generateLayoutParams(Context context, AttributeSet attrs) {
        return new TabGridLayoutParams(context, attrs);
    }

    /**
     * Clears the span's bit once its edge, adjusted by deletedSize, reaches targetLine. Toward the
     * end, an end line of 1250 against a target of 1200 clears it; toward the start, the start
     * line must be at or before the target. Uncached lines are computed first.
     */
    public final void updateRemainingSpans(StaggeredSpan2 span, int layoutDirection, int targetLine) {
        int deletedSize = span.deletedSize;
        int index = span.index;
        if (layoutDirection == -1) {
            int start = span.cachedStart;
            if (start == Integer.MIN_VALUE) {
                span.calculateCachedStart();
                start = span.cachedStart;
            }
            if (start + deletedSize <= targetLine) {
                remainingSpans.set(index, false);
            }
        } else {
            int end = span.cachedEnd;
            if (end == Integer.MIN_VALUE) {
                span.calculateCachedEnd();
                end = span.cachedEnd;
            }
            if (end - deletedSize >= targetLine) {
                remainingSpans.set(index, false);
            }
        }
    }

    @Override
    public ExtendedLayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof ViewGroup.MarginLayoutParams
                ? new TabGridLayoutParams((ViewGroup.MarginLayoutParams) params)
                : new TabGridLayoutParams(params);
    }

    /** Whether the item at the position must not continue in the span of the previous item. */
    public abstract boolean startsNewSpan(int position);

    /** Key under which the span of the item at the position is remembered, or null. */
    public abstract String getSpanKey(int position);

    /**
     * When this returns true for an item's adapter position, fill marks the item full span. Such
     * items are measured across the whole cross axis, start past every span's edge and are added
     * to all spans.
     */
    public abstract boolean isFullSpan(int position);
}
