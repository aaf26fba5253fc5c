/*
 * Kind 0 builds a g5e client from the application context and wraps it in a d5e call requiring the
 * feature e7a.a. It submits that call with c and attaches a TaskListener to the returned task,
 * plus a StartupComplianceListener holding a fresh TaskResultReceiver.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.Feature;

/**
 * Kind 0 starts a Play services API call and attaches listeners to its task; any other kind
 * installs a new {@link DefaultProvider}.
 */
public final class PlayServicesInitTask implements Runnable {
    public final byte kind;

    public PlayServicesInitTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind != 0) {
            // Each run of a nonzero kind replaces whatever ProviderHolder.instance held before.
            ProviderHolder.instance = new DefaultProvider();
            return;
        } else {
            // The receiver is reached only through the StartupComplianceListener; this task keeps
            // no reference to it.
            final TaskResultReceiver receiver = new TaskResultReceiver();
            Context context = AppContextHolder.context;
            vwb settings = vwb.c;
            qo0 api = g5e.l;
            do0 options = eo0.a;
            g5e client = new g5e(context, null, api, options, settings);
            ijs callBuilder = hjs.a();
            d5e remoteCall = new d5e();
            remoteCall.a = client;
            callBuilder.a = remoteCall;
            callBuilder.d = new Feature[]{e7a.a};
            callBuilder.c = true;
            callBuilder.b = false;
            callBuilder.e = '\u35e9';
            zjs task = client.c(0, callBuilder.a());
            task.d(new TaskListener());
            StartupComplianceListener startupComplianceListener = new StartupComplianceListener();
            startupComplianceListener.receiver = receiver;
            task.l(startupComplianceListener);
            return;
        }
    }
}
