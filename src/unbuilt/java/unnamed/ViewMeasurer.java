/*
 * Measures the companion View of a constraint-layout widget for the solver. measureWidget turns
 * each axis's behavior into a MeasureSpec derived from the stored parent specs and paddings. When
 * ConstraintSolver.hasFlag(layout.f0, 256) holds and nothing has changed, it reuses the widget's
 * size. Otherwise it measures, clamps to min and max, applies dimensionRatio and re-measures
 * exactly if that changed a size, then writes size, baseline and whether the solver must run
 * again. Parent specs and paddings must be set first; isExactSizeMatch backs the reuse test.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ViewMeasurer {
    public final ConstraintLayout layout;
    public final ConstraintLayout parentLayout;
    /**
     * startPadding plus endPadding is subtracted from height specs, while topPadding alone is
     * subtracted from width specs.
     */
    public int startPadding;
    public int endPadding;
    public int topPadding;
    public int measuredWidthCache;
    public int widthMeasureSpec;
    public int heightMeasureSpec;

    public ViewMeasurer(ConstraintLayout layout, ConstraintLayout parentLayout) {
        this.layout = layout;
        this.parentLayout = parentLayout;
    }

    /**
     * Tells whether a widget measured under spec1 may keep expectedSize under spec2. Identical
     * specs always pass. Otherwise spec2 must be EXACTLY (1073741824) at expectedSize, and spec1
     * must be AT_MOST (Integer.MIN_VALUE) or UNSPECIFIED (0). For example, an old AT_MOST 500 with
     * a new EXACTLY 200 and size 200 passes; a new EXACTLY 180 fails.
     */
    public static boolean isExactSizeMatch(int spec1, int spec2, int expectedSize) {
        if (spec1 != spec2) {
            int mode1 = View.MeasureSpec.getMode(spec1);
            int mode2 = View.MeasureSpec.getMode(spec2);
            boolean isExactSize = mode2 == 1073741824 && 
                ((mode1 == Integer.MIN_VALUE || mode1 == 0) && 
                 expectedSize == View.MeasureSpec.getSize(spec2));
            if (!isExactSize) {
                return false;
            }
        }
        return true;
    }

    public final void measureWidget(LayoutWidget widget, WidgetMeasure measureResult) {
        WidgetAnchor lMargin = widget.rightAnchor;
        WidgetAnchor bMargin = widget.leftAnchor;
        
        // Visibility 8, which is View.GONE, reports a zero size and baseline without touching the
        // view. The has-baseline and solver-pass fields keep their old values.
        if (widget.visibility == 8) {
            measureResult.measuredWidth = 0;
            measureResult.measuredHeight = 0;
            measureResult.measuredBaseline = 0;
            return;
        }

        // A widget without a parent returns with measureResult left as it was.
        if (widget.parent == null) {
            return;
        }

        int widthBehavior = measureResult.horizontalBehavior;
        int heightBehavior = measureResult.verticalBehavior;
        int maxWidth = measureResult.horizontalDimension;
        int maxHeight = measureResult.verticalDimension;
        
        int paddingHeight = this.startPadding + this.endPadding;
        int paddingWidth = this.topPadding;
        
        View view = widget.companionView;
        int widthSpec = 0;
        int heightSpec = 0;
        
        // Ordinal 0 fixes the width at horizontalDimension. 1 wraps within the parent (-2 is
        // WRAP_CONTENT). 3 fills the parent (-1 is MATCH_PARENT) less both anchor margins and
        // padding. 2 chooses between the current width and wrapping. Any other ordinal leaves
        // widthSpec 0, which is UNSPECIFIED with size 0.
        int widthMode = BehaviorUtils.ordinalOf(widthBehavior);
        if (widthMode != 0) {
            if (widthMode == 1) {
                widthSpec = ViewGroup.getChildMeasureSpec(this.widthMeasureSpec, paddingWidth, -2);
            } else if (widthMode == 2) {
                int childWidthSpec = ViewGroup.getChildMeasureSpec(this.widthMeasureSpec, paddingWidth, -2);
                boolean isMatchParent = widget.matchConstraintDefaultWidth == 1;
                int measureWidth = measureResult.measureStrategy;
                
                if (measureWidth == 1 || measureWidth == 2) {
                    // Under strategy 1 or 2, the current widget width is kept as EXACTLY when
                    // strategy is 2, matchConstraintDefaultWidth is not 1, the view's height
                    // already equals the widget's, or the width is resolved. Only otherwise does
                    // it fall back to wrapping.
                    boolean isHeightLocked = view.getMeasuredHeight() == widget.getHeight();
                    
                    if (measureResult.measureStrategy == 2 || !isMatchParent || 
                        (isMatchParent && isHeightLocked) || widget.isResolvedHorizontally()) {
                        widthSpec = View.MeasureSpec.makeMeasureSpec(widget.getWidth(), View.MeasureSpec.EXACTLY);
                    } else {
                        widthSpec = childWidthSpec;
                    }
                } else {
                    widthSpec = childWidthSpec;
                }
            } else if (widthMode == 3) {
                // For example, a parent spec of EXACTLY 1000 with margins 16 and 16 and topPadding
                // 8 yields EXACTLY 960.
                widthSpec = ViewGroup.getChildMeasureSpec(this.widthMeasureSpec, 
                                                          lMargin.margin + bMargin.margin + paddingWidth, -1);
            }
        } else {
            widthSpec = View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.EXACTLY);
        }

        // Height follows the same four cases as width, using the top and bottom anchor margins and
        // startPadding plus endPadding.
        int heightMode = BehaviorUtils.ordinalOf(heightBehavior);
        if (heightMode != 0) {
            if (heightMode == 1) {
                heightSpec = ViewGroup.getChildMeasureSpec(this.heightMeasureSpec, paddingHeight, -2);
            } else if (heightMode == 2) {
                int childHeightSpec = ViewGroup.getChildMeasureSpec(this.heightMeasureSpec, paddingHeight, -2);
                boolean isMatchHeight = widget.matchConstraintDefaultHeight == 1;
                int measureHeight = measureResult.measureStrategy;
                
                if (measureHeight == 1 || measureHeight == 2) {
                    boolean isWidthLocked = view.getMeasuredWidth() == widget.getWidth();
                    
                    if (measureResult.measureStrategy == 2 || !isMatchHeight || 
                        (isMatchHeight && isWidthLocked) || widget.isResolvedVertically()) {
                        heightSpec = View.MeasureSpec.makeMeasureSpec(widget.getHeight(), View.MeasureSpec.EXACTLY);
                    } else {
                        heightSpec = childHeightSpec;
                    }
                } else {
                    heightSpec = childHeightSpec;
                }
            } else if (heightMode == 3) {
                heightSpec = ViewGroup.getChildMeasureSpec(this.heightMeasureSpec, 
                                                           widget.topAnchor.margin + widget.bottomAnchor.margin + paddingHeight, -1);
            }
        } else {
            heightSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.EXACTLY);
        }

        LayoutWidget measureWidget = widget.parent;
        ConstraintLayout layout = this.layout;

        // Reuse needs all of these: the view's measured size equals the widget's and is strictly
        // smaller than the parent widget's on both axes, the baseline matches, no remeasure is
        // requested, and both last specs pass isExactSizeMatch. A child exactly as wide as its
        // parent is therefore always remeasured.
        if (measureWidget != null && ConstraintSolver.hasFlag(layout.f0, 256)) {
            if (view.getMeasuredWidth() == widget.getWidth() && 
                view.getMeasuredWidth() < measureWidget.getWidth() &&
                view.getMeasuredHeight() == widget.getHeight() && 
                view.getMeasuredHeight() < measureWidget.getHeight() &&
                view.getBaseline() == widget.baselineDistance && 
                !widget.isMeasureRequested() && 
                isExactSizeMatch(widget.lastHorizontalMeasureSpec, widthSpec, widget.getWidth()) && 
                isExactSizeMatch(widget.lastVerticalMeasureSpec, heightSpec, widget.getHeight())) {
                
                measureResult.measuredWidth = widget.getWidth();
                measureResult.measuredHeight = widget.getHeight();
                measureResult.measuredBaseline = widget.baselineDistance;
                return;
            }
        }

        // These test the raw behavior values, not the ordinals used for the specs above. Behavior
        // 3 with a positive dimensionRatio lets the ratio derive that axis, but only when the
        // other axis is behavior 1 or 4.
        boolean widthMatchConstraint = widthBehavior == 3;
        boolean heightMatchConstraint = heightBehavior == 3;
        
        boolean canExpandHeight = heightBehavior == 4 || heightBehavior == 1;
        boolean canExpandWidth = widthBehavior == 4 || widthBehavior == 1;
        
        boolean useRatioWidth = widthMatchConstraint && widget.dimensionRatio > 0.0f;
        boolean useRatioHeight = heightMatchConstraint && widget.dimensionRatio > 0.0f;

        if (view != null) {
            ConstraintParams layoutParams = (ConstraintParams) view.getLayoutParams();
            int measuredWidth;
            int measuredHeight;
            int baseline;
            
            // Measuring is skipped only when strategy is neither 1 nor 2 and both axes are
            // behavior 3 with matchConstraintDefault 0.
            if (measureResult.measureStrategy == 1 || measureResult.measureStrategy == 2 || 
                !widthMatchConstraint || widget.matchConstraintDefaultWidth != 0 || 
                !heightMatchConstraint || widget.matchConstraintDefaultHeight != 0) {
                
                // Actual measurement
                if (view instanceof Flow && widget instanceof VirtualLayoutWidget) {
                    ((Flow) view).m((VirtualLayoutWidget) widget, widthSpec, heightSpec);
                } else {
                    view.measure(widthSpec, heightSpec);
                }
                
                // Recording the specs and clearing measureRequested lets the reuse test above
                // succeed on a later pass.
                widget.lastHorizontalMeasureSpec = widthSpec;
                widget.lastVerticalMeasureSpec = heightSpec;
                widget.measureRequested = false;
                
                measuredWidth = view.getMeasuredWidth();
                measuredHeight = view.getMeasuredHeight();
                baseline = view.getBaseline();
                
                // Apply min/max constraints
                int finalWidth = measuredWidth;
                // Limits apply only when positive, and max is applied after min, so max wins a
                // conflict. For example, measured 40 with min 50 and max 45 ends at 45.
                if (widget.minWidth > 0) {
                    finalWidth = Math.max(widget.minWidth, measuredWidth);
                }
                if (widget.maxWidth > 0) {
                    finalWidth = Math.min(widget.maxWidth, finalWidth);
                }
                
                int finalHeight = measuredHeight;
                if (widget.minHeight > 0) {
                    finalHeight = Math.max(widget.minHeight, measuredHeight);
                }
                if (widget.maxHeight > 0) {
                    finalHeight = Math.min(widget.maxHeight, finalHeight);
                }
                
                // Apply aspect ratio
                if (!ConstraintSolver.hasFlag(layout.f0, 1)) {
                    // Width from height takes precedence. Both directions round half up: height
                    // 101 with ratio 1.5 gives width 152, and width 200 with ratio 1.5 gives
                    // height 133. The step is skipped when ConstraintSolver.hasFlag(layout.f0, 1)
                    // holds.
                    if (useRatioWidth && canExpandHeight) {
                        finalWidth = (int) (finalHeight * widget.dimensionRatio + 0.5f);
                    } else if (useRatioHeight && canExpandWidth) {
                        finalHeight = (int) (finalWidth / widget.dimensionRatio + 0.5f);
                    }
                }
                
                // Re-measure if size changed
                if (measuredWidth != finalWidth || measuredHeight != finalHeight) {
                    int finalWidthSpec = widthSpec;
                    int finalHeightSpec = heightSpec;
                    
                    if (measuredWidth != finalWidth) {
                        finalWidthSpec = View.MeasureSpec.makeMeasureSpec(finalWidth, View.MeasureSpec.EXACTLY);
                    }
                    if (measuredHeight != finalHeight) {
                        finalHeightSpec = View.MeasureSpec.makeMeasureSpec(finalHeight, View.MeasureSpec.EXACTLY);
                    }
                    
                    view.measure(finalWidthSpec, finalHeightSpec);
                    widget.lastHorizontalMeasureSpec = finalWidthSpec;
                    widget.lastVerticalMeasureSpec = finalHeightSpec;
                    widget.measureRequested = false;
                    
                    measuredWidth = view.getMeasuredWidth();
                    measuredHeight = view.getMeasuredHeight();
                    baseline = view.getBaseline();
                }
            } else {
                // Both dimensions are left to the solver; nothing is measured
                measuredWidth = 0;
                // These zeros still request a solver pass whenever the incoming dimensions are
                // nonzero, and baseline 0 counts as present.
                measuredHeight = 0;
                baseline = 0;
            }
            
            // View.getBaseline returns -1 for a view without a baseline. needsBaseline forces the
            // flag on regardless, but a baseline change needs a real value that differs from
            // baselineDistance.
            boolean hasBaseline = baseline != -1;
            // Compares against the incoming horizontalDimension and verticalDimension. For
            // example, measuring 120 wide against a dimension of 100 requests another solver pass.
            boolean changed = (measuredWidth != measureResult.horizontalDimension) || (measuredHeight != measureResult.verticalDimension);
            measureResult.measuredNeedsSolverPass = changed;
            
            hasBaseline = layoutParams.needsBaseline || hasBaseline;
            boolean baselineChanged = hasBaseline && baseline != -1 && widget.baselineDistance != baseline;
            if (baselineChanged) {
                measureResult.measuredNeedsSolverPass = true;
            }
            
            measureResult.measuredWidth = measuredWidth;
            measureResult.measuredHeight = measuredHeight;
            measureResult.measuredHasBaseline = hasBaseline;
            measureResult.measuredBaseline = baseline;
        }
    }
}
