/*
 * When run, passes two stored ranges to the delegate host's IME adapter; the delegate and both
 * ranges must be set first.
 */
package unnamed;

import org.chromium.content.browser.input.ImeAdapterImpl;

public final class ImeSelectionRunnable implements Runnable {
    public ImeHost delegate;
    public IntRange2 selectionStart;
    public IntRange2 selectionEnd;

    @Override
    public final void run() {
        ImeHost host = this.delegate;
        IntRange2 start = this.selectionStart;
        IntRange2 end = this.selectionEnd;
        ImeAdapterImpl imeAdapter = host.imeAdapter;
        int firstStart = start.start;
        int firstEnd = start.end;
        int secondStart = end.start;
        int secondEnd = end.end;
        // The four bounds go in this order: first range start and end, then second range start and
        // end.
        imeAdapter.V.j(imeAdapter.k(), firstStart, firstEnd, secondStart, secondEnd);
    }
}
