/*
 * Exposes one shared EMPTY holder, built at class load, whose bundle is a copy of a new empty
 * Bundle.
 */
package unnamed;

import android.os.Bundle;

public final class EmptyBundleHolder {

    public Bundle bundle;

    public static final EmptyBundleHolder EMPTY;

    static {
        Bundle tmp = new Bundle();
        EmptyBundleHolder tmpHolder = new EmptyBundleHolder();
        tmpHolder.bundle = new Bundle(tmp);
        EMPTY = tmpHolder;
    }

}
