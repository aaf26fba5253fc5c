/*
 * Layout modifier node that measures a child and reports a size driven by transition animations.
 * measure first updates stepState: it is cleared when the transition is at rest and otherwise
 * chosen once from the enter or brush spec. In a lookahead pass it caches the child's packed size
 * and reports that size. When brushInput reads true, it builds animations from the service
 * registry and from this node's own animatables and reports a constrained animated size. Otherwise
 * it passes the child's own size through.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TransitionLayoutNode extends TransitionNodeBase implements LayoutModifierNode, ModifierNodeOwner {
    /**
     * Transition whose current and target states show whether a step is running and whether it
     * runs from PreEnter to Visible.
     */
    public StateTransition chainedBuffer;
    public OffsetAnimatable colorAnimation;
    public OffsetAnimatable boundsAnimation;
    public OffsetAnimatable offsetAnimation;
    public EnterSpec enterSpec;
    public BrushTransitionSpec brushSpec;
    public BrushInput brushInput;
    public ServiceRegistry serviceRegistry;
    public MutableTransitionState scrollState;
    /**
     * Alignment picked when a transition starts. It is kept until the current and target states
     * match again.
     */
    public BiasAlignment stepState;
    /**
     * Packed size from the last lookahead pass, with width in the high 32 bits and height in the
     * low 32.
     */
    public long cachedPlayTime;
    /**
     * Passed as the first argument to boundsAnimation.animate.
     */
    public Function1 alphaFunction;
    /**
     * Passed as the first argument to offsetAnimation.animate.
     */
    public Function1 offsetFunction;
    public SnapshotStateHolder snapshotHolder;

    @Override
    public final void onAttach() {
        // Marks the cached size as not yet measured.
        this.cachedPlayTime = -9223372034707292160L;
    }

    @Override
    public final LayoutPolicy getAnimationPolicy() {
        // Returns the snapshot holder as the policy only while a scroll state is present,
        // otherwise the shared empty policy.
        return this.scrollState != null ? this.snapshotHolder : DefaultPolicy.EMPTY;
    }

    /**
     * Prefers the enter spec's alignment when moving from PreEnter to Visible and the brush spec's
     * alignment otherwise, falling back to the other spec in each case. Returns null when neither
     * spec has one.
     */
    public final BiasAlignment findInitialStep() {
        StepHolder stepHolder;
        BiasAlignment alignment;
        if (this.chainedBuffer.getSegment().isTransitioningTo(RequestInfo2.PreEnter, RequestInfo2.Visible)) {
            stepHolder = this.enterSpec.state.stepHolder;
            return (stepHolder == null || (alignment = stepHolder.alignment) == null) ? ((stepHolder = this.brushSpec.state.stepHolder) != null ? stepHolder.alignment : null) : alignment;
        }
        stepHolder = this.brushSpec.state.stepHolder;
        return (stepHolder == null || (alignment = stepHolder.alignment) == null) ? ((stepHolder = this.enterSpec.state.stepHolder) != null ? stepHolder.alignment : null) : alignment;
    }

    @Override
    public final void onCleared() {
    }

    @Override
    public final MeasureResult measure(BitmapRequestFactory measureScope, ValueAccessor measurable, long constraints) {
        // Equal states mean no transition is running, so the step is dropped. A new step is picked
        // only once, on the first measure after the states diverge.
        if (this.chainedBuffer.currentState.current() == this.chainedBuffer.targetState.getValue()) {
            this.stepState = null;
        } else if (this.stepState == null) {
            BiasAlignment findInitialStep = findInitialStep();
            if (findInitialStep == null) {
                // Arrangement.DEFAULT is used when neither spec supplies an alignment.
                findInitialStep = Arrangement.DEFAULT;
            }
            this.stepState = findInitialStep;
        }
        if (measureScope.isLookingAhead()) {
            Placeable value = measurable.getValueAt(constraints);
            int width = value.measuredWidth;
            int height = value.measuredHeight;
            // Packs the width into the high 32 bits and the height into the low 32. Masking keeps
            // a negative height from filling the high bits. For example, 300 by 200 unpacks back
            // to 300 and 200.
            long targetSize = ((long) width) << 32 | (((long) height) & 4294967295L);
            this.cachedPlayTime = targetSize;
            ConfigApplyFunction configApplyFunction = new ConfigApplyFunction((byte) 0);
            configApplyFunction.target = value;
            // The lookahead pass reports the child's measured size without animation.
            return measureScope.createRequest((int) (targetSize >> 32), (int) (targetSize & 4294967295L), PlacementAlignment.NONE, configApplyFunction);
        } else if ((Boolean) this.brushInput.read()) {
            ServiceRegistry registry = this.serviceRegistry;
            OffsetAnimatable primaryAnimation = registry.primaryAnimation;
            MutableTransitionState transitionState = registry.transitionState;
            OffsetAnimatable secondaryAnimation = registry.secondaryAnimation;
            StateHolder stateHolder = registry.stateHolder;
            EnterSpec enter = registry.enterSpec;
            BrushTransitionSpec brush = registry.brushSpec;
            SpecState brushState = brush.state;
            OffsetAnimatable sizeAnimation = registry.sizeAnimation;
            TransitionAnimation primaryValue;
            if (primaryAnimation != null) {
                SpecLambda specLambda = new SpecLambda((byte) 3);
                specLambda.enterSpec = enter;
                specLambda.brushSpec = brush;
                // During a handoff, the transition state's stored values become starting values
                // for the new animations. Otherwise null is passed.
                Float initialValue = transitionState.isHandoff() ? Float.valueOf(transitionState.primaryValue) : null;
                SpecLambda valueLambda = new SpecLambda((byte) 0);
                valueLambda.enterSpec = enter;
                valueLambda.brushSpec = brush;
                primaryValue = primaryAnimation.animate(specLambda, initialValue, null, valueLambda);
            } else {
                primaryValue = null;
            }
            TransitionAnimation secondaryValue;
            if (secondaryAnimation != null) {
                SpecLambda specLambda = new SpecLambda((byte) 1);
                specLambda.enterSpec = enter;
                specLambda.brushSpec = brush;
                Float initialValue = transitionState.isHandoff() ? Float.valueOf(transitionState.secondaryValue) : null;
                FloatSpec secondarySpec = transitionState.secondarySpec;
                SpecLambda valueLambda = new SpecLambda((byte) 2);
                valueLambda.enterSpec = enter;
                valueLambda.brushSpec = brush;
                secondaryValue = secondaryAnimation.animate(specLambda, initialValue, secondarySpec, valueLambda);
            } else {
                secondaryValue = null;
            }
            SizeValue startSize;
            // The start size comes from the enter spec's keyframe when the state is PreEnter and
            // from the brush spec's keyframe otherwise, each falling back to the other. It is null
            // when neither has a keyframe.
            if (stateHolder.currentState.current() == RequestInfo2.PreEnter) {
                OffsetKeyframe keyframe = enter.state.keyframe;
                if (keyframe == null && (keyframe = brushState.keyframe) == null) {
                    startSize = null;
                } else {
                    startSize = SizeValue.of(keyframe.size);
                }
            } else {
                OffsetKeyframe keyframe = brushState.keyframe;
                if (keyframe == null && (keyframe = enter.state.keyframe) == null) {
                    startSize = null;
                } else {
                    startSize = SizeValue.of(keyframe.size);
                }
            }
            TransitionAnimation sizeValue;
            if (sizeAnimation != null) {
                EasingConverter easingConverter = new EasingConverter((byte) 1);
                SizeValue initialSize = transitionState.isHandoff() ? SizeValue.of(transitionState.minX) : null;
                SizeSpec sizeSpec = new SizeSpec();
                sizeSpec.startSize = startSize;
                sizeSpec.enter = enter;
                sizeSpec.brush = brush;
                sizeValue = sizeAnimation.animate(easingConverter, initialSize, null, sizeSpec);
            } else {
                sizeValue = null;
            }
            TransitionParams transitionParams = new TransitionParams();
            transitionParams.scrollState = transitionState;
            transitionParams.xState = primaryValue;
            transitionParams.yState = secondaryValue;
            transitionParams.scaleState = sizeValue;
            Placeable value = measurable.getValueAt(constraints);
            long measuredSize = ((long) value.measuredWidth) << 32 | (((long) value.measuredHeight) & 4294967295L);
            long defaultMarker;
            // Uses the lookahead size when one has been cached. Before any lookahead pass the
            // onAttach marker is still present, so the fresh measured size is used instead.
            if (!MergeItem.equalsValue(this.cachedPlayTime, -9223372034707292160L)) {
                defaultMarker = this.cachedPlayTime;
            } else {
                defaultMarker = measuredSize;
            }
            TransitionAnimation transitionAnimation;
            if (this.offsetAnimation != null) {
                Function1 function1 = this.offsetFunction;
                OwnerFrameState ownerFrameState = new OwnerFrameState((byte) 0);
                ownerFrameState.owner = this;
                ownerFrameState.startTime = defaultMarker;
                transitionAnimation = this.offsetAnimation.animate(function1, null, null, ownerFrameState);
            } else {
                transitionAnimation = null;
            }
            // The reported size is the offsetAnimation value when there is one, otherwise the
            // measured size, then coerced into the constraints.
            long constrainedSize = OffsetUtil.constrain(constraints, transitionAnimation != null ? ((MergeItem) transitionAnimation.getValue()).packedValue : measuredSize);
            long colorAnimationValue;
            if (this.colorAnimation != null) {
                ReturnConstantFunction returnConstantFunction = new ReturnConstantFunction();
                OwnerFrameState ownerFrameState = new OwnerFrameState((byte) 1);
                ownerFrameState.owner = this;
                ownerFrameState.startTime = defaultMarker;
                colorAnimationValue = ((ColorToLong) this.colorAnimation.animate(returnConstantFunction, null, null, ownerFrameState).getValue()).packedValue;
            } else {
                // Without colorAnimation, the layout spec's offset is 0.
                colorAnimationValue = 0L;
            }
            TransitionAnimation transitionAnimation3;
            if (this.boundsAnimation != null) {
                Function1 function12 = this.alphaFunction;
                // A handoff scroll state supplies its minY as the start value and its gesture
                // tracker to boundsAnimation. Without one, both are null.
                ColorToLong of = (this.scrollState == null || !this.scrollState.isHandoff()) ? null : ColorToLong.of(this.scrollState.minY);
                GestureTracker gestureTracker = this.scrollState != null ? this.scrollState.gestureTracker : null;
                OwnerFrameState ownerFrameState = new OwnerFrameState((byte) 2);
                ownerFrameState.owner = this;
                ownerFrameState.startTime = defaultMarker;
                transitionAnimation3 = this.boundsAnimation.animate(function12, of, gestureTracker, ownerFrameState);
            } else {
                transitionAnimation3 = null;
            }
            // The placement block receives the bounds animation, the cached and target sizes, the
            // transition params, the placeable and the offset it needs to place the child.
            MeasuredLayoutSpec layoutSpec = new MeasuredLayoutSpec();
            layoutSpec.boundsAnimation = transitionAnimation3;
            layoutSpec.owner = this;
            layoutSpec.cachedSize = defaultMarker;
            layoutSpec.targetSize = constrainedSize;
            layoutSpec.params = transitionParams;
            layoutSpec.placeable = value;
            layoutSpec.offset = colorAnimationValue;
            return measureScope.createRequest((int) (constrainedSize >> 32), (int) (constrainedSize & 4294967295L), PlacementAlignment.NONE, layoutSpec);
        } else {
            // Outside lookahead, with brushInput false, the child is measured and placed at its
            // own size with no animation.
            Placeable value2 = measurable.getValueAt(constraints);
            int width2 = value2.measuredWidth;
            int height2 = value2.measuredHeight;
            ConfigApplyFunction configApplyFunction2 = new ConfigApplyFunction((byte) 1);
            configApplyFunction2.target = value2;
            return measureScope.createRequest(width2, height2, PlacementAlignment.NONE, configApplyFunction2);
        }
    }
}
