/*
 * Wraps a platform PdfRenderer opened with the given password and keeps open pages in a
 * ClosableRegistry keyed by page index. One lock guards the closed flag and the registry, so
 * close, openPage and closePage run one at a time, while write and the metadata getters call the
 * renderer without taking the lock. After close, openPage throws RendererClosedException, and
 * close and closePage return without doing anything.
 */
package unnamed;

import android.graphics.pdf.LoadParams;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import androidx.pdf.adapter.RendererClosedException;

import java.io.IOException;

public final class PdfRendererAdapter implements PdfRendererHandle {
    public final PdfRenderer renderer;
    public final ClosableRegistry pageCache;
    public final Object lock;
    public boolean isClosed;

    public PdfRendererAdapter(ParcelFileDescriptor pfd, String password) throws IOException {

        LoadParams loadParams = LoadParamsFactory
                .newBuilder()
                .setPassword(password)
                .build();
        this.renderer = new PdfRenderer(pfd, loadParams);
        this.pageCache = new ClosableRegistry();
        this.lock = new Object();
    }

    @Override
    public int getPageCount() {
        return renderer.getPageCount();
    }

    @Override
    public void close() throws Exception {
        Object obj = lock;
        synchronized(obj)
        {
            // Later calls return early, so the registry and the renderer are each closed at most
            // once.
            if (isClosed) {
                return;
            }
            isClosed = true;
            // Cached pages are closed before the renderer itself.
            pageCache.closeAll();
            renderer.close();
        }
    }

    @Override
    public PdfPageRenderer openPage(int index, boolean showProgressOverlay) {
        Object o = lock;
        synchronized (o) {
            if (isClosed) {
                throw new RendererClosedException();
            }
            else {
                // The registry gets a loader bound to this adapter and the index, along with the
                // overlay flag.
                PdfPageLoader loader = new PdfPageLoader();
                loader.adapter = this;
                loader.pageIndex = index;
                return pageCache.getOrCreate(index, showProgressOverlay, loader);
            }
        }
    }

    @Override
    public void closePage(PdfPageRenderer page, int pageIndex) {
        Object object = this.lock;
        synchronized (object) {
            if (isClosed) {
                return;
            }
            // The cached entry for the index is removed and closed, and the caller's page is
            // closed too unless it is that same object. For example, if page 3 is cached as A and
            // the caller passes B, both are closed; if the caller passes A, A is closed once. A
            // null page argument is ignored.
            PdfPageRenderer renderer = (PdfPageRenderer) pageCache.resources.remove(pageIndex);
            if (renderer == null) {
                if (page != null) {
                    ResourceCloser.close(page);
                }
            }

            else {
                ResourceCloser.close(renderer);
                if (!RuntimeUtils.equalsNullSafe(page, renderer) && page != null) {
                    ResourceCloser.close(page);
                }
            }
        }
    }

    @Override
    public void write(ParcelFileDescriptor destination, boolean removePasswordProtection) {
        try {
            renderer.write(destination, removePasswordProtection);
        } catch (Throwable thrown) {
            // Any throwable from the platform write, including a checked IOException, leaves
            // unchecked through sneakyThrow; the throw on this line is never reached, because
            // sneakyThrow throws first.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public int getPdfFormType() {
        return renderer.getPdfFormType();
    }

    @Override
    public int getDocumentLinearizationType() {
        return renderer.getDocumentLinearizationType();
    }

    /** Rethrows any throwable without declaring checked exceptions. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no ClassCastException occurs and the original
        // throwable keeps its type.
        throw (T) thrown;
    }
}
