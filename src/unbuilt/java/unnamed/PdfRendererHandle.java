package unnamed;

import android.os.ParcelFileDescriptor;

import androidx.pdf.adapter.RendererClosedException;

import kotlin.jvm.functions.Function1;

/** Per-document handle used to open PDF page renderers. */
public interface PdfRendererHandle extends AutoCloseable {

    int getPageCount();

    PdfPageRenderer openPage(int pageIndex, boolean nightMode);

    void closePage(PdfPageRenderer renderer, int pageIndex);

    int getWidth();

    int getHeight();

    void setDocument(ParcelFileDescriptor pfd, boolean isHdFormFactor);

    /**
     * Opens a page renderer, passes it to the action, and always closes it via closePage. Returns
     * null if the renderer has been closed.
     */
    default <T> T useRenderer(int pageIndex, Function1<? super PdfPageRenderer, ? extends T> action) {

        // Stays null when openPage throws, so closePage can then receive a null renderer.
        PdfPageRenderer renderer = null;

        try {
            renderer = openPage(pageIndex, false);
            return action.invoke(renderer);
        } catch (RendererClosedException closed) {
            return null;
        } finally {
            closePage(renderer, pageIndex);
        }
    }
}
