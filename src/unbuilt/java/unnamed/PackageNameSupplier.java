/*
 * Supplies the package name of the Context held by contextProvider, read on each call.
 */
package unnamed;

import android.content.Context;

public final class PackageNameSupplier implements InstanceProvider {

    public Holder contextProvider;

    @Override
    public final Object get() {
        return ((Context) this.contextProvider.value).getPackageName();
    }
}
