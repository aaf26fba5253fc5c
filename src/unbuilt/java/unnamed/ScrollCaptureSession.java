/*
 * Finds the scrollable semantics entry to capture and gives the platform a ScrollCaptureTarget
 * whose callback is a DecodeTask. requestScrollCapture collects entries from the semantics tree,
 * sorts them and takes the last one. It then wires that entry's scroll range, context, a dedicated
 * RenderNode and a HardwareRenderer into the task before passing the target to onReady. If no
 * entry is found, onReady is never called.
 */
package unnamed;

import android.graphics.HardwareRenderer;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RenderNode;
import android.view.ScrollCaptureTarget;
import android.view.View;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import java.util.Arrays;
import java.util.function.Consumer;

import kotlin.jvm.functions.Function1;

public final class ScrollCaptureSession {
    public ParcelableSnapshotMutableState state;

    public final void requestScrollCapture(View owner, FeatureSource rootNode, CoroutineScope2 coroutineScope, Consumer onReady) {
        ObjectStack objectStack = new ObjectStack();
        // Every node the walker reports is pushed onto objectStack through a reference to its add
        // method.
        SemanticsTreeWalker.traverseSemanticNodes(rootNode.rootNode(), 0, new FunctionReferenceAdapter(1, objectStack, ObjectStack.class, "add", "add(Ljava/lang/Object;)Z", 8));
        Function1[] predicates = {new ValueSelector((byte) 0), new ValueSelector((byte) 1)};
        SelectorArrayHolder selectors = new SelectorArrayHolder();
        selectors.functions = predicates;
        // Only the first size slots are sorted, so spare capacity in the backing array is never
        // compared, and the two selectors supply the ordering.
        Arrays.sort(objectStack.elements, 0, objectStack.size, selectors);
        // After sorting, the last element is the chosen root, and an empty stack yields null.
        ScrollEntry root = (ScrollEntry) (objectStack.isEmpty() ? null : objectStack.elements[objectStack.size - 1]);
        if (root != null) {
            IntPair6 validScrollRange = root.extent;
            LaunchScope parentScope = CoroutineRunner.launchScopeFor(coroutineScope);
            CaptureNode context = root.context;
            DecodeTask decodeTask = new DecodeTask();
            decodeTask.context = context;
            decodeTask.extent = validScrollRange;
            decodeTask.session = this;
            decodeTask.view = owner;
            // The task's scope combines the caller's launch scope with the shared dispatcher.
            CoroutineScope2 coroutineScope2 = parentScope.coroutineScope.plus(CoroutineDispatcherHolder.dispatcher);
            decodeTask.scope = new LaunchScope(coroutineScope2);
            // The accumulator is sized to the scroll range's size, which serves as the capture
            // height.
            int height = validScrollRange.size();
            ScrollCaptureBlock block = new ScrollCaptureBlock(decodeTask, null);
            FloatSumCollector accumulator = new FloatSumCollector();
            accumulator.size = height;
            accumulator.block = block;
            decodeTask.accumulator = accumulator;

            RenderNode renderNode = new RenderNode("ScrollCapture");
            // The render node may draw outside its bounds and is excluded from force dark.
            renderNode.setClipToBounds(false);
            renderNode.setForceDarkAllowed(false);
            decodeTask.renderNode = renderNode;
            HardwareRenderer renderer = new HardwareRenderer();
            // Zero light alpha and zero light geometry keep the capture renderer from drawing
            // shadows.
            renderer.setLightSourceAlpha(0.0f, 0.0f);
            renderer.setLightSourceGeometry(0.0f, 0.0f, 0.0f, 0.0f);
            decodeTask.renderer = renderer;
            OffsetProvider offsetProvider = root.offsetProvider;
            FloatRect bounds = LayoutBounds.rootOf(offsetProvider).clippedBounds(offsetProvider, true);
            // Packs the top-left corner of the scroll range into one long (x in the high half, y in the low half).
            long topLeft = (long) validScrollRange.left << 32 | validScrollRange.top & 0xffffffffL;
            Rect rect = RectConverter.toRect(RectUtils.roundRect(bounds));
            // Unpacking restores signed values: left 5 and top -3 pack with a low half of
            // 0xFFFFFFFD, and casting that half back to int gives -3 again.
            Point point = new Point((int) (topLeft >> 32), (int) (topLeft & 0xffffffffL));
            ScrollCaptureTarget target = new ScrollCaptureTarget(owner, rect, point, decodeTask);
            // The scroll bounds cover the whole valid scroll range, while rect holds the root's
            // clipped layout bounds.
            target.setScrollBounds(RectConverter.toRect(validScrollRange));
            onReady.accept(target);
        }
    }
}
