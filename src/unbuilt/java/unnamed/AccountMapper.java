/*
 * Turns a lookup response into an AccountResult that pairs it with the stored account and the
 * parent loader's options and source; kind selects a switch branch, but both branches build the
 * same result.
 */
package unnamed;

import com.google.android.libraries.social.populous.core.AccountData;

public final class AccountMapper implements Transform {
    public AccountData account;
    public AccountLoader parent;
    public final byte kind;

    public AccountMapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object task) {
        AccountResult result;
        byte b = kind;
        AccountLoader loader = parent;
        AccountData accountData = account;
        switch (b) {
            case 0:
                // The cast needs the task to be a LookupResponse; any other object throws
                // ClassCastException.
                result = new AccountResult((LookupResponse) task, accountData, loader.options, loader.source);
                break;
            default:
                result = new AccountResult((LookupResponse) task, accountData, loader.options, loader.source);
                break;
        }
        return result;
    }
}
