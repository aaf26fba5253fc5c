/*
 * Click listener that forwards every click, whatever the view, to the PDF viewer fragment's I2
 * method.
 */
package unnamed;

import android.view.View;

import org.chromium.chrome.browser.pdf.PdfCoordinator$ChromePdfViewerFragment;

public final class PdfViewerClickListener implements View.OnClickListener {
    public PdfCoordinator$ChromePdfViewerFragment fragment;

    @Override
    public final void onClick(View view) {
        this.fragment.I2();
    }
}
