/*
 * Describes a token request one field at a time; subclasses hold the values and build() returns
 * the finished GetTokenRequest. Each setter returns a builder, so the calls chain.
 */
package unnamed;

import android.net.Network;

import com.google.android.gms.auth.aang.GetTokenRequest;
import com.google.android.gms.auth.aang.GoogleAccount;

/** Builds a token request. */
public abstract class BaseRequestBuilder {
    /**
     * Setters can be called in any order before build(); what build() does with a field left unset
     * is up to the subclass.
     */
    public abstract BaseRequestBuilder setAccount(GoogleAccount account);

    public abstract BaseRequestBuilder setConsumerPackage(String consumerPackage);

    public abstract BaseRequestBuilder setDelegateeUserId(String delegateeUserId);

    public abstract BaseRequestBuilder setDelegationType(int delegationType);

    public abstract BaseRequestBuilder setNetwork(Network network);

    public abstract BaseRequestBuilder setOauth2Scopes(ImmutableList3 oauth2Scopes);

    public abstract BaseRequestBuilder setObfuscatedGaiaId(String obfuscatedGaiaId);

    public abstract BaseRequestBuilder setSuppressProgressScreen(boolean suppressProgressScreen);

    public abstract BaseRequestBuilder setUseNewExceptions(boolean useNewExceptions);

    public abstract GetTokenRequest build();
}
