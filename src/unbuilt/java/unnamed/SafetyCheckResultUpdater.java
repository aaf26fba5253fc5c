/*
 * Runnable that takes the int N.IO returns for the bridge's native handle, records it in a
 * histogram, and writes a mapped status into the presenter's property model. If the presenter has
 * no model, it does nothing and makes no native call.
 */
package unnamed;

import J.N;

import org.chromium.ui.modelutil.PropertyModel;

public final class SafetyCheckResultUpdater implements Runnable {
    public SafetyCheckPresenter presenter;

    @Override
    public final void run() {
        if (presenter.model != null) {
            int IO = N.IO(6, presenter.bridge.nativeHandle);
            // Records the raw value with an enumeration bound of 8 under
            // Settings.SafetyCheck.SafeBrowsingResult.
            HistogramRecorder.recordEnumerated(IO,
                    8,
                    "Settings.SafetyCheck.SafeBrowsingResult");
            PropertyModel param = presenter.model;
            // Maps the raw value as follows: 0 gives 1, 1 gives 2, 2 gives 4, 3 gives 5, 4 gives
            // 0, 5 gives 2, 6 gives 3, 7 gives 2, and any other value gives 0.
            int i = 1;
            if (IO != 0) {
                if (IO != 1) {
                    if (IO != 2) {
                        i = 5;
                        if (IO != 3) {
                            if (IO != 5) {
                                if (IO != 6) {
                                    i = IO != 7 ? 0 : 2;
                                } else {
                                    i = 3;
                                }
                            } else {
                                i = 2;
                            }
                        }
                    } else {
                        i = 4;
                    }
                } else {
                    i = 2;
                }
            }
            param.p(DefaultSpecs2.DEFAULT_CACHE, i);
        }
    }
}
