package unnamed;

import android.content.Context;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;

import java.util.Set;

import org.chromium.ui.OffsetTagConstraints;

/** Stacks the bottom control layers and positions them within the browser controls. */
public final class BotControlsStacker implements BottomBarListener {
    public static final int[] LAYER_TYPES = {};

    /** Layers keyed by their type. */
    public SparseArray layers;

    /** Visibility map for bottom control layers. A {@code true} value denotes visible. */
    public SparseBooleanArray layerVisibility;

    /** Maps a visible layer to {@code true} when it is not one of the leading minimized layers. */
    public SparseBooleanArray layerNotMinimized;

    /** Maps visible layers to their resting offsets. */
    public SparseIntArray layerOffsets;

    /** Maps shown layers to the last position applied to them. */
    public SparseIntArray minPositions;

    /** Maps layers to their current (or in-progress) position. */
    public SparseIntArray pendingPositions;

    /** Maps hidden layers to the last position applied to them. */
    public SparseIntArray previousPositions;

    /** The total height of all visible bottom control layers. */
    public int totalHeight;

    /** The total height of the visible layers that are not minimized. */
    public int minHeight;

    /** The number of visible layers. */
    public int visibleLayerCount;

    /** The browser controls the layers are stacked in. */
    public ActivityHost browserControls;

    public ProfileToken profileToken;

    /** Whether a scroll update is in progress. */
    public boolean isUpdating;

    /** When set, layer update requests are ignored. */
    public boolean isDestroyed;

    /** Whether visible layers have changed. */
    public boolean layoutChanged;

    /** The last value reported to the listeners of the browser controls. */
    public int lastVisibleHeight;

    public Context context;

    public StripModel offsetTagHolder;

    public int scrollState;

    @Override
    public final void onStartUpdate() {
        this.isUpdating = true;
        for (int i = 0; i < 8; i++) {
            int type = LAYER_TYPES[i];
            OptionalIdSource layer = (OptionalIdSource) this.layers.get(type);
            if (layer != null) {
                layer.reset();
            }
        }
    }

    @Override
    public final void onEndUpdate() {
        this.isUpdating = false;
        if (this.offsetTagHolder != null) {
            // Resolve if all previous layers are minimized and this one is too.
            boolean shouldContinueResolving = false;
            for (int i = 0; i < 8; i++) {
                int type = LAYER_TYPES[i];
                OptionalIdSource layer = (OptionalIdSource) this.layers.get(type);
                if (layer != null && this.layerVisibility.get(type)) {
                    boolean isMinimized = layer.getLimit() == 0;
                    if (shouldContinueResolving || !isMinimized) {
                        shouldContinueResolving = true;
                        continue;
                    }
                    layer.resolveCount(this.offsetTagHolder);
                }
            }
        }
    }

    @Override
    public final void onScrollChanged(int scrollX, int scrollY) {
        if (!this.browserControls.suppressReposition) {
            int topOffset = this.browserControls.getTopOffset();
            int contentOffset = this.browserControls.contentHeight;
            boolean isScrolling = this.scrollState == 2 || this.scrollState == 1;
            this.repositionLayers(topOffset, contentOffset, false, isScrolling);
        }
    }

    public final int getHeightUpTo(int layerType) {
        if (this.layers.get(layerType) == null) {
            return -1;
        }

        int height = 0;
        boolean started = false;
        for (int i = 0; i < 8; i++) {
            int type = LAYER_TYPES[i];
            if (type == layerType) {
                started = true;
            }
            if (!started) {
                continue;
            }

            OptionalIdSource layer = (OptionalIdSource) this.layers.get(type);
            if (layer == null || !this.layerVisibility.get(type)) {
                continue;
            }

            height += layer.count();
        }
        return height;
    }

    public final void addLayer(OptionalIdSource layer) {
        this.layers.put(layer.getType(), layer);
    }

    public final boolean hasVisibleLayerExcluding(Set excludedLayers) {
        for (int i = 0; i < 8; i++) {
            int type = LAYER_TYPES[i];
            if (!excludedLayers.contains(type) && this.layerVisibility.get(type)) {
                return true;
            }
        }
        return false;
    }

    public final void removeLayer(OptionalIdSource layer) {
        this.layers.remove(layer.getType());
        if (FeatureFlags.BOTTOM_CONTROLS_FLAG.isEnabled()) {
            this.minPositions.delete(layer.getType());
            this.previousPositions.delete(layer.getType());
        }
    }

