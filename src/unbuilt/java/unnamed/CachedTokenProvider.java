/*
 * Supplies per-account authorization headers and invalidates cached tokens. getToken returns
 * default headers for an invalid account; otherwise it returns an unmodifiable map whose
 * authorization entry is an AuthorizationHeaderFactory pointing back to this provider and account.
 * invalidateToken drops the account's entry from tokenCache, clears that token through
 * accountAuthenticator, and schedules the listener's owner at once. Both methods lock this
 * instance, so they do not run at the same time.
 */
package unnamed;

import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.libraries.social.peoplekit.common.analytics.StopwatchImpl;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class CachedTokenProvider implements TokenProvider {
    public AccountTokenStore accountAuthenticator;
    public PeopleKitLogger tokenRequester;
    public StopwatchImpl stopwatch;
    public HashMap tokenCache;
    public TokenListener listener;

    @Override
    public final synchronized HeaderMap getToken(TokenRequest request) {
        CallStateHolder account = request.options.account;
        if (!account.isValid()) {
            return HeadersProvider.DEFAULT_HEADERS;
        }
        LazyHeaders headers = new LazyHeaders();
        AuthorizationHeaderFactory authorization = new AuthorizationHeaderFactory();
        authorization.provider = this;
        authorization.account = account;
        headers.addAuthorization(authorization);
        headers.copyOnWrite = true;
        Map map = headers.headers;
        HeaderMap lazyHeaders = new HeaderMap();
        lazyHeaders.headers = Collections.unmodifiableMap(map);
        return lazyHeaders;
    }

    @Override
    public final synchronized void invalidateToken(TokenRequest request) {
        CallStateHolder account = request.options.account;
        if (account.isValid()) {
            // tokenCache maps account keys to token strings; when no token is cached, the clear
            // call is skipped.
            String removedToken = (String) tokenCache.remove(account.getKey());
            if (removedToken != null) {
                try {
                    accountAuthenticator.clearToken(removedToken);
                } catch (IOException | GoogleAuthException e) {
                    /* no-op */
                }
            }
            TokenListener listener = this.listener;
            if (listener != null) {
                listener.owner.scheduler.schedule(0L);
            }
        }
    }

    @Override
    public final void setListener(TokenListener tokenListener) {
        listener = tokenListener;
    }
}
