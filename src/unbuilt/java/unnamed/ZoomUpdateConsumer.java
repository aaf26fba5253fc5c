/*
 * Clears the client's pending zoom and scroll flags, passes the value to the ZoomController, sets
 * a model property to updateCount + 1, then makes the revealed view visible and focuses the
 * PdfView.
 */
package unnamed;

import android.view.View;

import androidx.pdf.view.PdfView;

import java.util.function.Consumer;

import org.chromium.ui.modelutil.PropertyModel;

/** Receives a new zoom level and applies it. */
public final class ZoomUpdateConsumer implements Consumer {

    public ClientState state;
    public PdfView pdfView;
    public int updateCount;

    @Override
    public final void accept(Object newZoomLevelObj) {
        ClientState pdfClient = this.state;
        int updateCount = this.updateCount;
        View pdfView = this.pdfView;
        Float newZoomLevel = (Float) newZoomLevelObj;
        pdfClient.pendingZoom = false;
        pdfClient.pendingScroll = false;
        ZoomController zoomCtr = pdfClient.zoomController;
        if (zoomCtr != null) {
            float newZoomLevelValue = newZoomLevel;
            float newZoomScale;
            // Only a positive level is stored, so zero or a negative value leaves zoomLevel at its
            // previous value.
            if (newZoomLevelValue > 0) {
                zoomCtr.zoomLevel = newZoomLevelValue;
                newZoomScale = newZoomLevelValue;
            } else {
                newZoomScale = newZoomLevelValue;
            }
            float f = zoomCtr.zoomLevel;
            float baseZoom;
            // The scale is the new value relative to the stored level: after a positive value is
            // stored it is 1, e.g. 2.0 / 2.0, while a stored 2.0 with input -1 gives -0.5; a
            // stored level of 0 or less uses the raw value.
            if (!(f <= 0)) {
                baseZoom = newZoomScale / f;
            } else {
                baseZoom = newZoomScale;
            }
            PropertyModel model = zoomCtr.model;
            // The field value read at entry is used, and the updateCount field itself is left
            // unchanged.
            model.q(TypeRegistry2.defaultType, updateCount + 1);
            zoomCtr.applyZoomScale(baseZoom);
        }
        AnchorManager2 cvs = pdfClient.container;
        View controller = cvs.findViewById(pdfClient.revealedViewId);
        // Visibility and focus change only when the view exists and is not yet visible, so
        // repeated calls do not refocus the PdfView.
        if (controller != null && controller.getVisibility() != View.VISIBLE) {
            controller.setVisibility(View.VISIBLE);
            pdfView.requestFocus();
        }
    }
}
