/*
 * Fetches an OAuth access token for one scope and reports the outcome to native code. The mode
 * decides the request type: a non-zero mode takes an AccountIdentifier and fetches by id, while
 * zero takes a CoreAccountInfo. Each fetch is timed and its latency recorded with a success flag.
 * Both result callbacks pass the outcome to N.VJJOO together with accountHolder.timestamp, and
 * then call decrementUpdateDepth on the tracker. scope, request, requestTracker and accountHolder
 * must be set before run or the callbacks are used.
 */
package unnamed;

import J.N;

import android.os.SystemClock;

import org.chromium.components.signin.AuthException;
import org.chromium.components.signin.base.CoreAccountInfo;
import org.chromium.google_apis.gaia.GoogleServiceAuthError;

public final class AuthTokenTask implements AuthTokenFetcher {
    public String scope;
    public Object request;
    public AccessTokenManager requestTracker;
    /**
     * Chooses which type request is cast to in run; a mismatched type causes a ClassCastException.
     */
    public final byte mode;
    public TimestampHolder accountHolder;

    public AuthTokenTask(byte mode) {
        super();
        this.mode = mode;
    }

    @Override
    public final TimestampedName run() throws AuthException {
        Object req = this.request;
        TimestampedName token;

        if (this.mode != 0) {
            AccountIdentifier id = (AccountIdentifier)req;
            String scope = this.scope;
            // The start time comes from uptimeMillis, which does not advance during deep sleep.
            long start = SystemClock.uptimeMillis();
            try {
                AccountManagerHolder holder = this.requestTracker.accountManagerHolder;
                token = holder.getAccessTokenById(id, scope);
                // Latency is recorded only after the token arrives, so the failure branch below
                // records the same metric with false.
                AccessTokenManager.recordAccessTokenLatency(start, true);
            } catch (AuthException e) {
                AccessTokenManager.recordAccessTokenLatency(start, false);
                // The exception is rethrown after recording, so callers still see the auth
                // failure.
                throw e;
            }
        } else {
            CoreAccountInfo info = (CoreAccountInfo) req;
            String scope = this.scope;
            long start = SystemClock.uptimeMillis();
            try {
                AccountManagerHolder holder = this.requestTracker.accountManagerHolder;
                // This branch passes the value that CoreAccountInfo.a derives from info, not info
                // itself.
                token = holder.getAccessToken(CoreAccountInfo.a(info), scope);
                AccessTokenManager.recordAccessTokenLatency(start, true);
            } catch (AuthException e) {
                AccessTokenManager.recordAccessTokenLatency(start, false);
                throw e;
            }
        }
        return token;

    }

    @Override
    public final void onAuthError(GoogleServiceAuthError errCode) {
        TimestampHolder accHolder = this.accountHolder;
        if (this.mode == 0) {
            // On error there is no token, so the native call gets time 0 and a null name, along
            // with the error.
            N.VJJOO(2, 0L, accHolder.timestamp, null, errCode);
            this.requestTracker.decrementUpdateDepth();
            return;
        }
        N.VJJOO(2, 0L, accHolder.timestamp, null, errCode);
        this.requestTracker.decrementUpdateDepth();
    }

    @Override
    public final void onTokenReceived(TimestampedName result) {
        TimestampHolder accHolder = this.accountHolder;
        if (this.mode != 0) {
            String name = result.name;
            long timeNanos = result.timestamp;
            // A fresh error object built with code 0 goes with a successful token, so native code
            // gets the same argument shape for success and failure.
            GoogleServiceAuthError noError = new GoogleServiceAuthError(0);
            N.VJJOO(2, timeNanos, accHolder.timestamp, name, noError);
            this.requestTracker.decrementUpdateDepth();
        }
        else {
            String name = result.name;
            long timeNanos = result.timestamp;
            GoogleServiceAuthError noError = new GoogleServiceAuthError(0);
            N.VJJOO(2, timeNanos, accHolder.timestamp, name, noError);
            this.requestTracker.decrementUpdateDepth();
        }
        return;
    }
}
