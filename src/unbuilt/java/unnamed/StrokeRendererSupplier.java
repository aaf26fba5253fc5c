/*
 * Builds stroke-drawing objects for a view, choosing by variant. A nonzero variant creates one
 * StrokePainterImpl over the view's stroke geometry, with its own nine-float matrix and a frozen
 * list of renderer suppliers wrapped in SafeLazy. Variant 0 builds a StrokeRenderers whose
 * current-stroke and file-stroke renderers each get a painter from a nonzero supplier that shares
 * the same view.
 */
package unnamed;

import android.os.Build;

public final class StrokeRendererSupplier implements Supplier2 {
    public hld view;
    public final byte variant;

    public StrokeRendererSupplier(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object get() {
        hld view = this.view;
        Object result;
        if (this.variant != 0) {
            boolean assertionsOff = StrokePainter.assertionsOff;
            StrokeGeometry strokeGeometry = view.V;
            StrokePainterImpl strokePainterImpl = new StrokePainterImpl();
            result = strokePainterImpl;
            strokePainterImpl.geometry = strokeGeometry;
            strokePainterImpl.matrix = new float[9];
            PointList renderers = ListFactory.newList();
            // From UPSIDE_DOWN_CAKE on, a variant-0 supplier is added ahead of the variant-1 one,
            // so it comes first in the list. Older releases get only the variant-1 supplier.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                PainterRendererSupplier hardwareSupplier = new PainterRendererSupplier((byte) 0);
                hardwareSupplier.painter = strokePainterImpl;
                renderers.add(new SafeLazy(hardwareSupplier));
            }
            PainterRendererSupplier fallbackSupplier = new PainterRendererSupplier((byte) 1);
            fallbackSupplier.painter = strokePainterImpl;
            renderers.add(new SafeLazy(fallbackSupplier));
            // The list is frozen only after every supplier has been added.
            strokePainterImpl.painters = ListFactory.freeze(renderers);
        } else {
            StrokeRendererSupplier painterSupplier = new StrokeRendererSupplier((byte) 1);
            painterSupplier.view = view;
            StrokeRenderers strokeRenderers = new StrokeRenderers();
            // get is called twice, so the two renderers each own a separate painter and matrix
            // rather than sharing one.
            StrokePainter strokePainter = (StrokePainter) painterSupplier.get();
            CurrentStrokeRenderer currentStrokeRenderer = new CurrentStrokeRenderer();
            currentStrokeRenderer.painter = strokePainter;
            strokeRenderers.currentStrokePainter = currentStrokeRenderer;
            StrokePainter strokePainter2 = (StrokePainter) painterSupplier.get();
            FileStrokeRenderer fileStrokeRenderer = new FileStrokeRenderer();
            fileStrokeRenderer.painter = strokePainter2;
            strokeRenderers.fileStrokePainter = fileStrokeRenderer;
            result = strokeRenderers;
        }
        return result;
    }
}
