package unnamed;

import android.util.SparseArray;

public final class ViewportUpdater implements ViewUpdateListener {
    public PdfAnnotationFragment fragmentHost;

    /**
     * Stores the new viewport in the view model and, when a document source is set, launches
     * the work for the visible index range.
     */
    @Override
    public final void onUpdate(int sourceIndexBase, int pageCount, SparseArray heights, float zoom) {
        // Zoom and heights go straight into the annotation model, before the state flow is
        // updated.
        FormEditViewModel model = fragmentHost.getViewModel();

        ViewportState viewport = new ViewportState(sourceIndexBase, pageCount, heights, zoom);
        AnnotationModel m = model.annotationModel;
        m.zoom = zoom;
        m.sizes = heights;

        // Example: base 4 with 3 pages calls range(4, 7).
        IndexRange range = MathUtil.range(sourceIndexBase, sourceIndexBase + pageCount);
        model.currentIndices = range;

        // Atomically replace the state with one that carries the new viewport.
        MutableStateFlow formInfo = model.formInfoState;
        // The loop repeats until no other writer changed the value between the read and
        // compareAndSet. The reducer may therefore run more than once for a single update.
        for (;;) {
            Object prev = formInfo.getValue();
            Object next = ViewportReducer.reduce(
                    (ViewportReducer) prev,
                    viewport,
                    null,
                    2);
            if (formInfo.compareAndSet(prev, next)) {
                break;
            }
        }

        IndexRange current = model.currentIndices;
        int first = current.start;
        int last = current.end;
        // While documentSource is null the viewport is still recorded, but no sampling work is
        // launched.
        if (model.documentSource != null) {
            Coroutines.launch(
                    ViewModelCoroutineScopes.getViewModelScope(model),
                    null,
                    0,
                    new RangeSampler(model, first, last, null),
                    3);
        }
    }
}
