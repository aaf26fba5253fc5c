/*
 * Runnable that applies one of two IME updates to host.imeAdapter, chosen by kind and fed by
 * payload; owner and payload must be set before run. Kind 0 takes a RectPairStruct, passes it to
 * adapter.c and then to an ImeRectAdjuster that is created on first use and cached in adapter.s0.
 * Any other kind takes a CorrectionInfo and routes it through the adapter's CorrectionTracker.
 */
package unnamed;

import J.N;

import android.view.inputmethod.CorrectionInfo;

import org.chromium.content.browser.input.ImeAdapterImpl;

public final class ImeTask implements Runnable {
    public final byte kind;

    public Object payload;
    public ImeHost owner;

    public ImeTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        ImeHost host = owner;
        if (kind != 0) {
            CorrectionInfo correction = (CorrectionInfo) payload;
            ImeAdapterImpl adapter = host.imeAdapter;
            if (!adapter.s()) {
                return;
            }
            CorrectionTracker tracker = adapter.B0;
            if (tracker == null) {
                return;
            }
            // A positive pendingCount is cleared before the correction is handled. The native call
            // runs only if the tracker's own adapter passes s() and still has a tracker.
            if (tracker.pendingCount > 0) {
                tracker.pendingCount = 0;
                ImeAdapterImpl inner = tracker.imeAdapter;
                if (inner.s() && inner.B0 != null) {
                    N.VJ(373, inner.U);
                }
            }
            // State 0 keeps the correction for later, state 1 applies it at once, and any other
            // state drops it.
            if (tracker.state != 0) {
                if (tracker.state == 1) {
                    tracker.applyCorrection(correction);
                }
            } else {
                tracker.pendingCorrection = correction;
            }
        } else {
            RectPairStruct rects = (RectPairStruct) payload;
            ImeAdapterImpl adapter = host.imeAdapter;
            adapter.c(rects);
            ImeRectAdjuster adjuster = adapter.s0;
            if (adjuster == null) {
                adjuster = new ImeRectAdjuster();
                adjuster.imeAdapter = adapter;
                adapter.s0 = adjuster;
            }
            adjuster.translateRects(-1, rects);
        }
    }
}
