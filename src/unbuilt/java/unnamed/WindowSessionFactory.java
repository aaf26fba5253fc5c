/*
 * Declares three operations: creating a Dismissible handler from an observer registrar and a
 * window host, registering values under tokens, and looking up an activity's window host.
 */
package unnamed;

import android.app.Activity;

import org.chromium.base.UnguessableToken;

public interface WindowSessionFactory {
    Dismissible createHandler(ObserverRegistrar observerRegistrar, WindowHost windowHost);

    void registerToken(UnguessableToken token, Object value);

    WindowHost getWindowHost(Activity activity);
}
