/*
 * Reports a share result by recording a "WebShare.ShareOutcome" sample and writing a code to the
 * controller: success writes 0, cancel writes 3.
 */
package unnamed;

import android.content.ComponentName;

public final class WebShareOutcomeListener implements ShareCallback {
    public MojoMessagePipe controller;

    @Override
    public void onSuccess(ComponentName chosenComponent) {
        HistogramRecorder.recordEnumerated(0, 3, "WebShare.ShareOutcome");
        controller.writeMessage(0);
    }

    @Override
    public void onCancel() {
        HistogramRecorder.recordEnumerated(2, 3, "WebShare.ShareOutcome");
        controller.writeMessage(3);
    }
}
