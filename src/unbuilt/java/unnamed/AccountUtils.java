/*
 * Static helpers over account lists. They normalize emails for comparison, find the first account
 * matching an id, email or GAIA id (or return null), start a capabilities fetch for the first
 * account, and unwrap a promise's list.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import org.chromium.components.signin.base.AccountInfo;
import org.chromium.components.signin.base.CoreAccountInfo;
import org.chromium.google_apis.gaia.CoreAccountId;
import org.chromium.google_apis.gaia.GaiaId;

public abstract class AccountUtils {
    public static final Pattern atPattern = Pattern.compile("@");

    /**
     * return normal email.
     */
    public static String normalizeEmail(String email) {
        // Split drops trailing empty strings, so "a@" gives one part and "a@b@c" three; both skip
        // normalizing.
        String[] parts = atPattern.split(email);
        if (parts.length == 2) {
            if ("googlemail.com".equalsIgnoreCase(parts[1])) {
                parts[1] = "gmail.com";
            }
            if ("gmail.com".equalsIgnoreCase(parts[1])) {
                parts[0] = parts[0].replace(".", "");
            }
            return (parts[0] + "@" + parts[1]).toLowerCase(Locale.US);
        }
        // Input without exactly one usable "@" is returned as-is, not even lowercased.
        return email;
    }

    public static void fetchFirstAccount(AccountManagerFacadeImpl facade, List accounts, AccountCallback callback) {
        if (!accounts.isEmpty()) {
            CoreAccountInfo account = (CoreAccountInfo) accounts.get(0);
            facade.fetchAccountCapabilities(account, callback);
        } else {
            // An empty list reports false with no account and fetches nothing.
            callback.onResult(false, null);
        }
    }

    public static AccountInfo findAccountById(List accounts, CoreAccountId id) {
        Iterator it = accounts.iterator();
        while (it.hasNext()) {
            AccountInfo account = (AccountInfo) it.next();
            if (account.a.equals(id)) {
                return account;
            }
        }
        return null;
    }

    public static AccountInfo findAccountByEmail(String email, List accounts) {
        String normalizedEmail = normalizeEmail(email);
        Iterator it = accounts.iterator();
        while (it.hasNext()) {
            AccountInfo account = (AccountInfo) it.next();
            // Both sides are normalized, so case and dots in gmail local parts don't affect the
            // match.
            if (normalizeEmail(account.b).equals(normalizedEmail)) {
                return account;
            }
        }
        return null;
    }

    public static AccountInfo findAccountByGaiaId(List accounts, GaiaId gaiaId) {
        Iterator it = accounts.iterator();
        while (it.hasNext()) {
            AccountInfo account = (AccountInfo) it.next();
            if (account.c.equals(gaiaId)) {
                return account;
            }
        }
        return null;
    }

    public static List getListOrEmpty(Promise promise) {
        if (promise.isFulfilled()) {
            return (List) promise.result;
        }
        // Any promise not yet fulfilled yields the shared immutable empty list.
        return Collections.EMPTY_LIST;
    }
}
