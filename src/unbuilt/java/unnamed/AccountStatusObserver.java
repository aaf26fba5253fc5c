/*
 * Both account callbacks ignore their arguments, recompute whether the presenter's current state
 * matches, and push one of two fixed resource-id pairs to the presenter.
 */
package unnamed;

import org.chromium.base.Token;

public final class AccountStatusObserver implements TabEventObserver {
    public StatusTextPresenter presenter;

    @Override
    public final void onAccountChanged(Token token) {
        boolean matchesState = presenter.matchesState(presenter.getState());
        // The first id of each pair is used when the state matches and the second otherwise, so
        // both callbacks leave the presenter showing the same strings for the same state.
        presenter.updateStrings(matchesState ? 2131886115 : 2131886116, matchesState ? 2131886080 : 2131886081);
    }

    @Override
    public final void onAccountStateChanged(Token token, boolean isSignedIn) {
        boolean matchesState = presenter.matchesState(presenter.getState());
        presenter.updateStrings(matchesState ? 2131886115 : 2131886116, matchesState ? 2131886080 : 2131886081);
    }
}
