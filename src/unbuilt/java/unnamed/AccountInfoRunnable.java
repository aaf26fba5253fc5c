/*
 * Runnable that hands a stored AccountInfo to the listener of its owning holder. Both fields must
 * be set before run is called.
 */
package unnamed;

import org.chromium.components.signin.base.AccountInfo;

public final class AccountInfoRunnable implements Runnable {
    public AccountInfo info;
    public AccountInfoHolder owner;

    @Override
    public final void run() {
        AccountInfoHolder accountInfoHolder = this.owner;
        AccountInfo accountInfo = this.info;
        accountInfoHolder.listener.onAccountInfo(accountInfo);
    }
}
