/*
 * Records the stored duration under the stored histogram name, but only once the library is loaded
 * and the browser initialized; otherwise the sample is dropped.
 */
package unnamed;

public final class DeferredHistogramTask implements Runnable {
    public String histogramName;
    public long durationMs;

    public DeferredHistogramTask() {}

    @Override
    public final void run() {
        String name = histogramName;
        long duration = durationMs;
        if (LibraryState.isLoaded() && BrowserState.isInitialized()) {
            HistogramRecorder.record(duration, name);
        }
    }
}
