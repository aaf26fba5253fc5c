package unnamed;

import com.google.android.gms.auth.aang.GoogleAccount;

/** An account on the device, as the account service lists it. */
public final class PlatformAccount {
    public GoogleAccount account;
}