    /**
     * Recomputes the positions of all layers and applies them.
     * @param shownOffsetHint The current offset of the controls; while scrolling, the minimized
     *                        layers are placed starting from it.
     * @param contentOffset Offset that, limited by the minimum height, places the other layers.
     * @param needsAnimate Whether the positions are clamped against the last applied ones.
     * @param fromTouch Whether this update was triggered from a touch gesture.
     */
    public final void repositionLayers(
            int shownOffsetHint, int contentOffset, boolean needsAnimate, boolean fromTouch) {
        SparseIntArray previousPositions = this.previousPositions;
        SparseIntArray minPositions = this.minPositions;
        SparseBooleanArray layerVisibility = this.layerVisibility;
        SparseArray layers = this.layers;

        this.layoutChanged = false;

        // 1. Reposition in their fully-expanded state.
        final SparseIntArray bottomPositions = this.pendingPositions;
        bottomPositions.clear();

        int expandBottom = this.totalHeight - Math.min(contentOffset, this.minHeight);
        int expandTop = shownOffsetHint;
        int forceMinimize =
                (!this.isUpdating && this.browserControls.layoutNeeded) ? 1 : 0;
        // Layers keep their resting offsets unless the controls are being scrolled.
        boolean keepOffsets = !(forceMinimize == 0 && (this.isUpdating || fromTouch));

        int h = 0;
        int lastResolvedH = 0;
        boolean foundExpanded = false;
        for (int i = 0; i < 8; i++) {
            int type = LAYER_TYPES[i];
            OptionalIdSource layer = (OptionalIdSource) layers.get(type);
            if (layer == null || !layerVisibility.get(type)) {
                continue;
            }

            boolean isMinimized = !foundExpanded && layer.getLimit() == 0;
            int count = layer.count();
            h += count;
            if (!isMinimized) {
                lastResolvedH += count;
                foundExpanded = true;
            }
            int pos = 0;
            if (keepOffsets) {
                // Don't need to calculate the pos, keep the original position.
                pos = this.layerOffsets.get(type);
            } else {
                int showTop = this.totalHeight;
                if (isMinimized) {
                    pos = expandTop + count - showTop;
                    expandTop = Math.min(expandTop + count, expandBottom);
                } else {
                    pos = expandBottom + count - showTop;
                    expandBottom = Math.min(expandBottom + count, showTop);
                }
            }
            bottomPositions.put(type, pos);
        }

        if (this.totalHeight != -1
                && (this.totalHeight != h
                        || this.minHeight != lastResolvedH)) {
            Log.w(
                    "cr_BotControlsStacker",
                    "Height mismatch observed. [Heights before #repositionLayers]"
                            + " expectedHeight= "
                            + this.totalHeight
                            + " expectedMinHeight= "
                            + this.minHeight
                            + " [First pass in #repositionLayers]"
                            + " actualHeight = "
                            + h
                            + " actualMinHeight= "
                            + lastResolvedH);
        }

        // 2. Clamp the positions against the last applied ones.
        if ((this.isUpdating || needsAnimate) && shownOffsetHint != 0 && forceMinimize == 0) {
            int minimizedTop = shownOffsetHint - this.totalHeight;
            for (int i = 0; i < 8; i++) {
                int type = LAYER_TYPES[i];
                OptionalIdSource layer = (OptionalIdSource) layers.get(type);
                if (layer == null || (!layerVisibility.get(type) && layer.getSize() != 3)) {
                    continue;
                }

                int bottomLimit =
                        bottomPositions.get(
                                type,
                                minimizedTop + layer.count());
                int topLimit = minPositions.get(type, bottomLimit);
                int position = shownOffsetHint < 0 ? Math.max(bottomLimit, topLimit)
                                                   : Math.min(bottomLimit, topLimit);
                // The default position of the next layer follows this one.
                minimizedTop = position;
                bottomPositions.put(type, position);
            }
        }

        // 3. Apply the positions.
        for (int i = 0; i < 8; i++) {
            int type = LAYER_TYPES[i];
            OptionalIdSource layer = (OptionalIdSource) layers.get(type);
            if (layer == null) {
                continue;
            }

            int bottomLimit = bottomPositions.get(type, layer.count());
            if (layerVisibility.get(type) || layer.getSize() == 3) {
                // Remember the position applied to a shown layer.
                minPositions.put(type, bottomLimit);
            } else {
                minPositions.delete(type);

                bottomLimit = layer.count(); // Don't try to show hidden layers partially
                // Avoid updating hidden layers whose position hasn't changed.
                if (FeatureFlags.BOTTOM_CONTROLS_FLAG.isEnabled()) {
                    int previousBLimit = previousPositions.get(type, Integer.MIN_VALUE);
                    previousPositions.put(type, bottomLimit);
                    if (previousBLimit == bottomLimit) {
                        continue;
                    }
                }
            }

            // Shown layers don't keep the position they had while hidden.
            if (FeatureFlags.BOTTOM_CONTROLS_FLAG.isEnabled()) {
                if (layerVisibility.get(type) || layer.getSize() == 3) {
                    previousPositions.delete(type);
                }
            }

            layer.setLimit(bottomLimit);
        }
    }

