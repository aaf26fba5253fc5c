/*
 * Fans selection callbacks out to two receivers. Selection events, results and text changes go to
 * the primary client and then to the secondary listener. Classifier and processor lookups,
 * cancellation and popup update requests go to the primary alone, and its answers are returned
 * unchanged.
 */
package unnamed;

import android.view.textclassifier.TextClassifier;

public final class DualTextClassifierDelegate implements SelectionClient {
    public SelectionClient primary;
    public SelectionEventListener secondary;

    @Override
    public final TextClassifier getTextClassifier() {
        return primary.getTextClassifier();
    }

    @Override
    public final void onSelectionEvent(int eventType, float x, float y) {
        primary.onSelectionEvent(eventType, x, y);
        // The secondary runs only after the primary returns, so an exception from the primary
        // skips it.
        secondary.onSelectionEvent(eventType, x, y);
    }

    @Override
    public final void cancelAllRequests() {
        primary.cancelAllRequests();
    }

    @Override
    public final SelectionEventProcessor getSelectionEventProcessor() {
        return primary.getSelectionEventProcessor();
    }

    @Override
    public final void onSelectionResult(SelectionResult selectionResult) {
        primary.onSelectionResult(selectionResult);
        secondary.onSelectionResult(selectionResult);
    }

    @Override
    public final boolean requestSelectionPopupUpdates(boolean enabled) {
        return primary.requestSelectionPopupUpdates(enabled);
    }

    @Override
    public final void onSelectionChanged(String text) {
        primary.onSelectionChanged(text);
        secondary.onSelectionChanged(text);
    }
}
