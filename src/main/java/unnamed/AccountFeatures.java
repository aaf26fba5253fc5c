/*
 * Declares shared Feature constants for account-related APIs. Each is built with the same -1, 1L
 * and true arguments and differs only in its name string.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public abstract class AccountFeatures {
    public static final Feature removeAccountApi = new Feature(-1, 1L, "remove_account_api", true);
    public static final Feature commitTransientAccountApi = new Feature(-1, 1L, "commit_transient_account_api", true);
    public static final Feature googleAuthApi = new Feature(-1, 1L, "google_auth_api", true);
    public static final Feature syncAccountStateApi = new Feature(-1, 1L, "sync_account_state_api", true);
    public static final Feature embeddedReauth = new Feature(-1, 1L, "embedded_reauth", true);
}
