/*
 * Receives a view once it is available and looks up a child anchor inside it. When that anchor is
 * found and shown, it asks the controller's model to show an IphConfig anchored there. A boolean
 * histogram records on each call whether an anchor was resolved.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import org.chromium.base.Callback;

public final class TabListIphCallback implements Callback {
    public EditorLayoutHolder controller;

    @Override
    public final void onResult(Object result) {
        EditorLayoutHolder holder = controller;
        View anchor = (View) result;
        // getClass acts as a null check on the controller before the anchor is used.
        holder.getClass();
        View anchorView;
        if (anchor != null) {
            anchorView = anchor.findViewById(2130775642);
        } else {
            anchorView = null;
        }
        // isShown requires the view and all of its ancestors to be visible, so an anchor that is
        // found but hidden is recorded as false, just like a missing one.
        if (anchorView != null && anchorView.isShown()) {
            HistogramRecorder.recordBoolean("Android.TabListEditorIphController.ResolvedAnchorView", true);
            IphBuilder builder = new IphBuilder(anchorView.getResources(), "IPH_TabPickerSelectTabs", 2132022642,
                    2132022642);
            builder.anchorView = anchorView;
            // A new, empty Rect is given to the builder as the highlight rectangle.
            builder.highlightRect = new Rect();
            IphConfig config = builder.build();
            holder.model.requestShowIph(config);
        } else {
            HistogramRecorder.recordBoolean("Android.TabListEditorIphController.ResolvedAnchorView", false);
        }
    }
}