    /**
     * Updates layer visibility and lower bounds based on current values.
     */
    public final void updateLayerVisibility() {
        SparseBooleanArray layerVisibility = this.layerVisibility;
        SparseArray layers = this.layers;
        this.visibleLayerCount = 0;

        // Layers of size 0 or 2 are visible; layers of size 4 only while any layer has size 0 or 2.
        boolean hasResolvingLayer = false;
        for (int i = 0; i < 8; i++) {
            OptionalIdSource layer = (OptionalIdSource) layers.get(LAYER_TYPES[i]);
            if (layer != null && (layer.getSize() == 0 || layer.getSize() == 2)) {
                hasResolvingLayer = true;
                break;
            }
        }

        for (int i = 0; i < 8; i++) {
            int type = LAYER_TYPES[i];
            OptionalIdSource layer = (OptionalIdSource) layers.get(type);

            boolean isVisible = false;
            if (layer != null) {
                int size = layer.getSize();
                if (size == 0
                        || size == 2 || (hasResolvingLayer && size == 4)) {
                    isVisible = true;
                }
            }

            boolean prev = layerVisibility.get(type);
            if (prev != isVisible) {
                this.layoutChanged = true;
            }

            if (layer == null) {
                layerVisibility.delete(type);
            } else {
                layerVisibility.put(type, isVisible);
                this.visibleLayerCount += isVisible ? 1 : 0;
            }
        }

        // Compute the heights and which layers are not minimized.
        SparseBooleanArray notMinimized = this.layerNotMinimized;
        notMinimized.clear();

        int h = 0;
        int lastResolvedH = 0;
        boolean expanded = false;
        for (int i = 0; i < 8; i++) {
            int type = LAYER_TYPES[i];
            OptionalIdSource layer = (OptionalIdSource) layers.get(type);
            if (layer == null || !layerVisibility.get(type)) {
                continue;
            }

            boolean minimized = layer.getLimit() == 0;
            // Layers count as minimized until the first one with a non-zero limit.
            expanded |= !minimized;
            if (!expanded) {
                if (this.offsetTagHolder != null && !this.isUpdating) {
                    layer.resolveCount(this.offsetTagHolder);
                }
            } else {
                layer.reset();
            }

            h += layer.count();
            lastResolvedH += expanded ? layer.count() : 0;
            notMinimized.put(type, expanded);
        }

        this.totalHeight = h;
        this.minHeight = lastResolvedH;

        // Calculate the desired layer offsets based on the visible layers.
        SparseIntArray layerOffsets = this.layerOffsets;
        layerOffsets.clear();

        int offset = 0;
        for (int i = 7; i >= 0; i--) {
            int type = LAYER_TYPES[i];
            OptionalIdSource layer = (OptionalIdSource) layers.get(type);
            if (layer == null || !layerVisibility.get(type)) {
                continue;
            }

            layerOffsets.put(type, -offset);
            offset += layer.count();
        }
    }

    /**
     * Returns the browser controls the layers are stacked in.
     */
    public final ActivityHost getBrowserControls() {
        return this.browserControls;
    }

    /**
     * @return Whether the specified layer is currently visible.
     */
    public final boolean isLayerVisible(int layerType) {
        return this.layers.get(layerType) != null && this.layerVisibility.get(layerType);
    }

