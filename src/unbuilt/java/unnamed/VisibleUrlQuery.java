/*
 * Answers a request for the visible URL of the supplied tab, inside a trace event named for that
 * query. It returns a Pair of the URL's k() value and the tab's WebContents. It returns null when
 * the tab, its URL, its WebContents or the main frame is missing or destroyed.
 */
package unnamed;

import android.util.Pair;

import java.util.concurrent.Callable;
import java.util.function.Supplier;

import org.chromium.base.TraceEvent;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.components.ukm.UkmRecorder;

public final class VisibleUrlQuery implements Callable {
    public Supplier tabSupplier;

    @Override
    public final Object call() {
        Supplier supplier = tabSupplier;
        Pair result = null;
        TraceEvent trace = TraceEvent.k("PageContentProviderImpl.queryGetVisibleUrl", null);
        try {
            Tab tab = (Tab) supplier.get();
            if (tab != null && !tab.isDestroyed() && tab.getUrl() != null && tab.getWebContents() != null
                    && !tab.getWebContents().isDestroyed() && tab.getWebContents().getMainFrame() != null) {
                // The UKM event is recorded only for tabs that are not incognito, and the pair is
                // still returned for incognito tabs.
                if (!tab.isIncognito() && tab.getWebContents() != null) {
                    UkmRecorder recorder = new UkmRecorder(tab.getWebContents(),
                            "Android.AssistContent.PageContextRequest");
                    recorder.a("PageContextRequested");
                    recorder.c();
                }
                result = Pair.create(tab.getUrl().k(), tab.getWebContents());
            }
        } catch (Throwable throwable) {
            // On failure the trace is closed first and the original throwable is rethrown. Any
            // error from close is discarded so that it cannot replace the original.
            if (trace != null) {
                try {
                    trace.close();
                } catch (Throwable suppressed) {
                }
            }
            throw throwable;
        }
        if (trace != null) {
            trace.close();
        }
        return result;
    }
}
