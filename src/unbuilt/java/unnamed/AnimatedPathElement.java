/*
 * Describes an animated, painted path and turns it into a stateful AnimatedPathNode. createModel
 * builds a fresh node with empty caches and two infinitely repeating keyframe animations.
 * validateModel copies only the changed inputs onto an existing node. equals and hashCode cover
 * the same nine fields. In validateModel, a new position or center only invalidates drawing. New
 * paints, progress, supplier or callback reset the draw node. Fade changes go through
 * invalidateFades.
 */
package unnamed;

import android.graphics.PathMeasure;

import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

import kotlin.jvm.functions.Function1;

final class AnimatedPathElement extends StateModelBase {
    public Supplier2 supplier;
    public Function1 onChanged;

    /**
     * Packed long values, compared with PackedColors.areEqual rather than with == in both equals
     * and validateModel.
     */
    public long position;
    public long center;

    public ArcPaint startPaint;
    public ArcPaint endPaint;

    /**
     * Compared with DpFormatter.equalsDp wherever it is checked, as are fadeIn and fadeOut.
     */
    public float progress;

    public float fadeIn;
    public float fadeOut;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AnimatedPathElement)) {
            return false;
        }
        AnimatedPathElement other = (AnimatedPathElement) o;
        // The supplier and callback are compared by identity, so a new lambda instance counts as a
        // change even if it behaves the same. The paints may be null and go through
        // equalsNullSafe.
        return supplier == other.supplier && onChanged == other.onChanged
                && PackedColors.areEqual(position, other.position) && PackedColors.areEqual(center, other.center)
                && RuntimeUtils.equalsNullSafe(startPaint, other.startPaint)
                && RuntimeUtils.equalsNullSafe(endPaint, other.endPaint)
                && DpFormatter.equalsDp(progress, other.progress) && DpFormatter.equalsDp(fadeIn, other.fadeIn)
                && DpFormatter.equalsDp(fadeOut, other.fadeOut);
    }

    @Override
    public final ModifierNode createModel() {
        var node = new AnimatedPathNode();
        node.supplier = this.supplier;
        node.onChanged = this.onChanged;

        node.position = this.position;
        node.center = this.center;

        node.startPaint = this.startPaint;
        node.endPaint = this.endPaint;

        node.progress = this.progress;

        node.fadeIn = this.fadeIn;
        node.fadeOut = this.fadeOut;
        node.alphaMultiplier = 1.0F;

        LineState lineState = new LineState();
        // A measured length or segment count is never below zero, so -1 can't equal any real
        // result.
        lineState.length = -1.0F;
        lineState.segmentCount = new ParcelableSnapshotMutableIntState(-1);
        node.lineState = lineState;

        PathState pathState = new PathState();
        // The same negative sentinel is used for width, height and stroke width, so the first real
        // size differs from the cached one.
        pathState.lastWidth = -1.0F;
        pathState.lastHeight = -1.0F;
        // Both halves are packed NaN floats: an unspecified size.
        pathState.lastSize = 9205357640488583168L;
        pathState.lastStrokeWidth = -1.0F;
        // Start and end stroke begin as one shared ArcPaint instance.
        pathState.endStroke = pathState.startStroke = new ArcPaint(0.0F, 0.0F, 0, 0, 31);
        pathState.startShape = ShapeFactory.create();
        pathState.endShape = ShapeFactory.create();
        pathState.borderPath = PathFactory.create();
        pathState.startPath = PathFactory.create();
        pathState.endPath = PathFactory.create();
        pathState.segmentPath = PathFactory.create();
        // Each measurer gets its own PathMeasure, so the start and end paths are measured
        // independently.
        PathMeasure measure = new PathMeasure();
        PathMeasurer startMeasurer = new PathMeasurer();
        startMeasurer.measure = measure;
        pathState.startMeasure = startMeasurer;
        PathMeasure measure1 = new PathMeasure();
        PathMeasurer endMeasurer = new PathMeasurer();
        endMeasurer.measure = measure1;
        pathState.endMeasure = endMeasurer;
        node.pathState = pathState;

        Easing defaultEasing = Easings.DEFAULT;
        KeyframeScope scope = new KeyframeScope();
        KeyframesConfig fadeConfig = new KeyframesConfig();
        // The fade animation uses a 300 ms config whose keyframe map is left empty. It is applied
        // through a KeyframeScope, repeated without end with a 0 offset, and vectorized for
        // floats.
        fadeConfig.durationMillis = 300;
        IntKeyframeMap emptyKeyframes = EmptyMaps.EMPTY;
        fadeConfig.keyframes = new IntKeyframeMap();
        scope.apply(fadeConfig);
        KeyframesAnimation fadeAnimation = new KeyframesAnimation();
        fadeAnimation.config = fadeConfig;
        RepeatableAnimation repeatable = RepeatedSpecs.infinite(fadeAnimation, 0L);
        FloatConverter converter = Converters.FLOAT;
        node.fadeAnimation = (AnimationRunner) repeatable.vectorize(converter);

        KeyframesConfig pulseConfig = new KeyframesConfig();
        pulseConfig.durationMillis = 300;
        pulseConfig.keyframes = new IntKeyframeMap();
        // This 6000 ms overrides the 300 set just above. One pulse cycle reaches 0.87 at 3000 ms,
        // the midpoint, with the default easing, and 0.1 at 6000 ms.
        pulseConfig.durationMillis = 6000;
        pulseConfig.at(0.87F, 3000).easing = Easings.DEFAULT;
        pulseConfig.at(0.1F, 6000);
        KeyframesAnimation pulseAnimation = new KeyframesAnimation();
        pulseAnimation.config = pulseConfig;
        node.pulseAnimation = (AnimationRunner) RepeatedSpecs.infinite(pulseAnimation, 0L).vectorize(converter);

        // Snapshot-backed Compose state, starting at 0.
        node.fadeValue = new ParcelableSnapshotMutableFloatState(0.0F);
        // The -1 caches can't match a real progress or segment on the first comparison.
        node.cachedProgress = -1.0F;
        node.pulseValue = new ParcelableSnapshotMutableFloatState(0.0F);
        node.cachedSegment = -1;

        // The draw callback points back at the node. The cache scope's owner is the draw node. The
        // node both delegates to drawNode and keeps it, so validateModel can invalidate or reset
        // it.
        NodeDrawCallback drawCallback = new NodeDrawCallback((byte) 0);
        drawCallback.node = node;
        DrawCacheScope cacheScope = new DrawCacheScope();
        DrawNodeElement drawNode = new DrawNodeElement();
        drawNode.cacheScope = cacheScope;
        drawNode.onBuildDrawCache = drawCallback;
        cacheScope.owner = drawNode;
        node.delegateTo(drawNode);
        node.drawNode = drawNode;
        return node;
    }

    /**
     * Applies each changed input to the node. Each kind of change picks its own reaction:
     * invalidate the draw, reset the draw node, or refresh the fades.
     */
    @Override
    public final void validateModel(ModifierNode element) {
        AnimatedPathNode node = (AnimatedPathNode) element;

        final var onChanged = this.onChanged;
        final var position = this.position;
        final var center = this.center;
        final var startPaint = this.startPaint;
        final var endPaint = this.endPaint;
        final var progress = this.progress;
        final var snackbarFadeIn = this.fadeIn;
        final var snackbarFadeOut = this.fadeOut;

        DrawNodeElement drawNode = node.drawNode;

        if (!PackedColors.areEqual(node.position, position)) {
            node.position = position;
            DrawInvalidator.invalidateDraw(drawNode);
        }

        if (!PackedColors.areEqual(node.center, center)) {
            node.center = center;
            DrawInvalidator.invalidateDraw(drawNode);
        }

        if (!RuntimeUtils.equalsNullSafe(node.startPaint, startPaint)) {
            node.startPaint = startPaint;
            drawNode.reset();
        }

        if (!RuntimeUtils.equalsNullSafe(node.endPaint, endPaint)) {
            node.endPaint = endPaint;
            drawNode.reset();
        }

        if (!DpFormatter.equalsDp(node.progress, progress)) {
            node.progress = progress;
            drawNode.reset();
        }

        if (!DpFormatter.equalsDp(node.fadeIn, snackbarFadeIn)) {
            node.fadeIn = snackbarFadeIn;
            node.invalidateFades();
        }

        if (!DpFormatter.equalsDp(node.fadeOut, snackbarFadeOut)) {
            node.fadeOut = snackbarFadeOut;
            node.invalidateFades();
        }

        // Identity checks, matching equals, so a new supplier or callback instance always resets
        // the draw node.
        if (node.supplier != this.supplier || node.onChanged != onChanged) {
            node.supplier = this.supplier;
            node.onChanged = onChanged;
            drawNode.reset();
        }
    }

    public AnimatedPathElement() {
    }

    @Override
    public final int hashCode() {
        // Combines the nine fields in equals order with the usual multiplier of 31.
        int result = supplier.hashCode();
        result = 31 * result + onChanged.hashCode();

        result = 31 * result + Long.hashCode(position);
        result = 31 * result + Long.hashCode(center);

        result = 31 * result + startPaint.hashCode();
        result = 31 * result + endPaint.hashCode();

        result = 31 * result + Float.hashCode(progress);

        result = 31 * result + Float.hashCode(fadeIn);
        result = 31 * result + Float.hashCode(fadeOut);

        return result;
    }

    
}
