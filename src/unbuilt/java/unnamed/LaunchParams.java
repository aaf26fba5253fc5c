/*
 * Mutable holder for launch inputs: a resolver, looper, context, extras, callback and process
 * config, each assigned directly after construction.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

public final class LaunchParams {
    public DigestCachingResolver resolver;
    public Looper looper;
    public Context context;
    public Bundle extras;
    public LaunchCallback callback;
    public ProcessConfig config;

    public LaunchParams() {
    }
}