    @Override
    public final void updateLayersAndConstraints(StripModel offsetTagHolder, int scrollState, boolean requiresOffsetTag) {
        SparseArray layers = this.layers;
        ActivityHost placeHolder = this.browserControls;
        this.scrollState = scrollState;
        this.offsetTagHolder = offsetTagHolder;

        // Sum of what the resolved layers report.
        int visibleHeight = 0;
        for (int i = 0; i < 8; i++) {
            OptionalIdSource layer = (OptionalIdSource) layers.get(LAYER_TYPES[i]);
            if (layer == null) {
                continue;
            }

            int type = layer.getType();
            if (layers.get(type) != null
                    && this.layerNotMinimized.get(type)) {
                layer.reset();
            } else {
                visibleHeight += layer.resolveCount(offsetTagHolder);
            }
        }

        // Update the placeholder height and constraints based on the current values.
        int totalHeight = this.totalHeight;
        if (totalHeight == -1) {
            Log.w("cr_BotControlsStacker", "Using mTotalHeight before initialization");
            totalHeight = 0;
        }
        placeHolder.layoutHeight = visibleHeight;
        offsetTagHolder.offsetTagConstraints = new OffsetTagConstraints(
                                0, visibleHeight + totalHeight);

        if (requiresOffsetTag) {
            int topOffset = placeHolder.getTopOffset();
            int contentOffset = placeHolder.contentHeight;
            boolean isScrolling = this.scrollState == 2 || this.scrollState == 1;
            this.repositionLayers(topOffset, contentOffset, false, isScrolling);
        }
    }

    public final void requestLayerUpdate(boolean sendVisibleHeightLater) {
        ActivityHost placeHolder = this.browserControls;
        this.updateLayerVisibility();

        if (this.isDestroyed) {
            return;
        }

        boolean heightUnchanged =
                placeHolder.previousTotalHeight == this.totalHeight
                        && placeHolder.previousMinHeight == this.minHeight;
        if (sendVisibleHeightLater) {
            // Keep the browser controls from repositioning the layers while the heights change.
            placeHolder.suppressReposition = true;
        }

        placeHolder.updateOffsets(this.totalHeight, this.minHeight);

        if (sendVisibleHeightLater) {
            placeHolder.suppressReposition = false;
        }

        // Report the value of the last visible layer that has a non-zero one.
        int visibleContentHeight = 0;
        for (int i = 7; i >= 0; i--) {
            int type = LAYER_TYPES[i];
            OptionalIdSource layer = (OptionalIdSource) this.layers.get(type);
            if (layer != null && this.layerVisibility.get(type)) {
                Integer height = layer.getVisibleHeight();
                if (height != null && height.intValue() != 0) {
                    visibleContentHeight = height;
                    break;
                }
            }
        }
        if (lastVisibleHeight != visibleContentHeight && visibleContentHeight != 0) {
            this.lastVisibleHeight = visibleContentHeight;
            ListenerList observers = placeHolder.observers;
            ListenerListIterator iterator = new ListenerListIterator(observers);
            while (iterator.hasNext()) {
                ((BottomBarListener) iterator.next()).onVisibleHeightChanged(visibleContentHeight);
            }
        }

        if (placeHolder.layoutNeeded) {
            int topOffset = placeHolder.getTopOffset();
            int contentOffset = placeHolder.contentHeight;
            boolean isScrolling = this.scrollState == 2 || this.scrollState == 1;
            this.repositionLayers(
                    topOffset, contentOffset, sendVisibleHeightLater, isScrolling);
        } else if (heightUnchanged && this.layoutChanged) {
            int topOffset = placeHolder.getTopOffset();
            int contentOffset = placeHolder.contentHeight;
            boolean isScrolling = this.scrollState == 2 || this.scrollState == 1;
            this.repositionLayers(topOffset, contentOffset, false, isScrolling);
        }
    }

    @Override
    public final void onLayoutUpdate(int visibleHeight, int shownRatio, int topOffset,
            int contentOffset, boolean layoutNeeded, boolean heightChanged, boolean heightShrinkingStarted,
            boolean textureChanged) {
        if (this.layers.size() == 0) {
            return;
        }
        boolean onlyMinimize = heightShrinkingStarted || textureChanged;
        this.repositionLayers(
                topOffset, contentOffset, heightShrinkingStarted, onlyMinimize);
    }
}
