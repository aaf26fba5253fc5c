/*
 * Measures text on a background thread: run copies the fields into locals, opens a trace section,
 * and builds a ParagraphLayout from the text, the style resolved with the TextDirection, spans,
 * density and font loader inside a nested mutable snapshot, then calls getMaxWidth on it. The
 * first run to win a shared flag also creates a line BreakIterator. The nested snapshot is
 * disposed if measuring fails, or after its apply result is awaited on success.
 */
package unnamed;

import android.os.Trace;

import java.text.BreakIterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BackgroundMeasureTask implements Runnable {
    public TextStyle text;
    public TextDirection density;
    public List spans;
    public SpannedText layoutDirection;
    public Density constraints;
    public FontLoader3 fontFamilyResolver;
    public boolean singleLine;
    public LayoutOptions measureCallback;

    @Override
    public final void run() {
        TextStyle textStyle = this.text;
        TextDirection textDirection = this.density;
        List list = this.spans;
        SpannedText spannedText = this.layoutDirection;
        Density density = this.constraints;
        FontLoader3 fontLoader3 = this.fontFamilyResolver;
        boolean z = this.singleLine;
        LayoutOptions layoutOptions = this.measureCallback;
        Trace.beginSection("BackgroundTextMeasurement");
        try {
            Snapshot currentSnapshot = ComposeSnapshotLock.currentSnapshot();
            MutableSnapshot mutableSnapshot = currentSnapshot instanceof MutableSnapshot ? (MutableSnapshot) currentSnapshot : null;
            MutableSnapshot mutableSnapshot2;
            // A read-only current snapshot, or one that yields no nested snapshot, throws here
            // before any measuring.
            if (mutableSnapshot == null || (mutableSnapshot2 = mutableSnapshot.takeNestedMutableSnapshot(null, null)) == null) {
                throw new IllegalStateException("Cannot create a mutable snapshot of a read-only snapshot");
            }
            // Measure inside a nested snapshot, disposing it if measuring fails.
            try {
                Snapshot makeCurrent = mutableSnapshot2.makeCurrent();
                try {
                    // A null span list falls back to Collections2.EMPTY.
                    new ParagraphLayout(spannedText, TextStyleUtils.resolve(textStyle, textDirection), list == null ? Collections2.EMPTY : list, density, fontLoader3, z, layoutOptions).getMaxWidth();
                    AtomicBoolean atomicBoolean = BreakIteratorHelper.initialized;
                    // The plain get() skips the compareAndSet once the flag is set; only the
                    // thread whose compareAndSet succeeds creates the BreakIterator.
                    if (!atomicBoolean.get() && atomicBoolean.compareAndSet(false, true)) {
                        BreakIterator.getLineInstance();
                    }
                } finally {
                    // The previous snapshot is restored even when layout throws, before the outer
                    // catch disposes the nested one.
                    Snapshot.restore(makeCurrent);
                }
            } catch (Throwable th) {
                mutableSnapshot2.dispose();
                throw th;
            }
            // On success the apply result is awaited before the snapshot is disposed.
            mutableSnapshot2.getApplyResult().await();
            mutableSnapshot2.dispose();
        } finally {
            Trace.endSection();
        }
    }
}
