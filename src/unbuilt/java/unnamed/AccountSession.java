/*
 * Plain mutable holder for an account and the session values that go with it.
 */
package unnamed;

import android.accounts.Account;

public final class AccountSession {
    public String domain;
    public String name;
    public Account account;
    public EmptyFlagSet callback;
    public DragTargets token;
}
