/*
 * Reacts to account changes by taking host's current account list and, unless
 * AccountFetchGate.skipFetch is set, fetching the first account with a SignInListener that points
 * back to this observer. destroy unregisters it from host.
 */
package unnamed;

import java.util.List;

import org.chromium.chrome.browser.signin.services.SigninManagerImpl;

public final class SigninObserver implements LifecycleCallback, Disposable4 {
    public AccountManagerFacadeImpl host;
    public SigninManagerImpl signinManager;

    @Override
    public final void destroy() {
        host.unregisterObserver(this);
    }

    @Override
    public final void onAccountsChanged() {
        AccountManagerFacadeImpl accountManagerFacadeImpl = this.host;
        List list = (List) accountManagerFacadeImpl.accountInfoList.result;
        if (!AccountFetchGate.skipFetch) {
            SignInListener signInListener = new SignInListener();
            signInListener.observer = this;
            AccountUtils.fetchFirstAccount(accountManagerFacadeImpl, list, signInListener);
        }
    }
}
