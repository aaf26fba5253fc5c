/*
 * Saves a form edit to the loaded document by launching a coroutine in the view model's scope.
 * This happens only when the document state is DocumentStateReady and its document is a
 * PdfDocumentClient; in any other state the edit is dropped.
 */
package unnamed;

import androidx.pdf.models.FormEditInfo;

/** Starts a job that saves a form edit to the loaded document. */
public final class FormEditListener implements FormEditObserver {
    public PdfFragment controller;

    @Override
    public final void onFormEdited(FormEditInfo formEdit) {
        ViewModelImpl viewModel = controller.getViewModel();
        // The current value is read once, so one call works on a single state even if the state
        // changes during the call.
        DocumentState state = (DocumentState) viewModel.documentState.getValue();

        if (state instanceof DocumentStateReady) {
            DocumentStateReady ready = (DocumentStateReady) state;
            if (ready.document instanceof PdfDocumentClient) {
                // The job being replaced is handed to the new saver before pendingJob is
                // overwritten, so each saver receives the job started by the edit before it.
                Job previous = viewModel.pendingJob;
                viewModel.pendingJob =
                        Coroutines.launch(
                                ViewModelCoroutineScopes.getViewModelScope(viewModel),
                                null,
                                0,
                                new FormEditInfoSaver(previous, viewModel, ready, formEdit, null),
                                3);
            }
        }
    }
}
