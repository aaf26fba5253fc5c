/*
 * Keeps per-session records in a map keyed by session holders and answers lookups of each
 * session's package name, uid, request id, callbacks, callback token and verification state. Every
 * map access runs under the registry's own monitor, through synchronized blocks or synchronized
 * methods. Visitors and resolvers are also invoked while that lock is held. When a key has no
 * record, lookups fall back to null or -1 and setters do nothing. startSessionNavigation wires a
 * callback forwarder, installs a fresh origin verifier on the record and posts a dispatch task
 * carrying both.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseBooleanArray;

import java.util.HashMap;

import org.chromium.chrome.browser.browserservices.intents.SessionHolder;
import org.chromium.chrome.browser.browserservices.intents.SessionHolder.CustomTab;
import org.chromium.chrome.browser.browserservices.verification.ChromeOriginVerifier;
import org.chromium.url.GURL;

public final class CustomTabSessionRegistry {
    public NavigationHandler navigationDelegate;
    /**
     * Keyed by SessionHolder or CustomTab instances and holding BindRequest2 records; a missing
     * key means the session is unknown.
     */
    public HashMap sessions;
    /**
     * A uid missing from the array reads as false in getSessionVerificationState.
     */
    public SparseBooleanArray trustedUids;
    /**
     * Chooses between the two non-trusted results of getSessionVerificationState.
     */
    public boolean verificationEnabled;

    /**
     * Returns obj unchanged when the tab has no record; otherwise it returns whatever the resolver
     * computes from the record.
     */
    public final Object resolveForTab(CustomTab customTab, Object obj, Resolver2 resolver2) {
        synchronized (this) {
            BindRequest2 bindRequest2 = (BindRequest2) this.sessions.get(customTab);
            if (bindRequest2 != null) {
                obj = resolver2.resolve(bindRequest2);
            }
        }
        return obj;
    }

    /**
     * The visitor runs inside the lock, so it may call this registry's synchronized methods again,
     * since Java monitors are reentrant.
     */
    public final void visitSession(SessionHolder sessionHolder, SessionVisitor visitor) {
        synchronized (this) {
            BindRequest2 bindRequest2 = (BindRequest2) this.sessions.get(sessionHolder);
            if (bindRequest2 != null) {
                visitor.visit(bindRequest2);
            }
        }
    }

    /**
     * When the holder's E1() check passes and a record exists, only the callback token is cleared;
     * otherwise a SessionResetVisitor is applied to the record, if one exists.
     */
    public final synchronized void resetSessionState(SessionHolder sessionHolder) {
        if (sessionHolder.E1() && this.sessions.containsKey(sessionHolder)) {
            ((BindRequest2) this.sessions.get(sessionHolder)).callbackToken = null;
        } else {
            SessionResetVisitor resetVisitor = new SessionResetVisitor();
            resetVisitor.registry = this;
            resetVisitor.holder = sessionHolder;
            // visitSession takes the monitor this synchronized method already holds, which
            // reentrancy allows.
            visitSession(sessionHolder, resetVisitor);
        }
    }

    public final CallbackSessionToken getSessionClient(SessionHolder sessionHolder) {
        CallbackSessionToken token;
        synchronized (this) {
            BindRequest2 bindRequest2 = (BindRequest2) this.sessions.get(sessionHolder);
            if (bindRequest2 == null) {
                token = null;
            } else {
                token = bindRequest2.callbackToken;
            }
        }
        return token;
    }

    public final String getSessionPackageName(SessionHolder sessionHolder) {
        String packageName;
        synchronized (this) {
            BindRequest2 bindRequest2 = (BindRequest2) this.sessions.get(sessionHolder);
            if (bindRequest2 == null) {
                packageName = null;
            } else {
                packageName = bindRequest2.packageName;
            }
        }
        return packageName;
    }

    public final int getSessionRequestId(SessionHolder sessionHolder) {
        Integer num;
        synchronized (this) {
            // -1 is the result for an unknown session; getSessionUid uses the same default.
            num = -1;
            BindRequest2 bindRequest2 = (BindRequest2) this.sessions.get(sessionHolder);
            if (bindRequest2 != null) {
                num = bindRequest2.requestId;
            }
        }
        return num.intValue();
    }

    public final int getSessionUid(SessionHolder sessionHolder) {
        Integer num;
        synchronized (this) {
            num = -1;
            BindRequest2 bindRequest2 = (BindRequest2) this.sessions.get(sessionHolder);
            if (bindRequest2 != null) {
                num = bindRequest2.uid;
            }
        }
        return num.intValue();
    }

    public final synchronized NavigationParams getSessionOrigin(SessionHolder sessionHolder) {
        String sessionPackageName = getSessionPackageName(sessionHolder);
        if (TextUtils.isEmpty(sessionPackageName)) {
            return null;
        }
        return new NavigationParams(new Uri.Builder().scheme("android-app").authority(sessionPackageName).build().toString(), 1);
    }

    public final SessionCallbacks getSessionCallbacks(SessionHolder sessionHolder) {
        SessionCallbacks callbacks;
        synchronized (this) {
            BindRequest2 bindRequest2 = (BindRequest2) this.sessions.get(sessionHolder);
            if (bindRequest2 == null) {
                callbacks = null;
            } else {
                callbacks = bindRequest2.callbacks;
            }
        }
        return callbacks;
    }

    /**
     * There are five outcomes. A recorded session whose uid is trusted gives 4. A recorded
     * untrusted session gives 2 or 3, depending on verificationEnabled. An unknown session gives 1
     * or 0 in the same way.
     */
    public final synchronized int getSessionVerificationState(SessionHolder sessionHolder) {
        boolean hasSession;
        BindRequest2 bindRequest2 = (BindRequest2) this.sessions.get(sessionHolder);
        boolean trusted = false;
        if (bindRequest2 != null) {
            hasSession = true;
        } else {
            hasSession = false;
        }
        if (hasSession) {
            trusted = this.trustedUids.get(bindRequest2.uid);
        }
        if (hasSession) {
            if (trusted) {
                return 4;
            }
            if (this.verificationEnabled) {
                return 2;
            }
            return 3;
        }
        return this.verificationEnabled ? 1 : 0;
    }

    public final synchronized boolean isSessionOriginVerified(SessionHolder sessionHolder, OriginPermission originPermission) {
        return ChromeOriginVerifier.f(getSessionPackageName(sessionHolder), originPermission);
    }

    /**
     * Setters on an unknown session change nothing and report nothing.
     */
    public final void setSessionExternal(SessionHolder sessionHolder, boolean external) {
        synchronized (this) {
            BindRequest2 bindRequest2 = (BindRequest2) this.sessions.get(sessionHolder);
            if (bindRequest2 != null) {
                bindRequest2.external = external;
            }
        }
    }

    public final void setSessionTrusted(SessionHolder sessionHolder, boolean trusted) {
        synchronized (this) {
            BindRequest2 bindRequest2 = (BindRequest2) this.sessions.get(sessionHolder);
            if (bindRequest2 != null) {
                bindRequest2.trusted = trusted;
            }
        }
    }

    /**
     * Returns true only when a record with a non-empty package name exists. In that case all
     * arguments go into the forwarder, and the dispatch task is posted before the optional
     * synchronous link check.
     */
    public final boolean startSessionNavigation(CustomTab customTab, int relation, OriginPermission originPermission, OriginPermission originPermission2, boolean isForced, Runnable runnable) {
        boolean started;
        synchronized (this) {
            BindRequest2 bindRequest2 = (BindRequest2) this.sessions.get(customTab);
            started = false;
            if (bindRequest2 != null) {
                if (!TextUtils.isEmpty(bindRequest2.packageName)) {
                    CustomTabsCallbackForwarder customTabsCallbackForwarder = new CustomTabsCallbackForwarder();
                    customTabsCallbackForwarder.registry = this;
                    customTabsCallbackForwarder.origin = originPermission;
                    customTabsCallbackForwarder.tab = customTab;
                    customTabsCallbackForwarder.relation = relation;
                    customTabsCallbackForwarder.isForced = isForced;
                    customTabsCallbackForwarder.session = bindRequest2;
                    customTabsCallbackForwarder.secondaryOrigin = originPermission2;
                    customTabsCallbackForwarder.callback = runnable;
                    // Each navigation replaces any earlier verifier stored on the record.
                    bindRequest2.originVerifier = OriginVerifierFactory.create(bindRequest2.packageName, relation, null);
                    TaskPoster taskPoster = TaskPoster.INSTANCE;
                    DispatchTask3 dispatchTask = new DispatchTask3((byte) 0);
                    dispatchTask.session = bindRequest2;
                    dispatchTask.callback = customTabsCallbackForwarder;
                    dispatchTask.origin = originPermission;
                    taskPoster.post(dispatchTask);
                    // For relation 2 only, the origin is added to verifiedOrigins when
                    // AssetLinkChecker.isLinked returns true for the package and origin.
                    if (relation == 2) {
                        String packageName = bindRequest2.packageName;
                        if (AssetLinkChecker.isLinked(packageName, new GURL(originPermission.origin.toString()), new LinkCheckParams())) {
                            bindRequest2.verifiedOrigins.add(originPermission);
                        }
                    }
                    started = true;
                }
            }
        }
        return started;
    }
}
