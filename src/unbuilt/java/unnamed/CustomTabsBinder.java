/*
 * Serves Custom Tabs service calls by handing them to a CustomTabsConnection. receiveFile2 must
 * run first, because it stores the intent and fetches the connection that the other methods use.
 * Most calls convert the SessionCallback token with SessionHolder.O0, check isBound where
 * required, delegate to one connection method, and pass a label and the result to connection.p.
 * Some steps are posted with PostTask using 7 instead of running inline.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.chromium.base.FileUtils;
import org.chromium.base.TraceEvent;
import org.chromium.base.task.PostTask;
import org.chromium.chrome.browser.browserservices.intents.SessionHolder;
import org.chromium.chrome.browser.browserservices.intents.SessionHolder$AuthTab;
import org.chromium.chrome.browser.browserservices.intents.SessionHolder$CustomTab;
import org.chromium.chrome.browser.customtabs.CustomTabsConnection;

public class CustomTabsBinder extends CustomTabsServiceBase {
    /**
     * Set only by receiveFile2; cleanup is the only method that checks it for null.
     */
    public CustomTabsConnection connection;
    public Intent intent;

    @Override
    public final void warmup2(WarmupCallback warmupCallback) {
        CustomTabsConnection connection = this.connection;
        // Posted instead of run inline, and with no isBound check; cleanUpSession below does the
        // same with byte 1.
        PostTaskRunnable task = new PostTaskRunnable((byte) 2);
        task.target = connection;
        task.argument = warmupCallback;
        PostTask.e(7, task);
    }

    @Override
    public final void cleanUpSession(SessionCallback sessionToken) {
        CustomTabsConnection connection = this.connection;
        PostTaskRunnable task = new PostTaskRunnable((byte) 1);
        task.target = connection;
        task.argument = sessionToken;
        PostTask.e(7, task);
    }

    @Override
    public final Bundle extraCommand(String command, Bundle bundle) {
        return connection.d(command, bundle);
    }

    @Override
    public final boolean newSession2(SessionCallback sessionToken) {
        SessionHolder$CustomTab holder = SessionHolder.O0(sessionToken);
        return this.connection.m(holder);
    }

    @Override
    public final boolean mayLaunchUrl2(SessionCallback sessionToken, Uri uri, Bundle bundle, ArrayList list) {
        // When isBound is false, the method returns false without touching the connection.
        if (!isBound()) {
            return false;
        }
        CustomTabsConnection connection = this.connection;
        TraceEvent prt = TraceEvent.k("CustomTabsConnection.mayLaunchUrl", null);

        boolean success;
        try {
            success = connection.r(SessionHolder.O0(sessionToken), uri, bundle, list);
            connection.p("mayLaunchUrl(" + uri + ")", success);
        } catch (Throwable e) {
            if (prt != null) {
                try {
                    prt.close();
                } catch (Throwable e1) {
                }
            }
            throw e;
        }
        if (prt != null) {
            prt.close();
        }
        return success;
    }

    @Override
    public final boolean isWarmedUp(WarmupCallback token) {
        CustomTabsConnection connection = this.connection;
        // Wraps the token in an AuthTab holder and reports the result under the newSession()
        // label.
        SessionHolder$AuthTab sessionParams = new SessionHolder$AuthTab();
        sessionParams.U = token;
        boolean success = connection.w(sessionParams);
        connection.p("newSession()", success);
        return success;
    }

    @Override
    public final boolean isSessionValid(SessionCallback sessionToken) {
        return connection.v(sessionToken);
    }

    @Override
    public final void receiveFile2(Intent intent) {
        this.intent = intent;
        // Supplies the connection that later calls use and records the bind through p.
        connection = CustomTabsConnection.h();
        connection.p("Service#onBind()", Boolean.TRUE);
    }

    @Override
    public final void onDestroy() {
        BrowserSession.getInstance().release();
        ServiceSupport.reset();
    }

    @Override
    public final void cleanup() {
        CustomTabsConnection connection = this.connection;
        if (connection != null) {
            connection.p("Service#onUnbind()", Boolean.TRUE);
        }
    }

    @Override
    public final int validateRelationship(SessionCallback sessionToken, String message) {
        boolean bound = isBound();
        // Stays -1 when not bound, when connection.e.get() is false, or when l() is false and b
        // finds no handler. Only in the not-bound case is nothing reported.
        int originAllowed = -1;
        if (bound) {
            CustomTabsConnection connection = this.connection;
            SessionHolder$CustomTab sessionHolder = SessionHolder.O0(sessionToken);
            if (connection.e.get()) {
                if (CustomTabsConnection.l() || connection.b.findHandler(sessionHolder) != null) {
                    CustomTabSessionRegistry registry = connection.c;
                    // -3 is passed as the fallback, and the message travels as the origin of a
                    // RelationshipRequest.
                    Integer fallback = -3;
                    RelationshipRequest requestHolder = new RelationshipRequest();
                    requestHolder.origin = message;
                    originAllowed = (Integer) registry.resolveForTab(sessionHolder, fallback, requestHolder);
                }
            }
            connection.p("postMessage", originAllowed);
        }
        return originAllowed;
    }

    @Override
    public final void setPrefetch(SessionCallback sessionToken, List list, PrefetchCallback callback) {
        if (!isBound()) {
            return;
        }
        CustomTabsConnection connection = this.connection;
        TraceEvent prt = TraceEvent.k("CustomTabsConnection.prefetch", null);

        try {
            // With the feature off, only a warning is logged; the histogram and connection.B run
            // only when it is on.
            if (!FeatureFlags.navigationalPrefetch.isEnabled()) {
                Log.w("cr_ChromeConnection", "CCTNavigationalPrefetch is not enabled.");
            } else {
                HistogramRecorder.recordBoolean("CustomTabs.Prefetch.PrefetchCalled", true);
                connection.B(SessionHolder.O0(sessionToken), list, callback);
            }
        } catch (Throwable e) {
            if (prt != null) {
                try {
                    prt.close();
                } catch (Throwable e1) {
                }
            }
            throw e;
        }
        if (prt != null) {
            prt.close();
        }
    }

    @Override
    public final boolean setPostMessage(int flag, SessionCallback sessionToken, Uri path) {
        if (!isBound()) {
            return false;
        }
        CustomTabsConnection connection = this.connection;
        // The check uses the Binder caller's pid and uid, which identify the remote process only
        // while the incoming call is being handled. A denied read permission is reported as
        // receiveFile() with false.
        if (AppContextHolder.context.checkUriPermission(path, Binder.getCallingPid(), Binder.getCallingUid(),
                Intent.FLAG_GRANT_READ_URI_PERMISSION)
                != PackageManager.PERMISSION_GRANTED) {
            connection.p("receiveFile()", Boolean.FALSE);
            return false;
        }
        SessionHolder$CustomTab holder = SessionHolder.O0(sessionToken);
        // A session missing from connection.c.sessions returns false before the CustomTabFiles
        // singleton is touched.
        if (connection.c.sessions.get(holder) == null) {
            return false;
        }
        boolean success = false;

        // Created on first use and kept in the static instance field.
        CustomTabFiles files = CustomTabFiles.instance;
        if (files == null) {
            files = new CustomTabFiles();
            CustomTabFiles.instance = files;
        }
        if (path == null) {
            Log.w("cr_CustomTabFiles", "Received a null uri");
        } else if (flag != 1) {
            Log.w("cr_CustomTabFiles", "Unknown FilePurpose " + flag);
        } else {
            Bitmap bitmap = FileUtils.c(AppContextHolder.context, path);
            if (bitmap != null) {
                BitmapCache.getInstance().bitmaps.put(holder, bitmap);
                files.received = true;
                success = true;
            }
        }
        return success;
    }

    @Override
    public final boolean requestPostMessageChannel2(SessionCallback sessionToken, Uri uri, Uri uri1) {
        boolean success = false;
        OriginPermission sourceOrigin = OriginPermission.fromUri(uri);
        if (sourceOrigin == null) {
            return false;
        }
        CustomTabsConnection connection = this.connection;
        // Only the source origin is checked for null; the target origin is handed to the task as
        // it is.
        OriginPermission targetOrigin = OriginPermission.fromUri(uri1);

        SessionHolder$CustomTab sessionHolder = SessionHolder.O0(sessionToken);
        if (connection.e.get()) {
            if (CustomTabsConnection.l() || connection.b.findHandler(sessionHolder) != null) {
                boolean originAllowed = (Boolean) connection.c.resolveForTab(sessionHolder, Boolean.FALSE, new PostMessageBinder());
                if (originAllowed) {
                    // The uid is captured here because inside the posted task Binder.getCallingUid
                    // would no longer identify this caller.
                    int uid = Binder.getCallingUid();
                    PostMessageTask task = new PostMessageTask();
                    task.connection = connection;
                    task.tab = sessionHolder;
                    task.uid = uid;
                    task.origin = sourceOrigin;
                    task.targetOrigin = targetOrigin;
                    PostTask.c(7, task);
                    // success means the task was posted, not that the channel exists yet.
                    success = true;
                }
            }
        }

        connection.p("requestPostMessageChannel() with origin " + sourceOrigin.origin.toString(), success);
        return success;
    }

    @Override
    public final boolean setToolbarItems(SessionCallback sessionToken, ToolbarItemList items) {
        CustomTabsConnection connection = this.connection;
        SessionHolder$CustomTab sessionHolder = SessionHolder.O0(sessionToken);
        // Success means the update was posted to the toolbar holder, not that it was applied. It
        // requires m to accept the session and a toolbar holder to exist.
        boolean valid = connection.m(sessionHolder);
        boolean success = false;
        if (valid) {
            ToolbarHolder toolbarHolder = connection.c.getToolbarHolder(sessionHolder);
            if (toolbarHolder != null) {
                CustomTabSessionRegistry registry = connection.c;
                synchronized (registry) {
                    if ((BindRequest2) registry.sessions.get(sessionHolder) == null) {
                    }
                }
                PostTaskRunnable task = new PostTaskRunnable((byte) 0);
                task.target = toolbarHolder;
                task.argument = items;
                PostTask.c(7, task);
                success = true;
            }
        }

        return success;
    }

    @Override
    public final boolean updateVisuals(SessionCallback sessionToken, Bundle bundle) {
        // Unbound calls return false; otherwise connection.L decides.
        return !isBound() ? false : connection.L(sessionToken, bundle);
    }

    @Override
    public final boolean checkRelationship(int relation, SessionCallback sessionToken, Uri origin) {
        OriginPermission uri2Origin = OriginPermission.fromUri(origin);
        boolean success = false;
        if (uri2Origin != null) {
            CustomTabsConnection connection = this.connection;
            SessionHolder$CustomTab sessionHolder = SessionHolder.O0(sessionToken);
            boolean warmedUp = connection.e.get();
            CustomTabSessionRegistry registry = connection.c;
            // When connection.e.get() is false, the callback is told at once with a false result,
            // and the method still returns false.
            if (!warmedUp) {
                CallbackSessionToken sessionTokenId = registry.getSessionClient(sessionHolder);
                Uri targetOrigin = Uri.parse(uri2Origin.origin.toString());
                CustomTabsCallbackHolder notifyCallback = sessionTokenId.customTabsCallback;
                if (notifyCallback != null) {
                    try {
                        ((CustomTabsCallbackProxy) notifyCallback.remote.callback).notifyRelationship(relation, targetOrigin, false, null);
                    } catch (RemoteException e) {
                        // A failed callback is only logged; on this branch the method returns
                        // false either way.
                        Log.e("CustomTabsSessionToken", "RemoteException during ICustomTabsCallback transaction");
                    }
                }
            } else {
                synchronized (registry) {
                    success = registry.startSessionNavigation(sessionHolder, relation, uri2Origin, null, false, null);
                }
            }
        }
        return success;
    }

    @Override
    public final boolean isSupported() {
        if (!isBound()) {
            return false;
        }
        CustomTabsConnection connection = this.connection;
        // Traced and reported as warmup; the returned value is whatever connection.N(null) gives.
        TraceEvent prt = TraceEvent.k("CustomTabsConnection.warmup", null);

        boolean targetValue;
        try {
            targetValue = connection.N(null);
            connection.p("warmup()", targetValue);
        } catch (Throwable e) {
            if (prt != null) {
                try {
                    prt.close();
                } catch (Throwable e1) {
                }
            }
            throw e;
        }
        if (prt != null) {
            prt.close();
        }
        return targetValue;
    }

    /**
     * True when no intent is held, and also when an intent is held but
     * FirstRunSignInFlow.isReady(false, true) is false; that case drops the intent, so later calls
     * return true at once. False only while an intent is held and the check passes.
     */
    public final boolean isBound() {
        Intent intent = this.intent;
        boolean result = true;
        if (intent != null) {
            if (!FirstRunSignInFlow.isReady(false, true)) {
                this.intent = null;
            } else {
                result = false;
            }
        }
        return result;
    }
}
