/*
 * Function1 that ignores its Throwable argument and restores state on viewModel from its saved
 * state, choosing by mode: nonzero restores immersive mode, zero restarts a saved text search.
 * viewModel must be set before invoke, which always returns UnitValue.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ImmersiveSearchStateListener implements Function1 {

    public final byte mode;
    public PdfDocumentViewModel viewModel;

    public ImmersiveSearchStateListener(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object throwable) {
        final PdfDocumentViewModel pdfDocumentViewModel = this.viewModel;
        final UnitValue unit = UnitValue.INSTANCE;
        final byte mode = this.mode;
        final Throwable t = (Throwable) throwable;
        boolean b = false;
        // Any nonzero mode takes this branch; a missing or false saved flag turns immersive mode
        // off.
        if (mode != 0) {
            final Boolean b2 = (Boolean) pdfDocumentViewModel.savedState.stateHandle.get("immersiveModeState");
            pdfDocumentViewModel.setImmersiveMode(b2 != null && b2);
        }
        else {
            final SavedStateHandleWrapper savedState = pdfDocumentViewModel.savedState;
            final Boolean b3 = (Boolean) savedState.stateHandle.get("textSearchState");
            if (b3 != null && b3) {
                b = true;
            }
            if (b) {
                // Page jobs are cancelled before the search is relaunched, even when no query
                // turns out to be saved.
                pdfDocumentViewModel.cancelPageJobs();
                final StateMap stateHandle = savedState.stateHandle;
                final String s = (String) stateHandle.get("searchQuery");
                final Integer n = (Integer) stateHandle.get("queryResultPageNum");
                // A missing page number or result index defaults to 0, so the search resumes from
                // the start.
                final int intValue = (n != null) ? n : 0;
                final Integer n2 = (Integer) stateHandle.get("queryResultIndex");
                final int intValue2 = (n2 != null) ? n2 : 0;
                // Without a saved query nothing is launched.
                if (s != null) {
                    Coroutines.launch(ViewModelCoroutineScopes.getViewModelScope(pdfDocumentViewModel), pdfDocumentViewModel.searchJobs, 0, new SearchPageCoroutine(pdfDocumentViewModel, s, intValue, intValue2, null), 2);
                }
            }
        }
        return unit;
    }
}
