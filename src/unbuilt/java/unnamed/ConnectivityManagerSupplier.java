/*
 * Returns the ConnectivityManager system service from context on each get. context must be set
 * before get is called.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

public final class ConnectivityManagerSupplier implements ServiceSupplier {
    public Context context;

    @Override
    public final Object get() {
        // "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
        return (ConnectivityManager) this.context.getSystemService("connectivity");
    }
}
