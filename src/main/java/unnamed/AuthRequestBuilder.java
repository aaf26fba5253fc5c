/*
 * Collects the fields of a token request through chained setters and passes all of them to the
 * GetTokenRequest constructor in build(). Each setter stores its argument and returns the same
 * builder, so calls can be chained in any order, and a later call overwrites an earlier one. Three
 * setters also set a bit in setFlags to record that a primitive field was given explicitly.
 * build() passes the values without reading those bits.
 */
package unnamed;

import android.net.Network;

import com.google.android.gms.auth.aang.GetTokenRequest;
import com.google.android.gms.auth.aang.GoogleAccount;

public final class AuthRequestBuilder extends BaseRequestBuilder {
    public GoogleAccount account;
    public String consumerPackage;
    public String obfuscatedGaiaId;
    public String delegateeUserId;
    public int delegationType;
    public Network network;
    public ImmutableList3 oauth2Scopes;
    public boolean preferCache;
    public boolean suppressProgressScreen;
    public boolean useNewExceptions;
    /**
     * Bit mask of primitive fields set explicitly: 1 for delegationType, 4 for
     * suppressProgressScreen and 8 for useNewExceptions.
     */
    public byte setFlags;

    @Override
    public final AuthRequestBuilder setAccount(GoogleAccount account) {
        this.account = account;
        return this;
    }

    @Override
    public final AuthRequestBuilder setConsumerPackage(String consumerPackage) {
        this.consumerPackage = consumerPackage;
        return this;
    }

    @Override
    public final AuthRequestBuilder setDelegateeUserId(String delegateeUserId) {
        this.delegateeUserId = delegateeUserId;
        return this;
    }

    @Override
    public final AuthRequestBuilder setDelegationType(int delegationType) {
        this.delegationType = delegationType;
        // ORing keeps the bits set by other setters; for example, after setDelegationType and
        // setUseNewExceptions the mask is 1 | 8 = 9.
        this.setFlags = (byte) (this.setFlags | 1);
        return this;
    }

    @Override
    public final AuthRequestBuilder setNetwork(Network network) {
        this.network = network;
        return this;
    }

    @Override
    public final AuthRequestBuilder setOauth2Scopes(ImmutableList3 oauth2ScopeIds) {
        this.oauth2Scopes = oauth2ScopeIds;
        return this;
    }

    @Override
    public final AuthRequestBuilder setObfuscatedGaiaId(String obfuscatedGaiaId) {
        this.obfuscatedGaiaId = obfuscatedGaiaId;
        return this;
    }

    @Override
    public final AuthRequestBuilder setSuppressProgressScreen(boolean suppressProgressScreen) {
        this.suppressProgressScreen = suppressProgressScreen;
        this.setFlags = (byte) (this.setFlags | 4);
        return this;
    }

    @Override
    public final AuthRequestBuilder setUseNewExceptions(boolean useNewExceptions) {
        this.useNewExceptions = useNewExceptions;
        this.setFlags = (byte) (this.setFlags | 8);
        return this;
    }

    @Override
    public final GetTokenRequest build() {
        // Fields that were never set reach the request with Java defaults: null for references, 0
        // for delegationType and false for the booleans.
        return new GetTokenRequest(this.account, this.consumerPackage, this.obfuscatedGaiaId,
                this.delegateeUserId, this.delegationType, this.network, this.oauth2Scopes,
                this.preferCache, this.suppressProgressScreen, this.useNewExceptions);
    }
}
