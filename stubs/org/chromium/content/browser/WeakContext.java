// Stand-in for the engine's weak application-context holder: uses the process's application,
// which the platform keeps in ActivityThread.
package org.chromium.content.browser;

import android.content.Context;

public class WeakContext {
    public static Object getSystemService(String name) {
        try {
            Context context = (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            return context != null ? context.getSystemService(name) : null;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
