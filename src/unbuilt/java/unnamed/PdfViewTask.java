/*
 * Runs one of three actions on the PdfView, chosen by the mode byte given to the constructor. Mode
 * 1 shows the soft keyboard for the edit text of the current form field state, mode 0 delegates to
 * the view, and any other value walks the view's pending fragment entries. For each entry, the
 * fragment is updated with the entry's position and marked, and any entry already pending on the
 * fragment is posted to the entry's view.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.pdf.view.PdfView;

import java.util.ArrayList;

import org.chromium.chrome.browser.pdf.PdfCoordinator$ChromePdfViewerFragment;

public final class PdfViewTask implements Runnable {
    public PdfView pdfView;
    public final byte mode;

    public PdfViewTask(byte mode) {
        this.mode = mode;
    }

    @Override
    public void run() {
        if (this.mode == 1) {
            InputMethodManager imm = (InputMethodManager) this.pdfView.getContext().getSystemService("input_method");
            EditText editText = null;
            FormFieldState formFieldState = this.pdfView.Z0;
            if (formFieldState != null) {
                editText = formFieldState.editText;
            }

            imm.showSoftInput(editText, 0);
        } else if (this.mode == 0) {
            this.pdfView.P();
        } else {
            // The size is read once, so entries added during the loop are not visited.
            ArrayList entries = this.pdfView.y0;
            int size = entries.size();

            for (int i = 0; i < size; i++) {
                PendingFragmentEntry entry = (PendingFragmentEntry) entries.get(i);
                PdfCoordinator$ChromePdfViewerFragment fragment = entry.fragment;
                int position = entry.position;
                View view = entry.view;
                fragment.Q2(position);
                fragment.Z1 = true;
                PendingFragmentEntry pendingEntry = fragment.a2;
                if (pendingEntry != null) {
                    // Mode 2 of the runnable receives the entry's view and the fragment's pending
                    // entry.
                    PendingEntryRunnable runnable = new PendingEntryRunnable((byte) 2);
                    runnable.view = view;
                    runnable.entry = pendingEntry;
                    view.post(runnable);
                }

                // Cleared after posting, so a later pass over the same fragment does not post that
                // entry again.
                fragment.a2 = null;
            }
        }


    }
}
