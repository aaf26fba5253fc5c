/*
 * Mutable holder carrying a single BuyFlowConfig reference.
 */
package unnamed;

import com.google.android.gms.wallet.shared.BuyFlowConfig;

public final class BuyFlowConfigHolder {
    public BuyFlowConfig config;
}
