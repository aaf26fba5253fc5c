/*
 * Contract for supplying a token, a host, and a named session for a given context.
 */
package unnamed;

import android.content.Context;

public interface ServiceProvider2 {
    Object getToken();

    ServiceHost getHost();

    ServiceSession createSession(Context context, String name);
}
