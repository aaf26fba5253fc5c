/*
 * Builds an explicit Intent to the Google Play services package for a wallet buy flow. The
 * constructor creates the application parameters, with an empty Bundle, and the buy-flow config,
 * and records the caller's package name and the flow name. build() links the parameters into the
 * config, fills in missing values, adds the extras and passes the intent through the overridable
 * addTokens hook.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;

import com.google.android.gms.wallet.shared.ApplicationParameters;
import com.google.android.gms.wallet.shared.BuyFlowConfig;

import java.util.UUID;

public abstract class BuyFlowIntentBuilder {
    public final Intent intent;
    public final BuyFlowParams params;
    public final BuyFlowConfigHolder config;

    public BuyFlowIntentBuilder(Context context, String action, String flowName) {
        this.intent = new Intent();
        intent.setPackage("com.google.android.gms");
        intent.setAction(action);
        Bundle bundle = new Bundle();
        ApplicationParameters applicationParameters = new ApplicationParameters();
        this.params = new BuyFlowParams();
        this.params.parameters = applicationParameters;
        applicationParameters.W = bundle;
        BuyFlowConfig buyFlowConfig = new BuyFlowConfig();
        this.config = new BuyFlowConfigHolder();
        this.config.config = buyFlowConfig;
        buyFlowConfig.W = context.getPackageName();
        buyFlowConfig.X = flowName;
    }

    public final Intent build() {
        ApplicationParameters applicationParameters = params.parameters;
        BuyFlowConfig buyFlowConfig = this.config.config;
        // The parameters are attached only at build time, so changes to params made after
        // construction still reach the config.
        buyFlowConfig.V = applicationParameters;
        // U gets a random UUID only while it is null, so repeated build() calls reuse the same
        // value.
        if (buyFlowConfig.U == null) {
            buyFlowConfig.U = UUID.randomUUID().toString();
        }
        Intent intent = this.intent;
        intent.putExtra("com.google.android.gms.wallet.buyFlowConfig", buyFlowConfig);
        intent.putExtra("com.google.android.gms.wallet.account", buyFlowConfig.V.V);
        // The build time is stamped only when the extra is missing or zero, so a rebuilt intent
        // keeps its first timestamp. elapsedRealtime counts from boot, not wall-clock time.
        if (intent.getLongExtra("com.google.android.gms.wallet.intentBuildTimeMs", 0L) == 0) {
            intent.putExtra("com.google.android.gms.wallet.intentBuildTimeMs", SystemClock.elapsedRealtime());
        }
        return addTokens(intent);
    }

    /**
     * The default hook returns the given intent unchanged; subclasses can override it.
     */
    public Intent addTokens(Intent intent) {
        Intent builderIntent = this.intent;
        builderIntent.getByteArrayExtra("com.google.android.gms.wallet.firstparty.EXTRA_INITIALIZE_TOKEN");
        builderIntent.getByteArrayExtra("com.google.android.gms.wallet.firstparty.EXTRA_PARAMS");
        return intent;
    }
}
