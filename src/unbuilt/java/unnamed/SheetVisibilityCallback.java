/*
 * Keeps a transition token in step with sheet visibility. Becoming visible acquires a token and
 * stores its index. Becoming hidden releases the stored index. On the first acquire, with no
 * tokens already held, the sheet's state and content are captured before the sheet container is
 * updated.
 */
package unnamed;

import org.chromium.base.Callback;

public final class SheetVisibilityCallback implements Callback {
    public TipsDelegate sheet;
    public int savedSheetState;

    @Override
    public final void onResult(Object obj) {
        boolean visible = (Boolean) obj;
        PageTransitionState transitionState = sheet.pageTransitionState;
        if (visible) {
            TipsDelegate tips = transitionState.navigationEvent;
            TabModel2 transitionData = transitionState.transitionData;
            // hasTokens is read before acquireToken, so success reflects whether tokens were held
            // before this call.
            boolean success = transitionData.hasTokens();
            int index = transitionData.acquireToken();
            if (!success && tips.sheetContainer != null) {
                transitionState.transitionType = tips.getTargetState();
                // A target state of -1 falls back to the current state.
                if (transitionState.transitionType == -1) {
                    transitionState.transitionType = tips.getCurrentState();
                }
                // The sheet content is captured only when the container is not empty.
                if (!tips.sheetContainer.isEmpty()) {
                    transitionState.pendingNavigation = tips.getCurrentSheetContent();
                }
                tips.sheetContainer.update(0, 0, false);
            }
            // Two visible results in a row overwrite this index, and the earlier token is never
            // released.
            savedSheetState = index;
        } else {
            int state = savedSheetState;
            transitionState.transitionData.releaseToken(state);
        }
    }
}
