/*
 * Inside a trace section, takes the current snapshot, obtains a second one from it with F, lays
 * out and measures the stored text with the request, layout, paint, locale, bold flag and
 * callback, then calls z().a() and c() on that second snapshot.
 */
package unnamed;

import android.os.Trace;

import java.text.BreakIterator;

/**
 * Measures a text layout inside a nested mutable snapshot, within a trace section.
 */
public final class BackgroundTextMeasurer implements Runnable {
    public eus request;
    public bse textLayout;
    public String text;
    public eu7 paint;
    public FontLoader3 locale;
    public boolean bold;
    public MeasureCallback measureCallback;

    @Override
    public final void run() {
        Trace.beginSection("BackgroundTextMeasurement");
        try {
            hyp current = ComposeSnapshotLock.currentSnapshot();
            ish parent = current instanceof ish ? (ish) current : null;
            ish snapshot;
            // A current snapshot that is not an ish, or a null from F, ends the run with
            // IllegalStateException; the trace section is still ended.
            if (parent == null || (snapshot = parent.F(null, null)) == null) {
                throw new IllegalStateException("Cannot create a mutable snapshot of a read-only snapshot");
            }
            try {
                final hyp oldSnapshot = snapshot.l();
                try {
                    TextLayouter.layout(this.text, TextStyleResolver.resolve(this.request, this.textLayout), EmptyList2.EMPTY, this.paint, this.locale, EmptyList2.EMPTY, this.bold, this.measureCallback).result.measure();
                    // The plain get skips the compare-and-set once the flag is set, and the
                    // compare-and-set lets only one caller ever make the getLineInstance call.
                    if (!LineBreakerState.lineInstanceCreated.get() && LineBreakerState.lineInstanceCreated.compareAndSet(false, true)) {
                        BreakIterator.getLineInstance();
                    }
                } finally {
                    // Runs whether or not layout throws, restoring the value l returned.
                    hyp.s(oldSnapshot);
                }
            } catch (Throwable e) {
                try {
                    throw e;
                } catch (Throwable th) {
                    // On failure only c runs before rethrowing; z().a() is reached only on
                    // success.
                    snapshot.c();
                    throw th;
                }
            }
            snapshot.z().a();
            snapshot.c();
        } finally {
            Trace.endSection();
        }
    }
}
