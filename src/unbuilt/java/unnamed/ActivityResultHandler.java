/*
 * Splits an activity result between two callbacks: RESULT_OK runs only onConfirm, while any other
 * code records sample 2 under histogramName and then runs onCancel, so both callbacks must be set
 * before a result arrives.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

public final class ActivityResultHandler implements ActivityResultListener {
    public Runnable onConfirm;
    public String histogramName;
    public Runnable onCancel;

    @Override
    public final void onActivityResult(int resultCode, Intent intent) {
        if (resultCode == Activity.RESULT_OK) {
            onConfirm.run();
            return;
        }

        ResultHistograms.record(2, histogramName);
        onCancel.run();
    }
}
