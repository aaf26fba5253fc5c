package unnamed;

import android.content.Context;

import com.google.android.libraries.sharing.sharekit.data.RuntimeConfiguration;

import javax.inject.Provider;

/**
 * The share session (built by ShareSessionFactory): holds what the
 * factory sets and the pending result, which fail or sendResult resolves once.
 */
public final class MessageCollector {
    public RuntimeConfiguration runtimeConfiguration;
    public Context context;
    public long sessionId;
    public Optional2 client;
    public SessionCache sessionCache;
    public Optional2 account;
    public ShareEntryPoint entryPoint;
    public CodeRegistry socialApplication;
    public Provider collectorLazy;
    public int[] passthroughExperimentIds;
    public Provider valueLazy;
    public Provider secondaryCollectorLazy;
    public SessionTimer sessionTimer;
    public ResultStatus status;
    public int requestCode;
    public boolean resolved;

    public final void fail(ResultStatus status) {
        if (resolved) return;
        this.status = status;
        this.resolved = true;
    }

    /** Resolves the pending result with the caller's request code; defaultsMask is unused here. */
    public static void sendResult(MessageCollector result, int requestCode, Object data, ResultStatus status, int defaultsMask) {
        if (result.resolved) return;
        result.requestCode = requestCode;
        result.status = status;
        result.resolved = true;
    }
}
