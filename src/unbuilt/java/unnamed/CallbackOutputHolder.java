/*
 * Mutable holder for a single wallet CallbackOutput value.
 */
package unnamed;

import com.google.android.gms.wallet.callback.CallbackOutput;

public final class CallbackOutputHolder {
    public CallbackOutput output;
}
