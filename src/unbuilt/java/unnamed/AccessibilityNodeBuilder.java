/*
 * Builds the model for a drawable output of the current layout result and computes the flag bits
 * stored on it. createNodeInfo wraps the drawable in a component, finds the earlier model for the
 * requested output type, derives an id and an update state from it, measures the component and
 * passes everything to buildNodeInfo. buildNodeInfo can assemble a decoration with drawables,
 * padding and touch expansion, then packs the flagged and isLeafNode results into output flags
 * before creating the ComponentModel. isLeafNode runs an ordered chain of checks on the current
 * result, and the first one that matches decides the answer.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import java.util.Iterator;

public abstract class AccessibilityNodeBuilder {
    public static ComponentModel createNodeInfo(AccessibilityNodeContext accessibilityNodeContext, Drawable drawable, int i) {
        DrawableLayoutComponent drawableLayoutComponent = new DrawableLayoutComponent();
        drawableLayoutComponent.drawable = drawable;
        LayoutOptions2 layoutOptions2 = accessibilityNodeContext.layoutOptions;
        RenderContext renderContext = accessibilityNodeContext.renderContext;
        ComponentLayoutState componentLayoutState = layoutOptions2.layoutState;
        LayoutResult2 layoutResult = accessibilityNodeContext.currentResult();
        String key = layoutResult.getKey();
        ViewUnitInfo viewUnitInfo = accessibilityNodeContext.viewUnitInfo;
        ComponentModel componentModel = null;
        // The output type is checked only when viewUnitInfo exists; with no unit info any i passes
        // through and no earlier model is used.
        if (viewUnitInfo != null) {
            if (i == 1) {
                componentModel = viewUnitInfo.outputOne;
            } else if (i == 2) {
                componentModel = viewUnitInfo.outputTwo;
            } else if (i == 4) {
                componentModel = viewUnitInfo.outputFour;
            } else {
                throw new IllegalArgumentException("OutputUnitType " + i + " not supported");
            }
        }
        boolean unchanged = false;
        if (componentModel != null) {
            try {
                // unchanged becomes true only when shouldUpdate reports no update against the
                // earlier model's component; if shouldUpdate throws, the error is reported and
                // unchanged stays false.
                unchanged = !drawableLayoutComponent.shouldUpdate(null, componentModel.output.component, null, drawableLayoutComponent);
            } catch (Exception e) {
                ErrorHandler2.handleException(renderContext, drawableLayoutComponent, e);
            }
        }
        // -1 marks that there is no earlier model and is passed to calculateId as the previous id.
        long previousId = -1;
        if (componentModel != null) {
            previousId = componentModel.id;
        }
        long id = componentLayoutState.calculateId(drawableLayoutComponent, key, componentLayoutState.idTracker, i, previousId);
        boolean tracingEnabled = DebugFlags.enabled;
        try {
            drawableLayoutComponent.measure(renderContext, accessibilityNodeContext, null);
        } catch (Exception e) {
            ErrorHandler2.handleException(renderContext, drawableLayoutComponent, e);
        }
        // Update state is 0 when the id changed, 1 when the id is kept and the component is
        // unchanged, otherwise 2; for example, with no earlier model previousId is -1, so any
        // other computed id gives 0. Since withNodeInfo is false, this call builds no decoration.
        return buildNodeInfo(id, drawableLayoutComponent, null, componentLayoutState, accessibilityNodeContext, layoutResult, 2, previousId != id ? 0 : unchanged ? 1 : 2, componentLayoutState.flagOutputs, isLeafNode(accessibilityNodeContext, componentLayoutState), false);
    }

    public static ComponentModel buildNodeInfo(long id, LayoutNode layoutNode, RenderContext renderContext, ComponentLayoutState componentLayoutState, AccessibilityNodeContext accessibilityNodeContext, LayoutResult2 layoutResult, int type, int updateState, boolean flagged, boolean isLeaf, boolean withNodeInfo) {
        LayoutResult2 nodeResult = accessibilityNodeContext.layoutResult;
        ViewState viewState = layoutResult.viewState;
        int outputFlags = 0;
        ButtonDecoration buttonDecoration;
        // With withNodeInfo a new decoration is filled in; otherwise the view state is dropped and
        // only its layout mode survives, as flag bit 2.
        if (withNodeInfo) {
            buttonDecoration = new ButtonDecoration();
            Dimensions dimensions = LayoutNode.DEFAULT_DIMENSIONS;
            // Image nodes get no start or end drawable.
            if (!(layoutNode instanceof ImageNode)) {
                buttonDecoration.startDrawable = nodeResult.startDrawable;
                buttonDecoration.endDrawable = layoutResult.endDrawable;
            }
            if (nodeResult.hasPadding) {
                int left = accessibilityNodeContext.getPaddingLeft();
                int top = accessibilityNodeContext.getPaddingTop();
                int right = accessibilityNodeContext.getPaddingRight();
                int bottom = accessibilityNodeContext.getPaddingBottom();
                // Each bounds rect may be set once; a second attempt is reported and makes the
                // whole method return null, so callers must handle a null model.
                if (buttonDecoration.startBounds != null) {
                    Logger4.report("Padding already initialized for this ViewNodeInfo.");
                    return null;
                }
                buttonDecoration.startBounds = new Rect();
                buttonDecoration.startBounds.set(left, top, right, bottom);
            }
            buttonDecoration.controller = accessibilityNodeContext.controllerHolder.getController();
            if ((layoutResult.flags & 33554432) != 0) {
                // Each edge is 0 when the context has no layout; left and right go through
                // getEdgeValue, while top and bottom are read straight from touchExpansion.
                int left = accessibilityNodeContext.hasLayout() ? DimensionUtils2.round(accessibilityNodeContext.getEdgeValue(nodeResult.touchExpansion, Edge.LEFT)) : 0;
                int top = accessibilityNodeContext.hasLayout() ? DimensionUtils2.round(nodeResult.touchExpansion.get(Edge.TOP)) : 0;
                int right = accessibilityNodeContext.hasLayout() ? DimensionUtils2.round(accessibilityNodeContext.getEdgeValue(nodeResult.touchExpansion, Edge.RIGHT)) : 0;
                int bottom = accessibilityNodeContext.hasLayout() ? DimensionUtils2.round(nodeResult.touchExpansion.get(Edge.BOTTOM)) : 0;
                // The rect is stored only if at least one edge is nonzero.
                if (!(left == 0 && top == 0 && right == 0 && bottom == 0)) {
                    if (buttonDecoration.endBounds != null) {
                        Logger4.report("ExpandedTouchBounds already initialized for this ViewNodeInfo.");
                        return null;
                    }
                    buttonDecoration.endBounds = new Rect(left, top, right, bottom);
                }
            }
        } else {
            if (viewState != null && viewState.layoutMode == 2) {
                outputFlags = 2;
            }
            viewState = null;
            buttonDecoration = null;
        }
        // The bits combine independently: for example, no node info with layout mode 2, flagged
        // and leaf gives 2 | 1 | 4 = 7.
        if (flagged) {
            outputFlags |= 1;
        }
        if (isLeaf) {
            outputFlags |= 4;
        }
        return ComponentModel.create(id, layoutNode, renderContext, viewState, buttonDecoration, outputFlags, type, updateState);
    }

    /**
     * Order matters: a host context returns false before any other check runs.
     */
    public static boolean isLeafNode(AccessibilityNodeContext accessibilityNodeContext, ComponentLayoutState componentLayoutState) {
        LayoutResult2 layoutResult = accessibilityNodeContext.currentResult();
        if (AccessibilityNodeContext.isHost(accessibilityNodeContext)) {
            return false;
        }
        if (layoutResult.skipAccessibility) {
            return true;
        }
        LayoutNode node = layoutResult.getNode();
        ViewState viewState = layoutResult.viewState;
        boolean important = (viewState != null && viewState.hasAccessibilityContent()) || (node instanceof Widget);
        int mode = layoutResult.accessibilityMode;
        // With accessibility enabled, mode 2 never qualifies here, any other nonzero mode does,
        // and mode 0 qualifies only if the node is important or its view state has a content
        // description. For example, enabled with mode 1 returns true even for a node with no
        // content.
        if (componentLayoutState.accessibilityEnabled && mode != 2 && !(!important && (viewState == null || TextUtils.isEmpty(viewState.contentDescription)) && mode == 0)) {
            return true;
        }
        // Any interaction hook qualifies: a handler, clickability unless layout mode is 2,
        // focusability, a selected or checked state of 1, or the tested bit in privateFlags.
        if (viewState != null && (viewState.interceptTouchHandler != null || (viewState.isClickable() && viewState.layoutMode != 2) || viewState.clickHandler != null || viewState.focusChangeHandler != null || viewState.touchHandler != null || viewState.focusable || viewState.selectedState == 1 || viewState.checkedState == 1 || (viewState.privateFlags & 8388608) != 0 || viewState.longClickHandler != null)) {
            return true;
        }
        Iterator it = layoutResult.children.iterator();
        while (it.hasNext()) {
            ChildNode childNode = (ChildNode) it.next();
            // Null children are skipped, and one child that needs accessibility is enough.
            if (childNode != null && childNode.node.needsAccessibility()) {
                return true;
            }
        }
        // The last check is a non-empty content description on the current result itself.
        if (!TextUtils.isEmpty(accessibilityNodeContext.currentResult().contentDescription) && !AccessibilityNodeContext.isHost(accessibilityNodeContext)) {
            return true;
        }
        accessibilityNodeContext.currentResult();
        return false;
    }
}
