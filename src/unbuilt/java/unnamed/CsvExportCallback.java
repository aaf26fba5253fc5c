/*
 * Handles the two results of a password CSV export, picked by the mode byte given at construction.
 * In a nonzero mode the result is a Boolean: true updates the dialog message, and false sets code
 * 2, closes the dialog and calls recordDownloadLastStep. In mode 0 the result is the chosen Uri:
 * the dialog is closed, and a null Uri sets code 3. Otherwise a progress dialog is shown and a
 * CsvExportTask is started with the profile's file Uri and the chosen Uri.
 */
package unnamed;

import J.N;

import android.net.Uri;
import android.os.Handler;

import java.io.File;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.pwm_disabled.NonCancelableProgressBar;
import org.chromium.chrome.browser.pwm_disabled.PasswordCsvDownloadDialogFragment;

public final class CsvExportCallback implements Callback {
    public PasswordExportController flow;
    /**
     * Zero selects the Uri path; any other value selects the Boolean path.
     */
    public final byte mode;

    public CsvExportCallback(byte type) {
        mode = type;
    }

    @Override
    public final void onResult(Object result) {
        PasswordExportController flow = this.flow;
        if (mode != 0) {
            if (((Boolean) result).booleanValue()) {
                PasswordCsvDownloadDialogFragment dialogFragment = flow.exporter.dialogFragment;
                dialogFragment.messageView.setMessage(dialogFragment.requireContext().getString(2132020956));
                return;
            }
            flow.resultCode = 2;
            flow.exporter.dialogFragment.dismissInternal(false, false);
            flow.recordDownloadLastStep();
            return;
        }
        Uri uri = (Uri) result;
        flow.exporter.dialogFragment.dismissInternal(false, false);
        if (uri == null) {
            flow.resultCode = 3;
            flow.recordDownloadLastStep();
            return;
        }
        // Builds a file Uri from the String that the native call returns for the profile.
        Uri fileUri = Uri.fromFile(new File((String) N.OO(47, flow.profile)));
        if (fileUri == null) {
            flow.resultCode = 4;
            flow.showExportErrorDialog();
            return;
        }
        ExportProgressState progressState = new ExportProgressState();
        Handler handler = new Handler();
        flow.exportDialogHost = progressState;
        NonCancelableProgressBar progressBarDialog = new NonCancelableProgressBar(0);
        progressBarDialog.titleResId = 2132020975;
        BooleanTarget fragmentManager = flow.activity.getSupportFragmentManager();
        progressState.progressBar = progressBarDialog;
        progressBarDialog.show(fragmentManager, null);
        ExportDialogTask timerTask = new ExportDialogTask();
        timerTask.progressState = progressState;
        CountdownRunnable pendingTask = new CountdownRunnable();
        pendingTask.remaining = 2;
        pendingTask.task = timerTask;
        progressState.task = pendingTask;
        // The countdown runnable starts at 2 and is first posted after 1000 ms. The export task is
        // started right after, without waiting for it.
        handler.postDelayed(pendingTask, 1000);
        new CsvExportTask(flow, fileUri, uri).executeOn(AsyncTaskBase.executor);
    }
}
